/*
 * Trips holds a time format and two optional lists of Trip that Gson reads from JSON, and it is
 * passed between Android components as a Parcelable. writeToParcel writes the string first. For
 * each list it then writes a presence flag (1 or 0), then the size and then each Trip in order.
 * CREATOR reads the values back in exactly the same sequence, so any change to one side must be
 * mirrored on the other.
 */
package com.bravenix.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Trips(
    @SerializedName("time_format")
    val timeFormat: String? = "",
    @SerializedName("detail")
    val trips: ArrayList<Trip>? = null,
    @SerializedName("schedule")
    val scheduleTrip: ArrayList<Trip>? = null
) : Standard(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeFormat)
        // A null list writes only flag 0, while an empty list writes 1 then size 0, so null and
        // empty stay distinct after a round trip.
        trips?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { trip ->
                trip.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        scheduleTrip?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { trip ->
                trip.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<Trips> {
        override fun createFromParcel(parcel: Parcel): Trips {
            val timeFormat = parcel.readString()
            val trips = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Trip>(size)
                for (i in 0 until size) {
                    // Each Trip must read exactly what its own writer wrote, or every later value,
                    // including the schedule list, is read from the wrong position.
                    list.add(Trip.CREATOR.createFromParcel(parcel))
                }
                list
            } else null
            val scheduleTrip = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Trip>(size)
                for (i in 0 until size) {
                    list.add(Trip.CREATOR.createFromParcel(parcel))
                }
                list
            } else null
            return Trips(timeFormat, trips, scheduleTrip)
        }

        override fun newArray(size: Int): Array<Trips?> {
            return arrayOfNulls(size)
        }
    }
}
