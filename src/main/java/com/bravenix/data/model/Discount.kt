/*
 * Holds a discount's name, detail and value as nullable strings, filled from the JSON keys given
 * to Gson, and makes it Parcelable so Android can pass it between components.
 */
package com.bravenix.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Discount(
        @SerializedName("discount_name")
        val name: String? = null,
        @SerializedName("discount_detail")
        val detail: String? = null,
        @SerializedName("discount_value")
        val value: String? = null
) : Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them; reordering either side
     * silently swaps fields.
     */
    private constructor(`in`: Parcel) : this(
            name = `in`.readString(),
            detail = `in`.readString(),
            value = `in`.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(name)
        writeString(detail)
        writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Discount> = object : Parcelable.Creator<Discount> {
            override fun createFromParcel(source: Parcel): Discount = Discount(source)
            override fun newArray(size: Int): Array<Discount?> = arrayOfNulls(size)
        }
    }
}
