/*
 * Contract for a dashboard host covering map readiness, drag gestures, observer registration and
 * removal, and starting or stopping a service call.
 */
package com.bravenix.service.dashboard.communicator

import com.google.android.gms.maps.GoogleMap

interface DashboardCommunicator {

    fun mapLoaded(googleMap: GoogleMap)

    fun dragAction()

    fun dragActionDown()

    fun dragActionUp()

    fun registerObservers()

    fun removeObservers()

    fun startServiceCall()

    fun stopServiceCall()

}
