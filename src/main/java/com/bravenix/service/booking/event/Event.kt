/*
 * Carries optional booking values in one immutable record; every field defaults to null or false,
 * so callers set only what applies.
 */
package com.bravenix.service.booking.event

import com.google.gson.annotations.SerializedName
import com.bravenix.data.model.Due
import com.bravenix.data.model.OnDemand
import com.bravenix.data.model.Standard
import com.bravenix.service.dashboard.TripParams

data class Event(
    val tripParams: TripParams? = null,
    val onDemand: OnDemand? = null,
    @SerializedName("request_id") val requestId: String? = null,
    @SerializedName("driver_userid") val driverId: String? = null,
    val due: Due? = null,
    val standard: Standard? = null,
    val isToAllowBackPress: Boolean = false
)
