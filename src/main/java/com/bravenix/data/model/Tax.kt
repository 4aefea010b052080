/*
 * Carries a tax entry whose label, rate and after-tax charge are all kept as raw JSON strings, and
 * parcels them as three strings.
 */
package com.bravenix.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Tax(
    @SerializedName("label")
    val label: String? = null,

    @SerializedName("rate")
    val rate: String? = null,

    @SerializedName("after_tax_charge")
    val afterTaxCharge: String? = null
): Parcelable {
    /**
     * Reads the strings back in the order writeToParcel writes them; a null written is read back
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(rate)
        parcel.writeString(afterTaxCharge)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires this static CREATOR to rebuild Tax objects and arrays.
     */
    companion object CREATOR : Parcelable.Creator<Tax> {
        override fun createFromParcel(parcel: Parcel): Tax {
            return Tax(parcel)
        }

        override fun newArray(size: Int): Array<Tax?> {
            return arrayOfNulls(size)
        }
    }
}
