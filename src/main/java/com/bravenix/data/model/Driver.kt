/*
 * Driver holds one driver's record, filled from JSON through Gson using the @SerializedName keys,
 * and is passed between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor form a pair that must stay in step: each writes or reads the same fields in the same
 * order. Nullable objects are preceded by a 1/0 presence flag, and the payment list also carries
 * its size.
 */
package com.bravenix.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Two pairs of properties take alternate JSON keys for the same kind of data, "latlong"/"lat_long"
 * and "car_type_id"/"car_id". Each key fills only its own property.
 */
data class Driver(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("driver_userid")
    val id: String? = null,

    @SerializedName("latlong")
    val location: Location? = null,

    @SerializedName("lat_long")
    val locationWithUnderScore: Location? = null,

    @SerializedName("car_type_id")
    val carId: String? = null,

    @SerializedName("car_id")
    val carIdWithUnderScore: String? = null,

    @SerializedName("angle")
    val angle: String? = null,

    @SerializedName("profilepic")
    val picture: String? = null,

    @SerializedName("car_type")
    val carType: String? = null,

    @SerializedName("rating")
    val rating: String? = null,

    @SerializedName("driver_availability")
    val isAvailable: String? = null,

    @SerializedName("distance")
    val distance: String? = null,

    @SerializedName("distance_measurement")
    val distanceMeasurementUnit: String? = null,

    @SerializedName("payment_type")
    var supportedPaymentTypes: ArrayList<Payment>? = null,

    var isToMoveForward: Boolean = true) : Parcelable {

    /**
     * Reads must mirror writeToParcel exactly. Inserting, removing or reordering one read shifts
     * every later value, which corrupts the rebuilt Driver.
     */
    private constructor(parcel: Parcel) : this(
        name = parcel.readString(),
        id = parcel.readString(),
        location = if (parcel.readInt() != 0) Location.createFromParcel(parcel) else null,
        locationWithUnderScore = if (parcel.readInt() != 0) Location.createFromParcel(parcel) else null,
        carId = parcel.readString(),
        carIdWithUnderScore = parcel.readString(),
        angle = parcel.readString(),
        picture = parcel.readString(),
        carType = parcel.readString(),
        rating = parcel.readString(),
        isAvailable = parcel.readString(),
        distance = parcel.readString(),
        distanceMeasurementUnit = parcel.readString(),
        supportedPaymentTypes = if (parcel.readInt() != 0) {
            // The outer flag is read first and the count second, so a list of two payments arrives
            // as 1, 2, payment, payment. An empty list arrives as 1, 0 and comes back as an empty
            // list, not null.
            ArrayList<Payment>().apply {
                repeat(parcel.readInt()) { add(Payment.createFromParcel(parcel)) }
            }
        } else null,
        isToMoveForward = parcel.readInt() != 0)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        // Writes 1 followed by the location, or 0 on its own. The constructor reads this flag to
        // decide whether to call Location.createFromParcel.
        location.also {
            with(parcel) {
                if (it != null) {
                    writeInt(1)
                    it.writeToParcel(this, 0)
                } else writeInt(0)
            }
        }
        locationWithUnderScore.also {
            with(parcel) {
                if (it != null) {
                    writeInt(1)
                    it.writeToParcel(this, 0)
                } else writeInt(0)
            }
        }
        parcel.writeString(carId)
        parcel.writeString(carIdWithUnderScore)
        parcel.writeString(angle)
        parcel.writeString(picture)
        parcel.writeString(carType)
        parcel.writeString(rating)
        parcel.writeString(isAvailable)
        parcel.writeString(distance)
        parcel.writeString(distanceMeasurementUnit)
        supportedPaymentTypes.also {
            with(parcel) {
                if (it != null) {
                    writeInt(1)
                    writeInt(it.size)
                    for (payment in it) payment.writeToParcel(parcel, 0)
                } else writeInt(0)
            }
        }
        // The Boolean is stored as an int, and the constructor restores it with != 0.
        parcel.writeInt(if (isToMoveForward) 1 else 0)
    }

    /**
     * Android looks up this CREATOR to rebuild a Driver. newArray returns an array of nulls for
     * the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<Driver> {
        override fun createFromParcel(parcel: Parcel) = Driver(parcel)
        override fun newArray(size: Int): Array<Driver?> = arrayOfNulls(size)
    }
}
