/*
 * Gson-mapped single fare entry, read from snake_case JSON keys, that combines a start and end
 * time, a distance range, a set of days and several price fields. Every field is nullable and
 * defaults to null, so a key missing from the JSON leaves that field null.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

data class ChargeDetail(
    @SerializedName("starttime") val startTime: Int? = null,
    @SerializedName("endtime") val endTime: Int? = null,
    @SerializedName("car_base_fare") val carBaseFare: String? = null,
    @SerializedName("car_price_per_minute") val carPricePerMinute: String? = null,
    @SerializedName("car_price_per_mile") val carPricePerMile: String? = null,
    @SerializedName("car_wait_charge") val carWaitCharge: String? = null,
    @SerializedName("charge_type") val chargeType: String? = null,
    @SerializedName("minimum_km") val minimumKm: Int? = null,
    @SerializedName("maximum_km") val maximumKm: Int? = null,
    @SerializedName("price_of_area") val areaPrice: Float? = null,
    @SerializedName("days") val applicableDays: ArrayList<String>? = null
)
