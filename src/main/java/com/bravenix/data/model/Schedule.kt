/*
 * Carries a schedule type, read from the JSON key "schedule_type", and extends Standard.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

data class Schedule(
    @SerializedName("schedule_type")
    var type:String?=null)
    : Standard()
