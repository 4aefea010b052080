/*
 * Holds the status payload that Gson builds from JSON, with each property bound to its wire key
 * through SerializedName and the shared fields inherited from Standard. It bundles user and locale
 * settings, credit and wallet flags, a due payment amount, and trip details such as request and
 * driver ids. Coordinates and most on/off flags arrive as strings, not numbers or booleans.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

/**
 * Because amount has no default, the class has no no-argument constructor, so Gson builds it
 * without running the constructor. Keys absent from the JSON then come out as null or 0, not the
 * "" and -1 defaults written here.
 */
data class Status(
    @SerializedName("contacts_sos_feature")
    val sosFeature: String? = "",
    @SerializedName("is_tax_enable")
    val isTaxEnable: Int = -1,
    @SerializedName("country_currency")
    val countryCurrency: String? = "",
    @SerializedName("language")
    val language: String? = "",
    @SerializedName("user_data")
    val user: User? = null,
    @SerializedName("statecode")
    val stateCode: String? = "",
    @SerializedName("is_display_credit")
    val isToDisplayCredit: String? = "",
    @SerializedName("credit_on_off")
    val isCreditEnable: String? ="",
    @SerializedName("credits")
    val credits: String? ="",
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("due_request_id")
    val dueRequestId: String? ="",
    @SerializedName("transaction_url")
    val transactionUrl: String? ="",
    @SerializedName("pickup_address")
    val pickupAddress: String? = "",
    @SerializedName("destination_address")
    val destinationAddress: String? = "",
    @SerializedName("pick_lat")
    val pickupLatitude: String? = "",
    @SerializedName("pick_lon")
    val pickupLongitude: String? = "",
    @SerializedName("dest_lat")
    val destinationLatitude: String? = "",
    @SerializedName("dest_lon")
    val destinationLongitude: String? = "",
    @SerializedName("request_id")
    val requestId: String? = "",
    @SerializedName("driver_userid")
    val driverId: String? = "",
    @SerializedName(value = "is_applied_minimum_fare")
    val isMinimumFareApplied: String? = "",
    @SerializedName(value = "is_preferred")
    val isDriverPreferred: String? = "",
    @SerializedName(value = "is_wallet_linked")
    val isWalletLinked: String? = null,
    @SerializedName(value = "walletId")
    val walletId: String? = null,
    @SerializedName(value = "phonenum")
    var phoneNum: String? = null,
    ) : Standard()
