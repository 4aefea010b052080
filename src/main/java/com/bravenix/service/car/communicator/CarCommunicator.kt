/*
 * Callbacks for fare-detail requests and position changes in the car selection UI.
 */
package com.bravenix.service.car.communicator

interface CarCommunicator {
    fun showFareDetails(position: Int?)
    fun onPositionChanged(position: Int)
}
