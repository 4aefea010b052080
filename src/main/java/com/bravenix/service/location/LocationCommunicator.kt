/*
 * Listener contract used by LocationProvider: currentLocation receives one-off last-known fixes,
 * while onLocationChanged receives the cached fix and continuous updates.
 */
package com.bravenix.service.location

import android.location.Location

interface LocationCommunicator {

    //These methods will be get notify whenever a new location is detected
    fun currentLocation(location: Location)

    //These methods will be get notify whenever a new location update arrives
    //Use when continuous location updates is required
    fun onLocationChanged(location: Location)

}
