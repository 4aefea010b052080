/*
 * Models a service's restrictions, surcharge, seating capacity, drivers and cars, each field read
 * from its @SerializedName JSON key.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

/**
 * The key "detail" fills drivers, and "carTypeList" fills cars with a single Car, not a list.
 */
data class Service(
    @SerializedName("restrictions")
    var restrictions:Restrictions?=null,
    @SerializedName("car_not_available")
    var carNotAvailable:String? = null,
    @SerializedName("extra_charge_percent")
    var extraChargePercent : Int? = null,
    @SerializedName("detail")
    var drivers : ArrayList<Driver>?=null,
    @SerializedName("seating_capacity")
    var seatingCapacity:String?=null,
    @SerializedName("carTypeList")
    var cars : Car?= null) : Standard()
