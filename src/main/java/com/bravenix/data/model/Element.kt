/*
 * Holds a distance, a duration and a status named after matching JSON keys, and flattens them into
 * an Android Parcel so the object can be passed between components. writeToParcel and
 * CREATOR.createFromParcel must keep one order: a presence flag, then the body for distance, the
 * same for duration, then status.
 */
package com.bravenix.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Element(@SerializedName("distance") var distance: Measurement? = null,
                   @SerializedName("duration") var duration: Measurement? = null,
                   @SerializedName("status") var status: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nested measurement is preceded by a flag: 1 when present, 0 when null
        if (distance != null) {
            parcel.writeInt(1)
            // The nested measurement writes its fields straight into the same parcel with no
            // length prefix, so its reader must take back exactly what it wrote.
            distance!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (duration != null) {
            parcel.writeInt(1)
            duration!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<Element> {
        override fun createFromParcel(parcel: Parcel): Element {
            // A flag of 0 gives null and reads nothing more, so flags 0 then 1 leave distance null
            // and read duration from the next bytes.
            return Element(if (parcel.readInt() != 0) Measurement.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) Measurement.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Element?> {
            return arrayOfNulls(size)
        }
    }
}
