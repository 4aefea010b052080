/*
 * Gson fills stateCode, walletId and phoneNum from their JSON keys, while curreny, amount and
 * isFromLinkWallet match by property name.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

@Suppress("MaxLineLength")
data class Wallet(
    @SerializedName("statecode")
    val stateCode: String? = "",

    @SerializedName("walletId")
    val walletId: String? = null,

    @SerializedName("phonenum")
    var phoneNum: String? = null,

    var curreny: String? = null,

    var amount: String? = null,

    var isFromLinkWallet: Boolean = false
) : Standard()
