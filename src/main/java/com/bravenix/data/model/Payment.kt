/*
 * Holds one payment option decoded by Gson from JSON, plus client-only flags, and passes it
 * between Android components through a Parcel. writeToParcel and createFromParcel use one fixed
 * field order, so the two must change together.
 */
package com.bravenix.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class Payment(

	@SerializedName("name") val name: String? = "",

	@SerializedName("paymenttype_id") val paymentTypeId: String? = "",

	@SerializedName("label") val label: String? = "",

	@SerializedName("authentication_amount") val authenticationAmount: Double? = null,

	@SerializedName("auth_currency") val authenticationCurrency: String? = "",

	var isToChangePaymentTypeOnTrip: Boolean = false,

	var isForPaymentSettlement: Boolean = false,
	
	var requestId: String? = null,

	var nonce: String? = null,

	var isPaymentTypeApproved: Boolean = false
) : BaseObservable(), Parcelable {
	/**
	 * Declared in the class body, so it is left out of equals, hashCode, copy and the parcel, and
	 * a restored Payment starts unchecked.
	 */
	@get:Bindable
	var isChecked: Boolean = false
		set(value) {
			field = value
			notifyChange()
		}

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		writeString(name)
		writeString(paymentTypeId)
		writeString(label)
		// A 0 or 1 marker says whether a double follows. For example, null writes just 0, and 12.5
		// writes 1 then 12.5.
		if (authenticationAmount == null) writeInt(0) else {
			writeInt(1)
			writeDouble(authenticationAmount)
		}
		writeString(authenticationCurrency)
		writeInt(if (isToChangePaymentTypeOnTrip) 1 else 0)
		writeInt(if (isForPaymentSettlement) 1 else 0)
		writeString(requestId)
		writeString(nonce)
		writeInt(if (isPaymentTypeApproved) 1 else 0)
	}

	companion object CREATOR : Parcelable.Creator<Payment> {
		override fun createFromParcel(parcel: Parcel): Payment = with(parcel) {
			// Reads the arguments in the order they were written, and the marker int decides
			// whether a double is read.
			Payment(
				readString(),
				readString(),
				readString(),
				if (readInt() == 0) null else readDouble(),
				readString(),
				readInt() != 0,
				readInt() != 0,
				readString(),
				readString(),
				readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<Payment?> = arrayOfNulls(size)
	}
}
