/*
 * Parcelable pair of corner points, filled from the JSON keys northeast and southwest. Each corner
 * is written as an int flag, followed by its fields when present, and CREATOR reads them back in
 * the same order.
 */
package com.bravenix.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Bound(
    @SerializedName("northeast")
    val northeast: BoundLocation? = null,
    @SerializedName("southwest")
    val southwest: BoundLocation? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flag 1 means a BoundLocation follows, and 0 means the corner is null, so the reader
        // knows whether to parse one.
        northeast?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: run {
            dest.writeInt(0)
        }
        southwest?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: run {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bound> = object : Parcelable.Creator<Bound> {
            // The reads must follow the order of writeToParcel: the northeast flag and its data
            // first, then southwest.
            override fun createFromParcel(source: Parcel): Bound =
                Bound(if (source.readInt() != 0) BoundLocation.CREATOR.createFromParcel(source) else null,
                    if (source.readInt() != 0) BoundLocation.CREATOR.createFromParcel(source) else null)

            override fun newArray(size: Int): Array<Bound?> = arrayOfNulls(size)
        }
    }
}
