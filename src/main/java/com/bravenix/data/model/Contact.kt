/*
 * Phone contact that Gson fills from the "name" and "mobile" keys and that Android can pass
 * between components as a Parcelable. The country code and selection flag have no JSON mapping and
 * are set in code.
 */
package com.bravenix.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName(value = "name") val name: String? = null,
    @SerializedName(value = "mobile") var number: String? = null,
    var countryCode: String? = null,
    var isSelected: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in a fixed order (name, number, countryCode, then the flag), and
     * createFromParcel must read them back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(number)
        writeString(countryCode)
        // The flag is stored as an int, 1 for true and 0 for false.
        writeInt((if (isSelected) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contact> = object : Parcelable.Creator<Contact> {
            // Any nonzero int read back restores isSelected as true.
            override fun createFromParcel(source: Parcel): Contact = Contact(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0
            )
            override fun newArray(size: Int): Array<Contact?> = arrayOfNulls(size)
        }
    }
}
