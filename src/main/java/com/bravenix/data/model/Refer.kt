/*
 * Holds one referral record parsed by Gson that can be passed through Android Parcels as seven
 * nullable strings.
 */
package com.bravenix.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Refer(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("user_type")
        val userType: String? = null,
        @SerializedName("triplimit")
        val tripLimit: String? = null,
        @SerializedName("bonusamt")
        val bonusAmount: String? = null,
        @SerializedName("bonustype")
        val bonusType: String? = null,
        @SerializedName("credit_apply")
        val creditApply: String? = null,
        @SerializedName("expiry_date")
        val expiryDate: String? = null
): Parcelable {

        /**
         * Returns 0 because the parcel holds only strings and no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Writes the seven fields in constructor order; writeString accepts null, so absent values
         * round-trip as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(name)
                dest.writeString(userType)
                dest.writeString(tripLimit)
                dest.writeString(bonusAmount)
                dest.writeString(bonusType)
                dest.writeString(creditApply)
                dest.writeString(expiryDate)

        }
        companion object {
                /**
                 * JvmField exposes CREATOR as a static field, which the Android Parcelable
                 * framework looks up by name.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<Refer> = object : Parcelable.Creator<Refer> {
                        // Reads in the order writeToParcel wrote; adding or reordering a field
                        // needs the same change there, or values shift into wrong properties.
                        override fun createFromParcel(source: Parcel): Refer {
                                return Refer(source.readString(),
                                        source.readString(),
                                        source.readString(),
                                        source.readString(),
                                        source.readString(),
                                        source.readString(),
                                        source.readString())
                        }

                        // Supplies an all-null array of the requested size.
                        override fun newArray(size: Int): Array<Refer?> {
                                return arrayOfNulls(size)
                        }
                }
        }

}
