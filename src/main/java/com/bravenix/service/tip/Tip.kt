/*
 * Holds a chosen tip: its amount, null when not computable, and the selected percentage.
 */
package com.bravenix.service.tip

data class Tip(val amount: Double?, val selected: Int)
