/*
 * Holds a push type and a list of NotificationData, from JSON keys "pushtype" and "notification".
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

data class Notification(
    @SerializedName("pushtype")
    val pushType: String? = null,
    @SerializedName("notification")
    val notifications: ArrayList<NotificationData>? = null
) : Standard()
