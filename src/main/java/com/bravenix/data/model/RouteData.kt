/*
 * Holds one route parsed from JSON, with each field bound to its JSON key through @SerializedName.
 */
package com.bravenix.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RouteData(
    @SerializedName("bounds")
    val bounds: Bound? = null,
    @SerializedName("copyrights")
    val copyrights: String? = null,
    @SerializedName("legs")
    val legs: ArrayList<Leg>? = null,
    @SerializedName("overview_polyline")
    val overviewPolyline: Polyline? = null,
    @SerializedName("summary")
    val summary: String? = null
) : Parcelable
