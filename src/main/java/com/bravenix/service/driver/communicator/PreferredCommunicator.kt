/*
 * Callbacks for row actions in the preferred driver list, each given the list, the row position
 * and the tapped view.
 */
package com.bravenix.service.driver.communicator

import android.view.ViewGroup

import com.bravenix.data.model.Preferred

interface PreferredCommunicator {
    fun bookRide(preferred: Preferred, position: Int, parent: ViewGroup)
    fun resetPreferredDriver(preferred: Preferred, position: Int, parent: ViewGroup)
}
