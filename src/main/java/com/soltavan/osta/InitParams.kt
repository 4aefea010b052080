/*
 * InitParams holds the string parameters for starting a payment, and all of them may be null. It
 * implements Parcelable so that it can be written to and rebuilt from a Parcel. writeToParcel
 * writes all thirteen fields in declaration order, and the Parcel constructor reads them back in
 * that same order. The two must always change together.
 */
package com.soltavan.osta

import android.os.Parcel
import android.os.Parcelable

data class InitParams(
    var nonce: String?,
    var amount: String?,
    var transactionId: String?,
    var orderId: String?,
    var url: String?,
    var interfaceKey: String? = null,
    var currency: String? = null,
    var fname: String? = null,
    var lname: String? = null,
    var email:String? = null,
    var phonenum: String? = null,
    var walletId: String? = null,
    var requestType: String? = null) : Parcelable { constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()

) { }
    /**
     * The write order must match the read order in the Parcel constructor; a field added here
     * needs a read at the same position there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nonce)
        parcel.writeString(amount)
        parcel.writeString(transactionId)
        parcel.writeString(orderId)
        parcel.writeString(url)
        parcel.writeString(interfaceKey)
        parcel.writeString(currency)
        parcel.writeString(fname)
        parcel.writeString(lname)
        parcel.writeString(email)
        parcel.writeString(phonenum)
        parcel.writeString(walletId)
        parcel.writeString(requestType)
    }
    /**
     * Zero declares that no special objects, such as file descriptors, are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Android finds the creator through the static CREATOR field, so this name must stay.
     */
    companion object CREATOR : Parcelable.Creator<InitParams> {
        override fun createFromParcel(parcel: Parcel): InitParams {
            return InitParams(parcel)
        }
        override fun newArray(size: Int): Array<InitParams?> {
            // Android uses this to size arrays for typed-array reads; the slots start as null.
            return arrayOfNulls(size)
        }
    }
}
