/*
 * Gson model of an on-demand request reply, built on Standard. The id can come under either the
 * "requestid" key or the "request_id" key, so each has its own field.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

/**
 * isValidResponse has no key annotation, so Gson matches it by its field name.
 */
data class OnDemand(
    var isValidResponse: Boolean = false,

    @SerializedName("requestid")
    var requestId: String? = null,
    @SerializedName("amount")
    val amount: String?=null,
    @SerializedName("request_id")
    val requestIdWithUnderScore: String? = null,
    @SerializedName("driver_userid")
    var driverId: String? = null,
    @SerializedName("pushtype")
    var pushType: String? = null,
    @SerializedName("dest_lat")
    val destinationLat: String ?= "",
    @SerializedName("dest_lon")
    val destinationLon: String ?= "",
    @SerializedName("destination_address")
    val destinationAddress: String ?= "",


): Standard()
