/*
 * Describes one form field read from JSON by Gson and passable between Android components as a
 * Parcelable. Keys come from SerializedName. Gson maps the unannotated date, displayDate and value
 * by their property names. Flags such as isMandatory and isRequired stay strings rather than
 * booleans.
 */
package com.bravenix.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Field(
    @SerializedName("field_label")
    val fieldLabel: String? = null,

    @SerializedName("field_key")
    val fieldKey: String? = null,

    @SerializedName("customer_care_number")
    val customerCareNumber: String? = null,

    @SerializedName("website")
    val website: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("input_type")
    val inputType: String? = null,

    @SerializedName("is_mandatory")
    val isMandatory: String? = null,

    @SerializedName("title_key")
    val titleKey: String? = null,

    @SerializedName("name_key")
    val nameKey: String? = null,

    @SerializedName("required_or_not")
    val isRequired: String? = null,

    @SerializedName("field_value")
    val fieldValue: String? = null,

    var date: String? = "",

    var displayDate: String? = "",

    var value: String? = null

) : Parcelable {

    /**
     * Writes all fourteen properties in constructor order. createFromParcel reads them back by
     * position only, so adding, removing or reordering a property means changing both methods in
     * step. flags is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fieldLabel)
        parcel.writeString(fieldKey)
        parcel.writeString(customerCareNumber)
        parcel.writeString(website)
        parcel.writeString(title)
        parcel.writeString(inputType)
        parcel.writeString(isMandatory)
        parcel.writeString(titleKey)
        parcel.writeString(nameKey)
        parcel.writeString(isRequired)
        parcel.writeString(fieldValue)
        parcel.writeString(date)
        parcel.writeString(displayDate)
        parcel.writeString(value)
    }

    /**
     * Zero reports that no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds the static Creator field it needs to unparcel a Field.
     */
    companion object CREATOR : Parcelable.Creator<Field> {
        override fun createFromParcel(parcel: Parcel): Field {
            // readString may return null, which every nullable property accepts. A null written
            // for date or displayDate comes back null rather than their default "".
            return Field(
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
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Builds the empty array the platform fills when unparceling a Field array.
         */
        override fun newArray(size: Int): Array<Field?> {
            return arrayOfNulls(size)
        }
    }
}
