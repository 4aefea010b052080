/*
 * Holds a tracking response: pickup, driver and drop positions, the drop address, a driver profile
 * read from the "data" key, raw coordinates, an angle kept as text, and payment-type settings.
 * driverCurrentPosition and isDriverDetailsFetched carry no SerializedName, so Gson matches them
 * by their field names, and both are vars that code can update after parsing.
 */
package com.bravenix.data.model

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class Tracking(
    @SerializedName("pickup_address_latlong")
    val pickupPosition: LocationForString? = null,
    @SerializedName("driver_latlong")
    val driverPosition: LocationForString? = null,
    @SerializedName("destination_latlong")
    val dropPosition: LocationForString? = null,
    @SerializedName("destination_address")
    val dropAddress: String? = null,
    @SerializedName("data")
    val profile: Profile? = null,
    @SerializedName("lat")
    val latitude: Double? = null,
    @SerializedName("long")
    val longitude: Double? = null,
    @SerializedName("angle")
    val angle: String? = null,
    @SerializedName("is_allow_edit_payment_type")
    var isToAllowPaymentTypeChange: String? = null,
    @SerializedName("payment_type")
    var paymentType: String? = null,
    var driverCurrentPosition: LatLng? = null,

    var isDriverDetailsFetched: Boolean = false
): Standard()
