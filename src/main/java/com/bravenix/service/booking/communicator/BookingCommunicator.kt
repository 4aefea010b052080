/*
 * Callback through which a selected route is passed to its implementer.
 */
package com.bravenix.service.booking.communicator

import com.bravenix.data.model.Route

interface BookingCommunicator {
    fun routeSelected(route: Route)
}
