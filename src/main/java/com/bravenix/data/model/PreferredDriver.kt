/*
 * Carries a driver's car and contact details between Android components as a Parcelable. The write
 * and read sides must match field for field. The order is the isSet boolean as an int, then eight
 * strings, then a presence flag that is followed by the position only when one is set.
 */
package com.bravenix.data.model

import android.os.Parcel
import android.os.Parcelable

data class PreferredDriver(
    var isSet: Boolean,
    var carNumber: String? = null,
    var carColor: String? = null,
    var carId: String? = null,
    var carType: String? = null,
    var picture: String? = null,
    var name: String? = null,
    var number: String? = null,
    var id: String? = null,
    var position: Int? = null
) :Standard(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isSet) 1 else 0)
        parcel.writeString(carNumber)
        parcel.writeString(carColor)
        parcel.writeString(carId)
        parcel.writeString(carType)
        parcel.writeString(picture)
        parcel.writeString(name)
        parcel.writeString(number)
        parcel.writeString(id)
        // A nullable Int cannot be written to the parcel directly, so a 1 or 0 flag comes first.
        // For example, position 3 writes 1 and then 3, while a null position writes only 0.
        parcel.writeInt(if(position != null) 1 else 0)
        if(position != null)
        parcel.writeInt(position!!)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreferredDriver> {
        override fun createFromParcel(parcel: Parcel): PreferredDriver {
            // Arguments are read in the same order writeToParcel wrote them, so a change on one
            // side has to be made on the other.
            return PreferredDriver(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // a non-zero flag precedes a present position
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<PreferredDriver?> {
            return arrayOfNulls(size)
        }
    }
}
