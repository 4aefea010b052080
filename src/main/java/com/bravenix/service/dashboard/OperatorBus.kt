/*
 * Callbacks for map drag gestures, car position changes, address updates, favorite checks and
 * driver availability.
 */
package com.bravenix.service.dashboard

import com.bravenix.data.model.CarDetail

interface OperatorBus {

    fun mapDragAction()

    fun mapDragActionDown()

    fun mapDragActionUp()

    fun onPositionChanged(car: CarDetail?)

    fun processLocation(address: String?)

    fun pickupAddressChanged(address: String)

    fun dropOffAddressChanged(address: String)

    fun checkForFavorite()

    fun isDriverAvailable(isDriverAvailable: Boolean)
}
