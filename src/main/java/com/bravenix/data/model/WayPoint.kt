/*
 * Parcelable holder for an optional geocoder status and place id, which Gson fills from the
 * geocoder_status and place_id keys.
 */
package com.bravenix.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@Suppress("DEPRECATION")
data class WayPoint(

    @SerializedName("geocoder_status")
    val geocoderStatus: String?=null,

    @SerializedName("place_id")
    val placeId: String?=null) : Parcelable {

    /**
     * Fields are written in the same order that createFromParcel reads them back. Swapping either
     * side would swap the status and the place id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(geocoderStatus)
        parcel.writeString(placeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WayPoint> {
        override fun createFromParcel(parcel: Parcel): WayPoint {
            return WayPoint(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<WayPoint?> {
            return arrayOfNulls(size)
        }
    }

}
