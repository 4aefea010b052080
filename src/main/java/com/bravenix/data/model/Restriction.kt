/*
 * Restriction data read from JSON: nested coordinate lists and a city, plus pickup and drop fields
 * Gson maps by property name.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

/**
 * Pickup coordinates are non-null strings; the drop coordinates may be null.
 */
data class Restriction(
        @SerializedName("coordinates")
        var coordinates: ArrayList<ArrayList<ArrayList<Double>>>? = null,

        @SerializedName("city")
        var city: String? = null,

        var pickupCity: String? = null,
        var pickupLatitude: String = "",
        var pickupLongitude: String = "",
        var dropCity: String? = null,
        var dropLatitude: String? = "",
        var dropLongitude: String? = ""

)
