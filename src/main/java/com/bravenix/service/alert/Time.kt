/*
 * Carries a minute, hour and am/pm label through Android parcels.
 */
package com.bravenix.service.alert

import android.os.Parcel
import android.os.Parcelable

data class Time(var minute: Int = 0, var hour: Int = 0, var amPm: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(minute)
        parcel.writeInt(hour)
        parcel.writeString(amPm)
    }

    override fun describeContents(): Int {
        // No file descriptors inside.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Time> {
        override fun createFromParcel(parcel: Parcel): Time {
            // Reads fields in the order writeToParcel wrote them, minute then hour then label; a
            // null label throws here.
            return Time(parcel.readInt(), parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Time?> {
            return arrayOfNulls(size)
        }
    }
}
