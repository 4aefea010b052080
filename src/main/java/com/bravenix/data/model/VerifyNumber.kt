/*
 * Holds the statecode that Gson reads from a response, empty by default.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

data class VerifyNumber(
    @SerializedName("statecode")
    val stateCode: String? = ""
) : Standard()
