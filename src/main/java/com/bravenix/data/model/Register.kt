/*
 * Gson-mapped response model holding user credentials, region, currency and payment settings,
 * built on Standard; every field is nullable, and only organizationKey is mutable and has no
 * SerializedName key.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; string fields
 * start empty and paymentTypes starts null.
 */
data class Register(
        @SerializedName("encryption_key")
        val encryptionKey: String?="",

        @SerializedName("securetoken")
        val secureToken: String?="",

        @SerializedName("userid")
        val userId: String?="",

        @SerializedName("statecode")
        val stateCode: String?="",

        @SerializedName("mobile")
        val number: String?="",

        @SerializedName("user_type")
        val userType: String?="",

        @SerializedName("country_currency")
        val countryCurrency: String?="",

        @SerializedName("country_code")
        val countryCode: String?="",

        @SerializedName("PaymentType")
        val paymentTypes: ArrayList<Payment>? = null,


        @SerializedName("tip_feature_status")
        val isTipFeatureEnable: String? = "",

        @SerializedName("org_payment_type")
        val organizationPaymentType: String? = "",

        var organizationKey: String? = ""

) : Standard()
