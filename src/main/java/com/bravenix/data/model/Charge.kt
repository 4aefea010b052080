/*
 * Gson-mapped fare tables: a nullable list of time-based and a nullable list of distance-based
 * charge entries.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

data class Charge(
    @SerializedName("timecharge") val timeCharge: ArrayList<ChargeDetail>? = null,
    @SerializedName("kmcharge") val kmCharge: ArrayList<ChargeDetail>? = null
)
