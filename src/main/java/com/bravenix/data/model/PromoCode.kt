/*
 * Holds one promo code that Gson fills from the JSON keys shown; every field is a nullable String
 * defaulting to null.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

data class PromoCode (
        @SerializedName("promo_code")
        val code: String? = null,
        @SerializedName("benefit")
        val benefit: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("expiry_date")
        val expiryDate: String? = null
)
