/*
 * Parcelable date value that travels through a Parcel as three ints in year, month, day order.
 */
package com.bravenix.service.alert

import android.os.Parcel
import android.os.Parcelable

data class Date(val year: Int, var month: Int, val day: Int) : Parcelable {

    class Creator : Parcelable.Creator<Date> {
        /**
         * Reads the ints in the same order writeToParcel writes them; changing either order would
         * swap fields on restore.
         */
        override fun createFromParcel(source: Parcel): Date =
            Date(
                source.readInt(),
                source.readInt(),
                source.readInt()
            )

        override fun newArray(size: Int): Array<Date?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(year)
        dest.writeInt(month)
        dest.writeInt(day)
    }
}
