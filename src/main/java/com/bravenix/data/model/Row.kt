/*
 * Holds one row's elements, parsed from the "elements" JSON key; @Parcelize makes it Parcelable.
 */
package com.bravenix.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Row(
    @SerializedName("elements")
    var elements: List<Element>? = null): Parcelable
