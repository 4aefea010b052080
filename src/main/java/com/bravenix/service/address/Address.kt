package com.bravenix.service.address

import android.location.Geocoder

import com.google.android.gms.maps.model.LatLng

class Address(private val geocoder: Geocoder) {
    /**
     * This method is used to get address from geocoder with latitude and longitude
     * @param position contains latitude and longitude
     * @param isForCity identifier to extract address for only city
     * @return Address an android location object containing formatted address from geocoder
     */
    fun getUsingGeocoder(position: LatLng, isForCity: Boolean): android.location.Address? {
        return try {
            val addresses =
                geocoder.getFromLocation(position.latitude, position.longitude, if (isForCity) 2 else 1)
            // An empty or null result, or any exception thrown by the geocoder (for example no
            // network or no backend), yields null instead of an error.
            if (addresses.isNullOrEmpty()) null
            else if (isForCity) {
                val address = addresses[0] as android.location.Address
                // For city lookups a second result is requested so that, when the first lacks
                // locality, sub-admin and admin area, the second is used instead.
                if (address.locality == null && address.subAdminArea == null && address.adminArea == null && addresses.size > 1)
                    addresses[1]
                else
                    addresses[0]
            } else addresses[0]
        } catch (e: Exception) {
            null
        }
    }
}
