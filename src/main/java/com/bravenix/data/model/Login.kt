/*
 * Holds the login result that Gson fills from JSON keys such as "securetoken" and "user_data", and
 * lets it travel between Android components as a Parcelable. writeToParcel writes the nine string
 * fields in declaration order. It then writes the payment list, the user and the state, each
 * behind an int presence flag. CREATOR reads everything back in exactly that order, so any field
 * added, removed or reordered must be changed on both sides.
 */
package com.bravenix.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The ParcelCreator lint check is suppressed here; the companion object named CREATOR below acts
 * as the creator.
 */
@SuppressLint("ParcelCreator")
data class Login(
    @SerializedName("securetoken")
    val secureToken: String? = "",
    @SerializedName("statecode")
    val stateCode: String? = "",
    @SerializedName("userid")
    val userId: String? = "",
    @SerializedName("credits")
    val credits: String? = "",
    @SerializedName("is_display_credit")
    val isToDisplayCredit: String? = "",
    @SerializedName("credit_on_off")
    val isCreditOn: String? = "",
    @SerializedName("encryption_key")
    val encryptionKey: String? = "",
    @SerializedName("tip_feature_status")
    val tipFeatureStatus: String? = "",
    @SerializedName("org_payment_type")
    val organizationPaymentType: String? = "",
    @SerializedName("PaymentType")
    val paymentTypes: ArrayList<Payment>? = null,
    @SerializedName("user_data")
    val userData: User? = null,
    @SerializedName("stateData")
    val state: State? = null
) : Standard(), Parcelable {

    /**
     * The order of writes here is the wire format that createFromParcel reads, field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(secureToken)
        parcel.writeString(stateCode)
        parcel.writeString(userId)
        parcel.writeString(credits)
        parcel.writeString(isToDisplayCredit)
        parcel.writeString(isCreditOn)
        parcel.writeString(encryptionKey)
        parcel.writeString(tipFeatureStatus)
        parcel.writeString(organizationPaymentType)
        // Writes a flag of 1, then the count, then each Payment. For example, two payments write
        // 1, 2 and then two Payment records. A null list writes only 0. An empty list writes 1 and
        // 0.
        if (paymentTypes != null) {
            parcel.writeInt(1)
            parcel.writeInt(paymentTypes.size)
            // Each nested Payment is written with flags 0, whatever flags this call received.
            paymentTypes.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        // The same 1/0 presence flag lets a null user round-trip as null instead of an empty
        // object.
        if (userData != null) {
            parcel.writeInt(1)
            userData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (state != null) {
            parcel.writeInt(1)
            state.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Login> {
        /**
         * The reads must match writeToParcel one-for-one; a mismatch shifts every later value.
         */
        override fun createFromParcel(parcel: Parcel): Login {
            val secureToken = parcel.readString()
            val stateCode = parcel.readString()
            val userId = parcel.readString()
            val credits = parcel.readString()
            val isToDisplayCredit = parcel.readString()
            val isCreditOn = parcel.readString()
            val encryptionKey = parcel.readString()
            val tipFeatureStatus = parcel.readString()
            val organizationPaymentType = parcel.readString()
            // Each nullable part is preceded by a presence flag
            val paymentTypes = if (parcel.readInt() != 0) {
                // The size serves both as the list's initial capacity and as the number of Payment
                // records to read.
                val size = parcel.readInt()
                ArrayList<Payment>(size).apply {
                    repeat(size) { add(Payment.CREATOR.createFromParcel(parcel)) }
                }
            } else {
                null
            }
            // These reads must come after the payment list, because the user and state flags
            // follow it in the parcel.
            val userData = if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) else null
            val state = if (parcel.readInt() != 0) State.CREATOR.createFromParcel(parcel) else null
            return Login(
                secureToken,
                stateCode,
                userId,
                credits,
                isToDisplayCredit,
                isCreditOn,
                encryptionKey,
                tipFeatureStatus,
                organizationPaymentType,
                paymentTypes,
                userData,
                state
            )
        }

        /**
         * Returns an array of nulls that the Parcelable machinery fills when it unparcels arrays.
         */
        override fun newArray(size: Int): Array<Login?> {
            return arrayOfNulls(size)
        }
    }

}
