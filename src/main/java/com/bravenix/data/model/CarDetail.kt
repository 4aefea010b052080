/*
 * Holds one car type's details as parsed by Gson: fares, charges, capacity, icon, schedule
 * visibility and supported payment types, read from the JSON keys named in each annotation. The
 * fields with no annotation are matched by their own Kotlin names and otherwise keep their
 * defaults. They carry the estimate, ETA, selection, driver availability and chosen payment for a
 * screen. Fares and counts stay strings, so callers must parse them before doing arithmetic.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Keys missing from
 * the JSON then stay null, or false for isDriverAvailable. The generated equals and hashCode cover
 * all fields, including the mutable selection and estimate ones. So toggling isSelected changes
 * equality and can break lookups in hashed collections.
 */
data class CarDetail(
    @SerializedName("additional_distance_charge") var additionalDistanceCharge: String? = null,
    @SerializedName("additional_hour_charge") var additionalHourCharge: String? = null,
    @SerializedName("car_type_id") var carTypeId: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("base_fare") var baseFare: String? = null,
    @SerializedName("minute_fare") var minuteFare: String? = null,
    @SerializedName("mile_fare") var mileFare: String? = null,
    @SerializedName("minimum_fare") var minimumFare: String? = null,
    @SerializedName("fare_percent") var farePercent: String? = null,
    @SerializedName("other_car_type") var otherCarType: List<String>? = null,
    @SerializedName("seating_capacity") var seatingCapacity: String? = null,
    @SerializedName("distance_incentive_base_fare") var incentive: String? = null,
    @SerializedName("car_icon") var carIcon: String? = null,
    @SerializedName("charges") var charge: Charge? = null,
    @SerializedName("is_to_show_in_schedule_ride") var isToShowInScheduleRide: String? = null,
    @SerializedName("payment_type") var supportedPaymentTypes: ArrayList<Payment>? = null,
    @SerializedName("is_selected") var isServiceSelected: String? = null,
    var estimate: String? = null,
    var distanceMeasurementUnit: String? = null,
    var eta: String? = null,
    var isSelected:  Boolean? = null,
    var isDriverAvailable: Boolean = false,
    var paymentType: Payment? = null

)
