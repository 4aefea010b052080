/*
 * Holds one optional string filled from the JSON key "messages".
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("messages")
    val message: String? = null
)
