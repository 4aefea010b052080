/*
 * Carries one decoded socket message to the subscribers of a SocketEvent stream. EventManager
 * fills only the field that matches the push it handled, such as standard, tracking or due, and
 * leaves the others null. A heartbeat sets just type, to "echo".
 */
package com.bravenix.service.socket

import com.bravenix.data.model.Due
import com.bravenix.data.model.Location
import com.bravenix.data.model.OnDemand
import com.bravenix.data.model.Standard
import com.bravenix.data.model.Tracking
import com.google.android.gms.maps.model.LatLng

data class Event(val type: String? = null,
                 val onDemand: OnDemand? = null,
                 val standard: Standard? = null,
                 val tracking: Tracking? = null,
                 val due: Due? = null,
                 var hasMultipleListenerForTaxiNotAvailable: Boolean = false,
                 var multipleDestinationDrop: Location? = null) {
    /**
     * The driver's position from a live_tracking message ("lat", "long"); null unless both are set.
     */
    val driverPosition: LatLng?
        get() = tracking?.latitude?.let { lat -> tracking.longitude?.let { lng -> LatLng(lat, lng) } }
}
