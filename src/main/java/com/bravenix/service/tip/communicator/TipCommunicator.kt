/*
 * The tip row sends each selected Tip through this callback, which can also compute a tip for a
 * percentage.
 */
package com.bravenix.service.tip.communicator

import com.bravenix.service.tip.Tip

interface TipCommunicator {
    fun calculateTip(tipPercent: Double): Pair<Double, String>?
    fun tipSelected(tip: Tip)
}
