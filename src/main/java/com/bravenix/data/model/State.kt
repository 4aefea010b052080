/*
 * Holds state settings that Gson reads from JSON, and lets them travel between Android components
 * as a Parcelable. writeToParcel and createFromParcel handle the same ten fields in constructor
 * order, so a change to one list must be made in the other too.
 */
package com.bravenix.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class State(
    @SerializedName("contacts_sos_feature") val sosFeature: String? = "",
    @SerializedName("is_tax_enable") val isTaxEnable: Int = -1,
    @SerializedName("country_currency") val countryCurrency: String? = "",
    @SerializedName("amount") val amount: Double,
    @SerializedName("due_request_id") val dueRequestId: String? = "",
    @SerializedName("language") val language: String? = "",
    @SerializedName("statecode") val stateCode: String? = "",
    @SerializedName("is_display_credit") val isToDisplayCredit: String? = "",
    @SerializedName("credit_on_off") val isCreditOn: String? = "",
    @SerializedName("credits") val credits: String? = ""
): Parcelable {
    /**
     * Returns zero because only strings, an int and a double are written, with no file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel stores no field names, so this order is the format: writing an Int where a String is
     * read would shift every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sosFeature)
        dest.writeInt(isTaxEnable)
        dest.writeString(countryCurrency)
        dest.writeDouble(amount)
        dest.writeString(dueRequestId)
        dest.writeString(language)
        dest.writeString(stateCode)
        dest.writeString(isToDisplayCredit)
        dest.writeString(isCreditOn)
        dest.writeString(credits)
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<State> {
        override fun createFromParcel(source: Parcel): State {
            val sosFeature: String? = source.readString()
            val isTaxEnable: Int = source.readInt()
            val countryCurrency: String? = source.readString()
            // Read in the fourth slot, matching the writeDouble that follows countryCurrency in
            // writeToParcel.
            val amount: Double = source.readDouble()
            val dueRequestId: String? = source.readString()
            val language: String? = source.readString()
            val stateCode: String? = source.readString()
            val isToDisplayCredit: String? = source.readString()
            val isCreditOn: String? = source.readString()
            val credits: String? = source.readString()
            return State(sosFeature, isTaxEnable, countryCurrency, amount, dueRequestId, language, stateCode
                , isToDisplayCredit, isCreditOn, credits)
        }

        /**
         * Returns an array of the requested size with every slot null, for Parcelable arrays to
         * fill.
         */
        override fun newArray(size: Int): Array<State?> {
            return arrayOfNulls(size)
        }
    }
}
