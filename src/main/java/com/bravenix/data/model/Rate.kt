/*
 * Extends Standard with one optional feedback message that Gson reads from feedback_message.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

data class Rate(
    @SerializedName("feedback_message")
    val feedbackMessage: String? = null,
) : Standard()
