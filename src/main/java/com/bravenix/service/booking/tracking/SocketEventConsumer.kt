/*
 * Moves the driver marker along the current route on the UI thread as socket location updates
 * arrive. The isMarkerAnimationCompleted flag in tripParams lets only one animation run at a time,
 * and updates arriving meanwhile are dropped. Each finished animation either stores the new route
 * index and driver position, or for some failures increments attemptedRouteChanged. Once that
 * counter exceeds five, the next failure fetches the route again.
 */
package com.bravenix.service.booking.tracking

import com.google.android.gms.maps.model.LatLng
import com.bravenix.service.map.MapData
import com.bravenix.service.map.communicator.MapCommunicator
import com.bravenix.service.socket.Event
import io.reactivex.functions.Consumer

/**
 * Moves the driver marker along the route on each socket location update.
 *
 * @property tracking instance of Tracking
 */
internal class SocketEventConsumer(private val tracking: Tracking) : Consumer<Event> {
    override fun accept(event: Event) {
        tracking.activity?.runOnUiThread {
            if (null != event.tracking?.latitude && null != event.tracking?.longitude && tracking.tripParams.isMarkerAnimationCompleted) {
                tracking.getEta(LatLng(event.tracking?.latitude!!, event.tracking?.longitude!!))
                // Cleared before animating and set again in onComplete, so the next update waits
                // for this one.
                tracking.tripParams.isMarkerAnimationCompleted = false
                tracking.mapManager.animateMarker(tracking.tripParams.pointsOnRoute,
                                                  LatLng(event.tracking?.latitude!!, event.tracking?.longitude!!),
                                                  tracking.tripParams.driverPositionIndex, tracking.tripParams.driverMarker,
                                                  tracking.tripParams.polyLine,
                                                  object : MapCommunicator {
                                                      override fun onComplete(mapData: MapData) {
                                                          val animateMarker = mapData.animateMarker
                                                          // Success needs both the index and the position; the
                                                          // failure counter is reset, and the polyline is
                                                          // replaced only when a new one is given.
                                                          if (null != animateMarker?.first?.first && null != animateMarker.first?.second) {
                                                              tracking.tripParams.attemptedRouteChanged = 0
                                                              tracking.tripParams.driverPositionIndex = animateMarker.first!!.first!!
                                                              tracking.binding.trackingDetail?.driverCurrentPosition = animateMarker.first!!.second
                                                              if (null != animateMarker.second) tracking.tripParams.polyLine = animateMarker.second
                                                              tracking.tripParams.isMarkerAnimationCompleted = true
                                                          } else if (tracking.tripParams.attemptedRouteChanged > 5) {
                                                              tracking.binding.trackingDetail?.driverCurrentPosition =
                                                                      LatLng(event.tracking!!.latitude!!, event.tracking!!.longitude!!)
                                                              tracking.getRoute()
                                                              tracking.tripParams.attemptedRouteChanged = 0
                                                          } else if (null == animateMarker || null != animateMarker.first?.first || null != animateMarker.first?.second) tracking.tripParams.attemptedRouteChanged++
                                                          tracking.tripParams.isMarkerAnimationCompleted = true
                                                      }
                                                      // Marker taps are not handled by this communicator.
                                                      override fun onPickupClicked() {}
                                                      override fun onDropOffClicked() {}
                                                  })
            }
        }
    }
}
