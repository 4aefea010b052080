package com.bravenix.host

import android.location.Address
import android.location.Geocoder
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.net.URL
import java.util.Locale

/**
 * The device's geocoder service, for a test that needs android.location.Geocoder to answer
 * (`@Config(shadows = [StandInGeocoder::class])`): a reverse lookup asks the back-end stand-in's
 * geocode web API (latlng=) and turns its first result into an Address, as the platform's
 * geocoder does with Google's answer.
 */
@Implements(Geocoder::class)
class StandInGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
        lookups++
        val url = "http://127.0.0.1:${Host.backend.httpPort}/maps/api/geocode/json?latlng=" +
            String.format(Locale.US, "%f,%f", latitude, longitude)
        val results = JSONObject(URL(url).readText()).getJSONArray("results")
        return (0 until minOf(maxResults, results.length())).map { i ->
            val r = results.getJSONObject(i)
            Address(Locale.ENGLISH).apply {
                setAddressLine(0, r.getString("formatted_address"))
                this.latitude = latitude
                this.longitude = longitude
                val parts = r.getJSONArray("address_components")
                for (j in 0 until parts.length()) {
                    val part = parts.getJSONObject(j)
                    val types = part.getJSONArray("types").toString()
                    when {
                        "\"locality\"" in types -> locality = part.getString("long_name")
                        "\"administrative_area_level_1\"" in types -> adminArea = part.getString("long_name")
                        "\"country\"" in types -> { countryName = part.getString("long_name"); countryCode = part.getString("short_name") }
                        "\"postal_code\"" in types -> postalCode = part.getString("long_name")
                    }
                }
            }
        }
    }

    companion object {
        /** How many reverse lookups were asked for. */
        @Volatile var lookups = 0

        @JvmStatic
        @Implementation
        fun isPresent() = true
    }
}
