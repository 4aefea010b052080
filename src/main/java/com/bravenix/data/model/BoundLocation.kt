/*
 * Parcelable latitude/longitude pair from the JSON keys lat and lng, where either may be missing.
 * Each value is written as a presence flag, then the double, and CREATOR reads them back in that
 * order.
 */
package com.bravenix.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BoundLocation(
    @SerializedName("lat")
    val lat: Double? = null,
    @SerializedName("lng")
    val lng: Double? = null
    ) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For lat = 1.5 the parcel gets int 1, then double 1.5; for a null lat it gets only int 0,
        // with no double.
        lat?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: run {
            dest.writeInt(0)
        }

        lng?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: run {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoundLocation> = object : Parcelable.Creator<BoundLocation> {
            override fun createFromParcel(source: Parcel): BoundLocation =
                BoundLocation(if (source.readInt() != 0) source.readDouble() else null,
                    if (source.readInt() != 0) source.readDouble() else null)

            override fun newArray(size: Int): Array<BoundLocation?> = arrayOfNulls(size)
        }
    }
}
