/*
 * Holds a resolved address with its position, display text, place id and optional category, title,
 * type and id. It is Parcelable through @Parcelize, so it can travel in a Bundle or Intent.
 */
package com.bravenix.service.address

import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Result(
    val address: android.location.Address,
    val position: LatLng,
    val formattedAddress: String,
    val placeId: String,
    val isDestination: Boolean,
    val addressCategory: String? = null,
    val addressTitle: String? = null,
    val addressType: String? = null,
    val addressId: Long? = null,
    var multipleAddressStatus: String = "",
    var multipleAddressId: String = "",
    var isAdded: Boolean = false,
    var isUpdated: Boolean = false,
) : Parcelable
