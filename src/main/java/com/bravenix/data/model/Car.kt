/*
 * Gson-mapped country and area pricing data, plus the car types under the key carType. The price
 * percent is kept as a string, and isDataRefreshed maps by its own field name and defaults to
 * false.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

data class Car(
    @SerializedName("area_specific")
    var areaSpecific: String? = null,
    @SerializedName("area_price_percent")
    var areaPricePercent: String? = null,
    @SerializedName("country_currency")
    var currency: String? = null,
    @SerializedName("country")
    var countryCode: String? = null,
    @SerializedName("distance_measurement")
    var distanceMeasurementUnit: String? = null,
    @SerializedName("carType")
    var cars: ArrayList<CarDetail>? = null,
    var isDataRefreshed: Boolean = false
)
