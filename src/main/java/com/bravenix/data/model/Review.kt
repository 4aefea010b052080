/*
 * Holds one driver review that Gson parses from JSON, with each property read from a differently
 * named key.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

/**
 * The rating arrives as a String under the key "ratting"; a missing key keeps the empty default.
 */
data class Review(@SerializedName("driver_image") val image : String? = "",
                  @SerializedName("review_date") val date : String? = "",
                  @SerializedName("driver_name") val name : String? = "",
                  @SerializedName("feedback_reason_message") val reason : String? = "",
                  @SerializedName("reason_text") val text : String? = "",
                  @SerializedName("ratting") val rating : String? = "")
