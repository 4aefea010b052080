/*
 * Pairs an optional text with an int value, filled from JSON keys "text" and "value". The object
 * is parceled by writing the string and then the int.
 */
package com.bravenix.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Measurement(
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("value")
    var value: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Measurement> {
        override fun createFromParcel(parcel: Parcel): Measurement {
            // Kotlin evaluates arguments left to right, so readString runs before readInt,
            // matching the write order.
            return Measurement(parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Measurement?> {
            return arrayOfNulls(size)
        }
    }
}
