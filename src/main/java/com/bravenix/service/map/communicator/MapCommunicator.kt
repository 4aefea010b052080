/*
 * Callbacks from map handling: finished map data and taps on pickup or drop-off.
 */
package com.bravenix.service.map.communicator

import com.bravenix.service.map.MapData

interface MapCommunicator {

    fun onComplete(mapData: MapData)

    fun onPickupClicked()

    fun onDropOffClicked()

}
