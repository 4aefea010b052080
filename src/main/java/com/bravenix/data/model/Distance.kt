/*
 * Holds address lists, rows and status filled by Gson from the named JSON keys, plus ETA-related
 * fields without JSON names, and makes the whole object Parcelable. writeToParcel and the private
 * Parcel constructor must walk the fields in the same order. Each nullable list or LatLng is
 * preceded by an int flag: 1 when present, 0 when null.
 */
package com.bravenix.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class Distance(
        @field:SerializedName("destination_addresses")
        var destinationAddresses: ArrayList<String>? = null,
        @field:SerializedName("origin_addresses")
        var originAddresses: ArrayList<String>? = null,
        @field:SerializedName("rows")
        var rows: List<Row>? = null,
        @field:SerializedName("status")
        var status: String? = null,
        var isForEta: Boolean = false,
        var estimate: String? = "",
        var duration: String? = "",
        var startPosition: LatLng? = null
) : Parcelable {
    /**
     * Every read must match the write order exactly, since one misplaced read shifts all later
     * values.
     */
    private constructor(`in`: Parcel) : this(
            destinationAddresses = if (`in`.readInt() != 0) ArrayList<String>().apply {
                // The range end is evaluated once, so the size is read only once; e.g. ints 1, 2
                // followed by two strings rebuild a two-element list.
                for (i in 0..<`in`.readInt()) {
                    add(
                            `in`.readString()!!
                    )
                }
            } else null,
            originAddresses = if (`in`.readInt() != 0) ArrayList<String>().apply {
                for (i in 0..<`in`.readInt()) {
                    add(
                            `in`.readString()!!
                    )
                }
            } else null,
            rows = if (`in`.readInt() != 0) ArrayList<Row>().apply {
                // Row's class loader lets readParcelable instantiate Row; each read slot must be
                // non-null or the !! throws.
                for (i in 0..<`in`.readInt()) {
                    add(
                            `in`.readParcelable<Row>(Row::class.java.classLoader)!!
                    )
                }
            } else null,
            status = `in`.readString(),
            isForEta = `in`.readInt() != 0,
            estimate = `in`.readString(),
            duration = `in`.readString(),
            startPosition = if (`in`.readInt() != 0) LatLng.CREATOR.createFromParcel(`in`) else null
    )


    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        // Writes flag 1, the size, then the elements; a null list writes only 0, so an empty list
        // (1, 0) stays distinct from null.
        destinationAddresses.let {
            if (it != null) {
                writeInt(1)
                writeInt(it.size)
                it.forEach {
                    writeString(it)
                }
            } else {
                writeInt(0)
            }
        }

        originAddresses.let {
            if (it != null) {
                writeInt(1)
                writeInt(it.size)
                it.forEach {
                    writeString(it)
                }
            } else {
                writeInt(0)
            }
        }
        rows.let {
            if (it != null) {
                writeInt(1)
                writeInt(it.size)
                it.forEach {
                    // writeParcelable also records the class name that readParcelable uses to
                    // locate Row.
                    writeParcelable(it, 0)
                }
            } else {
                writeInt(0)
            }
        }

        writeString(status)
        writeInt(if (isForEta) 1 else 0)
        writeString(estimate)
        writeString(duration)
        startPosition.let {
            if (it != null) {
                writeInt(1)
                it.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Distance> = object : Parcelable.Creator<Distance> {
            override fun createFromParcel(source: Parcel): Distance = Distance(source)
            override fun newArray(size: Int): Array<Distance?> = arrayOfNulls(size)
        }
    }
}
