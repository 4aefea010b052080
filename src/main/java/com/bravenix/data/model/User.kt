/*
 * User holds profile strings parsed by Gson and is passed between Android components as a
 * Parcelable. The secondary constructor reads eight strings in the same positional order that
 * writeToParcel writes them, and CREATOR builds each User through that constructor. Adding,
 * removing or reordering a property means updating both lists together.
 */
package com.bravenix.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
@Suppress("MagicNumber")
data class User(
        @SerializedName("email")
        val email: String? = "",

        @SerializedName("name")
        val name: String? = "",

        @SerializedName("mobile")
        var number: String? = "",

        @SerializedName("profilepic")
        val picture: String? = "",

        @SerializedName("phone_code")
        val phoneCode: String? = "",

        @SerializedName("ratting")
        val rating: String? = "",

        @SerializedName("first_name")
        var firstName: String? = null,

        @SerializedName("last_name")
        var lastName: String? = null) : Parcelable {


    /**
     * The reads map in order to email, name, mobile, picture, phone code, rating, first name and
     * last name, and a null string read back fits each nullable property.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(name)
        // number is a var, so the parcel carries its value at write time, not the parsed one.
        parcel.writeString(number)
        parcel.writeString(picture)
        parcel.writeString(phoneCode)
        parcel.writeString(rating)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
