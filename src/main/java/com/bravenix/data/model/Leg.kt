package com.bravenix.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * One leg of a directions route; its steps carry the encoded polylines that are drawn.
 */
@Parcelize
data class Leg(
    @SerializedName("steps")
    val steps: List<Step>? = null
) : Parcelable
