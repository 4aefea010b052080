/*
 * Gson model of a notification payload: the "label" key fills title and the "data" key fills the
 * message list.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

data class NotificationData(
    @SerializedName("data")
    val messages: ArrayList<Message>? = null,
    @SerializedName("label")
    val title: String? = null,
    )
