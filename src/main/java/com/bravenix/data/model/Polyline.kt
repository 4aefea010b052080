/*
 * Carries a route polyline's points string, filled by Gson from the points key, and passes it
 * through a Parcel.
 */
package com.bravenix.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Polyline(
	@SerializedName("points")
	val points: String? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(points)
    }

    companion object CREATOR : Parcelable.Creator<Polyline> {
        override fun createFromParcel(parcel: Parcel): Polyline = with(parcel) {
            // A null points value survives the round trip, because the nullable readString result
            // is passed straight to the constructor.
            Polyline(readString())
        }

        override fun newArray(size: Int): Array<Polyline?> = arrayOfNulls(size)
    }
}
