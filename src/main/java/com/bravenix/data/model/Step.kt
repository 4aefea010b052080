/*
 * Holds one step of a route: its distance and duration, start and end points, HTML instruction
 * text, encoded polyline and travel mode. Gson fills it from the JSON keys named in the
 * annotations, and Parcelable lets it be passed between Android components. writeToParcel and the
 * parcel constructor must handle fields in the same order. Each nested nullable object is written
 * after an int flag, and the constructor reads that flag to decide whether to call the nested
 * CREATOR or return null.
 */
package com.bravenix.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Step(
    @SerializedName("distance")
    val distance: Measurement? = null,

    @SerializedName("duration")
    val duration: Measurement? = null,

    @SerializedName("end_location")
    val endLocation: BoundLocation? = null,

    @SerializedName("html_instructions")
    val htmlInstructions: String? = null,

    @SerializedName("polyline")
    val polyline: Polyline? = null,

    @SerializedName("start_location")
    val startLocation: BoundLocation? = null,

    @SerializedName("travel_mode")
    val travelMode: String? = null
) : Parcelable {
    // Each nullable parcelable is preceded by a 1/0 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) Measurement.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) Measurement.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) BoundLocation.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        if (parcel.readInt() != 0) Polyline.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) BoundLocation.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()
    ) {
    }

    /**
     * Field order here must mirror the constructor. For example, a step with only duration set
     * writes 0, then 1 followed by the duration data, then 0, and so on; strings need no flag
     * because writeString accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (distance != null) {
            parcel.writeInt(1)
            // Nested objects are written with flags 0 rather than the flags passed to this method.
            distance.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (duration != null) {
            parcel.writeInt(1)
            duration.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (endLocation != null) {
            parcel.writeInt(1)
            endLocation.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(htmlInstructions)
        if (polyline != null) {
            parcel.writeInt(1)
            polyline.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (startLocation != null) {
            parcel.writeInt(1)
            startLocation.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(travelMode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes a static Step.CREATOR field, which is the name
     * Android's Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<Step> {
        override fun createFromParcel(parcel: Parcel): Step {
            return Step(parcel)
        }

        /**
         * The returned array holds only nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<Step?> {
            return arrayOfNulls(size)
        }
    }
}
