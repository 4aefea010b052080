/*
 * Builds an observer that, on each new route, stores it and its points in tripParams, resets the
 * driver position index, redraws the map and keeps the new markers and polyline.
 */
package com.bravenix.service.booking.tracking

import androidx.lifecycle.Observer
import com.bravenix.R
import com.bravenix.data.model.Route

/**
 * Provides the observer that redraws the route and markers when a new route arrives.
 *
 * @property tracking instance of Tracking
 */
internal class RouteObserverProvider(private val tracking: Tracking) : () -> Observer<Route> {
    override fun invoke(): Observer<Route> = object : Observer<Route> {
        override fun onChanged(route: Route) {
            tracking.tripParams.route = route
            tracking.tripParams.pointsOnRoute = tracking.mapManager.getPointsOfRoute(route)
            tracking.tripParams.driverPositionIndex = 0
            tracking.mapManager.clearMap()
            // After arrival or trip start the drop icon and tripParams are passed, otherwise the
            // pic icon; this local shadows the route parameter.
            val route = if (tracking.tripParams.hasDriverArrived || tracking.tripParams.hasTripStarted)
                tracking.mapManager.showPolyLine(route, R.drawable.rsz_car_gray_4, R.drawable.drop, tracking.tripParams)
            else tracking.mapManager.showPolyLine(route, R.drawable.rsz_car_gray_4, R.drawable.pic)
            tracking.tripParams.driverMarker = route?.pickupMarker
            tracking.tripParams.dropMarker = route?.dropMarker
            tracking.tripParams.polyLine = route?.polyLine
            // The ETA marker is redrawn at its old position only when an ETA location was
            // calculated and a drop marker exists.
            if (null != tracking.tripParams.lastCalculatedEtaLocation && null != tracking.tripParams.dropMarker) {
                tracking.tripParams.etaMarker?.let {
                    tracking.tripParams.etaMarker = tracking.mapManager.addEtaMarker(tracking.tripParams.driverTrackingEta, it.position)
                }
            }
        }
    }
}
