/*
 * Holds the mutable state of one trip request as a Parcelable, from pickup and drop-off details
 * and car choice through driver tracking and payment flags, so it can be passed between Android
 * components. Constructor properties carry the data that survives parcelling, while body
 * properties hold map objects and cached values that live only in the current process.
 */
package com.bravenix.service.dashboard

import android.location.Location
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.bravenix.data.model.Distance
import com.bravenix.data.model.Driver
import com.bravenix.data.model.Due
import com.bravenix.data.model.PreferredDriver
import com.bravenix.data.model.Route
import com.bravenix.service.alert.Date
import com.bravenix.service.alert.Time
import kotlinx.android.parcel.Parcelize
import java.util.ArrayList
import java.util.HashMap

/**
 * Parcelize generates the parcel code from the primary constructor alone, so every constructor
 * property type must be one it can write; copy() likewise copies only these, leaving the body
 * properties null in the copy.
 */
@Parcelize
data class TripParams(
    var pickupPosition: LatLng? = null,
    var pickupAddress: String? = null,
    var pickupPlaceId: String? = null,
    var pickupCity: String? = null,
    var pickupCountryCode: String? = null,
    var dropPosition: LatLng? = null,
    var dropAddress: String? = null,
    var dropPlaceId: String? = null,
    var dropCity: String? = null,
    var dropCountryCode: String? = null,
    var carId: String? = null,
    var selectedCarPosition: Int = 0,
    var distance: Distance? = null,
    var isFromPreferredOnDemand: Boolean = false,
    var preferredDriver: PreferredDriver? = null,
    var estimatedFare: String = "",
    var id: String? = null,
    var drivers: ArrayList<Driver>? = null,
    var carWiseEta: HashMap<String?, String?> = hashMapOf(),
    var serviceId: String = "",
    var requestId: String? = null,
    var stateCode: String? = null,
    var route: Route? = null,
    var pointsOnRoute: ArrayList<LatLng> = arrayListOf(),
    var isMarkerAnimationCompleted: Boolean = true,
    var attemptedRouteChanged: Int = 0,
    var driverId: String? = null,
    var hasDriverArrived: Boolean = false,
    var hasTripStarted: Boolean = false,
    var driverPositionIndex: Int = 0,
    var isDriverPreferred: String? = null,
    var isMinimumFareApplied: String? = null,
    var driverRating: String = "",
    var driverTip: Double = 0.0,
    var hasUserAcceptedForDuePaymentInCash: Boolean = false,
    var isDropOffLayoutSet: Boolean = false,
    var multipleCarIdsForEta: HashMap<String, String> = hashMapOf(),
    var pickupDate: Date? = null,
    var pickupTime: Time? = null
) : Parcelable {

    // Runtime-only state, not part of the parcel, equals or hashCode
    var due: Due? = null
    // Map Marker and Polyline handles belong to the live map and cannot be parcelled, so after
    // restoring from a parcel these are null and must be recreated.
    var driverMarker: Marker? = null
    var etaMarker: Marker? = null
    var dropMarker: Marker? = null
    var polyLine: Polyline? = null
    var viewType: Any? = null
    var lastCalculatedEtaLocation: Location? = null
    var driverTrackingEta: String? = null
}
