/*
 * Holds one trip record parsed from JSON, with Gson mapping each snake_case key to a property, and
 * lets that record pass between Android components as a Parcelable. Nearly every value, including
 * coordinates, prices and flags, is kept as a nullable String, so callers must parse any numbers
 * themselves. Writing and reading are paired: writeToParcel emits the fields in one fixed
 * sequence, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence. The three nested lists and the fee Double each carry an Int presence marker so that
 * null survives the round trip, and list elements are handled by the parcel code of Tax, Discount
 * and Fare.
 */
package com.bravenix.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter is a property, so a new field must be added here, in the Parcel
 * constructor and in writeToParcel, at matching positions in the last two. notifyTime is the only
 * parameter without a default, so any direct call must pass it. isPreferred, carNumber, urn and
 * fare are var and can change after creation. fare has no SerializedName, so Gson uses the
 * property name itself as its JSON key.
 */
data class Trip(
    @SerializedName("tip_price")
    val tip: String? = "",
    @SerializedName("path_image")
    val path: String? = "",
    @SerializedName("toll_price")
    val toll: String? = "",
    @SerializedName("car_icon")
    val carIcon: String? = "",
    @SerializedName("car_color")
    val carColor: String? = "",
    @SerializedName("car_model")
    val carModel: String? = "",
    @SerializedName("is_promotion")
    val isPromotion: String? = "",
    @SerializedName("promotion")
    val promotion: String? = "",
    @SerializedName("country_currency")
    val currency: String? = "",
    @SerializedName("driver_name")
    val driverName: String? = "",
    @SerializedName("userid")
    val userId: String? = "",
    @SerializedName("user_appaxi_request_id")
    val requestId: String? = "",
    @SerializedName("ratting")
    val rating: String? = "",
    @SerializedName("profilepic")
    val profilePicture: String? = "",
    @SerializedName("pickup_time")
    val pickupTime: String? = "",
    @SerializedName("time")
    val time: String? = "",
    @SerializedName("trip_status")
    val tripStatus: String? = "",
    @SerializedName("pick_lat")
    val pickupLat: String? = "",
    @SerializedName("pick_lon")
    val pickupLon: String? = "",
    @SerializedName("dest_lat")
    val destinationLat: String? = "",
    @SerializedName("dest_lon")
    val destinationLon: String? = "",
    @SerializedName("pickup_address")
    val pickupAddress: String? = "",
    @SerializedName("destination_address")
    val destinationAddress: String? = "",
    @SerializedName("car_name")
    val carName: String? = "",
    @SerializedName("duration")
    val duration: String? = "",
    @SerializedName("distance_km")
    val distance: String? = "",
    @SerializedName("base_fare")
    val baseFare: String? = "",
    @SerializedName("km_price")
    val kmPrice: String? = "",
    @SerializedName("mnt_price")
    val minutePrice: String? = "",
    @SerializedName("sub_total")
    val subTotal: String? = "",
    @SerializedName("hold_charge")
    val holdCharge: String? = "",
    @SerializedName("payment_type")
    val paymentType: String? = "",
    @SerializedName("rqst_accpt_driver_userid")
    val driverId: String? = "",
    @SerializedName("is_preferred")
    var isPreferred: String? = "",
    @SerializedName("is_applied_minimum_fare")
    val isMinimumFareApplied: String? = "",
    @SerializedName("actual_payment")
    val actualPayment: String? = "",
    @SerializedName("promocode")
    val promoCode: String? = "",
    @SerializedName("promocode_benefit")
    val promoCodeBenefit: String? = "",
    @SerializedName("car_number")
    var carNumber: String? = "",
    @SerializedName("distance_measurement")
    val distanceMeasurement: String? = "",
    @SerializedName("car_type")
    val carType: String? = "",
    @SerializedName("schedule_request_id")
    val scheduleRequestId: String? = "",
    @SerializedName("estimate_fare")
    val estimateFare: String? = "",
    @SerializedName("car_id")
    val carId: String? = "",
    @SerializedName("pick_placeid")
    val pickupPlaceId: String? = "",
    @SerializedName("dest_placeid")
    val destinationPlaceId: String? = "",
    @SerializedName("country_id")
    val countryId: String? = "",
    @SerializedName("trip_city")
    val tripCity: String? = "",
    @SerializedName("pickup_date")
    val pickupDate: String? = "",
    @SerializedName("before_tax")
    val beforeTax: String? = "",
    @SerializedName("is_tax_enable")
    val isTaxEnabled: String? = "",
    @SerializedName("tax_data")
    val tax: ArrayList<Tax>? = null,
    @SerializedName("is_service_type")
    val isServiceType: String? = "",
    @SerializedName("other_discount")
    val discount: ArrayList<Discount>? = null,
    @SerializedName("additional_fare")
    val additionalFare: ArrayList<Fare>? = null,
    @SerializedName("trip_start_date_gmt")
    val tripStartDateGmt: String? = "",
    @SerializedName("trip_end_date_gmt")
    val tripEndDateGmt: String? = "",
    @SerializedName("notify_time")
    val notifyTime: Int,
    @SerializedName("mobile")
    val mobile: String? = "",
    @SerializedName("pending_due_amount")
    val pendingDueAmount: String? = null,
    @SerializedName("is_round")
    val isAmountRound: String? = null,
    @SerializedName("net_round_payment_amount")
    val netRoundPaymentAmount: String? = null,
    @SerializedName("platform_processing_fee")
    val platformProcessingFee: Double? = null,
    @SerializedName("tax_label")
    val taxLabel: String? = null,
    @SerializedName("urn")
    var urn: String? = null,
    var fare: String? = null
): BaseObservable(), Parcelable {
    // Rebuilds a Trip from a Parcel written by writeToParcel. Each read takes the next value in
    // the stream, so these named arguments must stay in exactly the write order; otherwise every
    // later field shifts into the wrong property. Strings written as null come back as null, not
    // as the empty-string defaults.
    constructor(parcel: Parcel) : this(
        tip = parcel.readString(),
        path = parcel.readString(),
        toll = parcel.readString(),
        carIcon = parcel.readString(),
        carColor = parcel.readString(),
        carModel = parcel.readString(),
        isPromotion = parcel.readString(),
        promotion = parcel.readString(),
        currency = parcel.readString(),
        driverName = parcel.readString(),
        userId = parcel.readString(),
        requestId = parcel.readString(),
        rating = parcel.readString(),
        profilePicture = parcel.readString(),
        pickupTime = parcel.readString(),
        time = parcel.readString(),
        tripStatus = parcel.readString(),
        pickupLat = parcel.readString(),
        pickupLon = parcel.readString(),
        destinationLat = parcel.readString(),
        destinationLon = parcel.readString(),
        pickupAddress = parcel.readString(),
        destinationAddress = parcel.readString(),
        carName = parcel.readString(),
        duration = parcel.readString(),
        distance = parcel.readString(),
        baseFare = parcel.readString(),
        kmPrice = parcel.readString(),
        minutePrice = parcel.readString(),
        subTotal = parcel.readString(),
        holdCharge = parcel.readString(),
        paymentType = parcel.readString(),
        driverId = parcel.readString(),
        isPreferred = parcel.readString(),
        isMinimumFareApplied = parcel.readString(),
        actualPayment = parcel.readString(),
        promoCode = parcel.readString(),
        promoCodeBenefit = parcel.readString(),
        carNumber = parcel.readString(),
        distanceMeasurement = parcel.readString(),
        carType = parcel.readString(),
        scheduleRequestId = parcel.readString(),
        estimateFare = parcel.readString(),
        carId = parcel.readString(),
        pickupPlaceId = parcel.readString(),
        destinationPlaceId = parcel.readString(),
        countryId = parcel.readString(),
        tripCity = parcel.readString(),
        pickupDate = parcel.readString(),
        beforeTax = parcel.readString(),
        isTaxEnabled = parcel.readString(),
        // A non-zero presence flag is followed by the list size
        tax = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }?.run {
            // The size becomes the list's initial capacity. A written list of two taxes leaves 1,
            // 2 and then two Tax records in the stream, so this builds a list with capacity 2 and
            // fills it with two element reads.
            ArrayList<Tax>(this).apply {
                // Inside apply, this is the new list, so this@run is needed to reach the size Int.
                repeat(this@run) {
                    // This relies on Tax's creator consuming exactly what Tax.writeToParcel wrote,
                    // so the parcel ends up at the next element or at isServiceType.
                    add(Tax.CREATOR.createFromParcel(parcel))
                }
            }
        },
        isServiceType = parcel.readString(),
        discount = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }?.run {
            // Uses the same flag-then-size layout as tax. A list that was empty when written comes
            // back as an empty list, and a null list comes back as null because its flag was 0.
            ArrayList<Discount>(this).apply {
                repeat(this@run) {
                    add(Discount.CREATOR.createFromParcel(parcel) as Discount)
                }
            }
        },
        additionalFare = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }?.run {
            // additionalFare follows discount directly, with no string between them, which matches
            // the write side.
            ArrayList<Fare>(this).apply {
                repeat(this@run) {
                    add(Fare.CREATOR.createFromParcel(parcel))
                }
            }
        },
        tripStartDateGmt = parcel.readString(),
        tripEndDateGmt = parcel.readString(),
        notifyTime = parcel.readInt(),
        mobile = parcel.readString(),
        pendingDueAmount = parcel.readString(),
        isAmountRound = parcel.readString(),
        netRoundPaymentAmount = parcel.readString(),
        platformProcessingFee = parcel.readInt().takeIf { it != 0 }?.run {
            // The fee uses a flag but no size. The sequence 1 then 2.5 reads back as 2.5, while a
            // lone 0 yields null; a bare readDouble could not represent null.
            parcel.readDouble()
        },
        taxLabel = parcel.readString(),
        urn = parcel.readString(),
        fare = parcel.readString()
    )

    // Reports no special content flags for this object.
    override fun describeContents(): Int = 0

    // Writes every property in the order the Parcel constructor reads them. The incoming flags are
    // not passed on, and nested elements are always written with 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tip)
        parcel.writeString(path)
        parcel.writeString(toll)
        parcel.writeString(carIcon)
        parcel.writeString(carColor)
        parcel.writeString(carModel)
        parcel.writeString(isPromotion)
        parcel.writeString(promotion)
        parcel.writeString(currency)
        parcel.writeString(driverName)
        parcel.writeString(userId)
        parcel.writeString(requestId)
        parcel.writeString(rating)
        parcel.writeString(profilePicture)
        parcel.writeString(pickupTime)
        parcel.writeString(time)
        parcel.writeString(tripStatus)
        parcel.writeString(pickupLat)
        parcel.writeString(pickupLon)
        parcel.writeString(destinationLat)
        parcel.writeString(destinationLon)
        parcel.writeString(pickupAddress)
        parcel.writeString(destinationAddress)
        parcel.writeString(carName)
        parcel.writeString(duration)
        parcel.writeString(distance)
        parcel.writeString(baseFare)
        parcel.writeString(kmPrice)
        parcel.writeString(minutePrice)
        parcel.writeString(subTotal)
        parcel.writeString(holdCharge)
        parcel.writeString(paymentType)
        parcel.writeString(driverId)
        parcel.writeString(isPreferred)
        parcel.writeString(isMinimumFareApplied)
        parcel.writeString(actualPayment)
        parcel.writeString(promoCode)
        parcel.writeString(promoCodeBenefit)
        parcel.writeString(carNumber)
        parcel.writeString(distanceMeasurement)
        parcel.writeString(carType)
        parcel.writeString(scheduleRequestId)
        parcel.writeString(estimateFare)
        parcel.writeString(carId)
        parcel.writeString(pickupPlaceId)
        parcel.writeString(destinationPlaceId)
        parcel.writeString(countryId)
        parcel.writeString(tripCity)
        parcel.writeString(pickupDate)
        parcel.writeString(beforeTax)
        parcel.writeString(isTaxEnabled)
        // A null list writes a single 0. Otherwise it writes 1, the size, then each element in
        // list order, so an empty list becomes 1, 0 and is restored as an empty list. The let
        // block ends in Unit, which is non-null, so the elvis branch runs only when tax is null.
        tax?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { tax -> tax.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        parcel.writeString(isServiceType)
        // Same layout as tax, so reading it back depends on Discount writing and reading its
        // fields in one matching order.
        discount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { discount -> discount.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        // Same layout again, and it must stay right after discount because the reader expects no
        // value between them.
        additionalFare?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { fare -> fare.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        parcel.writeString(tripStartDateGmt)
        parcel.writeString(tripEndDateGmt)
        // notifyTime cannot be null, so it is written as a plain Int with no presence flag.
        parcel.writeInt(notifyTime)
        parcel.writeString(mobile)
        parcel.writeString(pendingDueAmount)
        parcel.writeString(isAmountRound)
        parcel.writeString(netRoundPaymentAmount)
        // writeDouble returns Unit, so the elvis runs only when the fee is null. The reader then
        // sees 0 and skips the Double read.
        platformProcessingFee?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        // These last three are also the last three reads, so any new trailing field must be
        // appended on both sides.
        parcel.writeString(taxLabel)
        parcel.writeString(urn)
        parcel.writeString(fare)
    }

    // Named CREATOR so that Kotlin exposes it as the static CREATOR field, which Android looks up
    // when it unparcels a Trip.
    companion object CREATOR : Parcelable.Creator<Trip> {
        override fun createFromParcel(parcel: Parcel): Trip {
            // Delegates to the secondary constructor, which holds the whole read order.
            return Trip(parcel)
        }

        override fun newArray(size: Int): Array<Trip?> {
            // Returns an array of the requested size with every slot null, for the caller to fill.
            return arrayOfNulls(size)
        }
    }
}
