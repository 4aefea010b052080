package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

/**
 * A position whose coordinates come as strings, e.g. {"latitude":"12.97","longitude":"77.59"};
 * either may be null or empty.
 */
data class LocationForString(
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null
)
