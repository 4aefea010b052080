/*
 * Holds a fare's rate, description and label as optional strings mapped from JSON, and carries
 * them through an Android Parcel as three strings.
 */
package com.bravenix.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Fare(@SerializedName("rate") val rate: String? = null,
                @SerializedName("description") val description: String? = null,
                @SerializedName("label") val label : String? = null
               ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order rate, description, label must match createFromParcel, and writeString takes
        // null, so absent fields come back as null.
        parcel.writeString(rate)
        parcel.writeString(description)
        parcel.writeString(label)
    }

    override fun describeContents(): Int{
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Fare> {
        override fun createFromParcel(parcel: Parcel): Fare {
            // Reads follow the write order, and swapping two calls would put, for example, the
            // description into rate.
            return Fare(parcel.readString(),
                    parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Fare?> {
            return arrayOfNulls(size)
        }
    }
}
