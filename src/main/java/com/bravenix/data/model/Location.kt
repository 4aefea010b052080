package com.bravenix.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A driver or route position. Callers read CREATOR through the named companion, as
 * Location.CREATOR.createFromParcel or Location.createFromParcel.
 */
data class Location(
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null
) : Parcelable {

    /**
     * Each nullable Double is a 1/0 flag followed by the value only when present.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (latitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        } else parcel.writeInt(0)
        if (longitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        } else parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location =
            Location(if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null)

        override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
    }
}
