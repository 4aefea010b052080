/*
 * Describes a picked location. Gson fills addressLine1, latitude and longitude from the address,
 * lat and lon keys. The class crosses components as a Parcel whose fields are written and read in
 * the same order.
 */
package com.bravenix.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Place(val placeId: String,
                 @SerializedName("address")
                 val addressLine1: String,
                 val addressLine2: String,
                 @SerializedName("lat")
                 val latitude: Double,
                 @SerializedName("lon")
                 val longitude: Double,
                 val city: String,
                 val countryId: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(placeId)
        writeString(addressLine1)
        writeString(addressLine2)
        // The coordinates are written as raw doubles between the address strings and city, and are
        // read back at those same positions.
        writeDouble(latitude)
        writeDouble(longitude)
        writeString(city)
        writeString(countryId)
    }

    companion object CREATOR : Parcelable.Creator<Place> {
        override fun createFromParcel(parcel: Parcel): Place = with(parcel) {
            // Each string slot must hold a value, because a null read reaches !! and throws
            // NullPointerException.
            Place(readString()!!,
                readString()!!,
                readString()!!,
                readDouble(),
                readDouble(),
                readString()!!,
                readString()!!)
        }

        override fun newArray(size: Int): Array<Place?> = arrayOfNulls(size)
    }
}
