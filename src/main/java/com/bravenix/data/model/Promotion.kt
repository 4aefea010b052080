/*
 * Extends Standard with promotion JSON: one promo detail, a promo list, referral code and texts,
 * and referral usage as Refer items.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

data class Promotion (
        @SerializedName("detail")
        val promoCode: PromoCode? = null,
        @SerializedName("promocodelist")
        val promoCodes: ArrayList<PromoCode>? = null,
        @SerializedName("referral_code")
        val referralCode: String? = null,
        @SerializedName("message_txt")
        val messageText: String? = null,
        @SerializedName("message_share")
        val shareMessage: String? = null,
        @SerializedName("referral_used_data")
        val referUsage: ArrayList<Refer>? = null,
        var isFromAddPromoCode: Boolean = false
): Standard()
