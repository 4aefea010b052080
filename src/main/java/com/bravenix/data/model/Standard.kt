/*
 * Base response class whose status and message fields Gson fills from the response_status and
 * message keys.
 */
package com.bravenix.data.model

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
open class Standard {
    @SerializedName("response_status")
    var responseStatus: String? = ""

    @SerializedName("message")
    var message: String? = ""
}
