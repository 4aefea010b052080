/*
 * Turns a map position into a saved pickup or drop-off address. saveAddress reverse-geocodes the
 * position through Address, checks it with Validator, joins up to three address lines, and passes
 * that text through the rule from AddressFactory. Unless the screen was opened from ScheduleTrip,
 * it writes coordinates, the rule's text and the locality fields to SessionManager under drop-off
 * or pickup keys. init must run first, because it sets the destination flag and the lateinit
 * callingActivity that saveAddress reads.
 */
package com.bravenix.service.address

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.google.android.gms.maps.model.LatLng
import com.bravenix.service.address.rule.AddressFactory
import com.bravenix.service.schedule.ScheduleTrip
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import com.bravenix.service.validator.Validator

import java.util.Locale

class Manager(
    private val constant: Constant,
    private val sessionManager: SessionManager,
    private val address: Address,
    private val validator: Validator,
    private val addressFactory: AddressFactory
) {
    /**
     * Picks which key set saveAddress writes: drop-off when true, pickup when false.
     */
    private var isDestination: Boolean = false
    /**
     * saveAddress reads this, so calling it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callingActivity: String

    fun init(bundle: Bundle?, context: Context) {
        // A null bundle and a missing key both leave the flag false.
        isDestination =
            bundle?.getBoolean(constant.INTENT_IS_DESTINATION, false) ?: false
        // The cast throws for a non-Activity context. If the activity has no caller, the empty
        // string never matches ScheduleTrip, so session writes go ahead.
        callingActivity = (context as Activity).callingActivity?.className ?: ""
    }

    fun isDestinationAddressEntered(): Boolean {
        // Every one of the four drop-off entries must be non-empty; a single empty one gives
        // false.
        return if (sessionManager.getStringDetail(constant.KEY_DROP_OFF_LOCATION).isNotEmpty() &&
            sessionManager.getStringDetail(constant.KEY_DROP_OFF_LOCATION_ADDRESS).isNotEmpty() &&
            sessionManager.getStringDetail(constant.KEY_DROP_OFF_LAT).isNotEmpty() &&
            sessionManager.getStringDetail(constant.KEY_DROP_OFF_LNG).isNotEmpty()
        ) {
            true
        } else {
            false
        }
    }

    fun saveAddress(
        position: LatLng?,
        isForCity: Boolean = false
    ): SaveAddressResult? {
        // A null position or a failed geocoder lookup ends with null and nothing stored.
        position ?: return null
        val addressSaved = address.getUsingGeocoder(position, isForCity) ?: return null
        // The geocoder has already run here, but invalid coordinates still return null with no
        // session writes.
        if (!validator.validateLatLng(position)) {
            return null
        } else {
            val addressSaveResult = SaveAddressResult(addressSaved)
            // Joins at most the first three address lines; for example "12 Main St" and
            // "Springfield" with no third line give "12 Main St, Springfield".
            val addressName = when {
                addressSaved.getAddressLine(1) == null -> {
                    addressSaved.getAddressLine(0)
                }
                addressSaved.getAddressLine(2) == null -> {
                    String.format(
                        Locale.ENGLISH,
                        "%s, %s",
                        addressSaved.getAddressLine(0),
                        addressSaved.getAddressLine(1)
                    )
                }
                else -> {
                    String.format(
                        Locale.ENGLISH,
                        "%s, %s, %s",
                        addressSaved.getAddressLine(0),
                        addressSaved.getAddressLine(1),
                        addressSaved.getAddressLine(2)
                    )
                }
            }

            // The stored and returned text is the rule's output, not addressName itself.
            val rule = addressFactory.getRule()
            val addressWithRules: String = rule.getAddress(addressSaved, addressName)
            addressSaveResult.formattedAddress = addressWithRules

            // Compares the caller's class name with ScheduleTrip's fully qualified name; on a
            // match, the result is built but the session is left unchanged.
            val isNotFrmSchedule = callingActivity != ScheduleTrip::class.qualifiedName
            if (isNotFrmSchedule) {
                if (isDestination) {
                    sessionManager.setStringDetail(constant.KEY_DROP_OFF_LAT, position.latitude.toString())
                    sessionManager.setStringDetail(constant.KEY_DROP_OFF_LNG, position.longitude.toString())
                    sessionManager.setStringDetail(constant.KEY_DROP_OFF_LOCATION_ADDRESS, addressWithRules)
                    sessionManager.setStringDetail(constant.KEY_DROP_OFF_LOCATION, addressWithRules)
                    sessionManager.setStringDetail(constant.KEY_DROP_OFF_CITY, addressSaved.locality)
                    sessionManager.setStringDetail(constant.KEY_DROP_OFF_STATE, addressSaved.adminArea)


                    sessionManager.setStringDetail(constant.KEY_DROP_OFF_COUNTRY, addressSaved.countryName)
                    sessionManager.setStringDetail(constant.KEY_DROP_OFF_COUNTRY_ID, addressSaved.countryCode)


                    sessionManager.setStringDetail(constant.KEY_DROP_OFF_POSTAL_CODE, addressSaved.postalCode)

                } else {
                    sessionManager.setStringDetail(constant.KEY_PICKUP_CITY, addressSaved.locality)
                    // KEY_CITY holds the sub-admin area, while KEY_PICKUP_CITY holds the locality.
                    sessionManager.setStringDetail(constant.KEY_CITY, addressSaved.subAdminArea)

                    // Copies the current country id aside before the next line overwrites it, so
                    // the earlier value stays readable.
                    sessionManager.setStringDetail(
                        constant.KEY_OLD_COUNTRY_CODE,
                        sessionManager.getStringDetail(constant.KEY_COUNTRY_ID)
                    )
                    sessionManager.setStringDetail(constant.KEY_COUNTRY_ID, addressSaved.countryCode)
                    sessionManager.setStringDetail(constant.KEY_COUNTRY, addressSaved.countryName)


                    sessionManager.setStringDetail(constant.KEY_PICKUP_LOCATION_ADDRESS, addressWithRules)
                    sessionManager.setStringDetail(constant.KEY_PICKUP_LAT, position.latitude.toString())
                    sessionManager.setStringDetail(constant.KEY_PICKUP_LNG, position.longitude.toString())
                    sessionManager.setStringDetail(constant.KEY_PICKUP_STATE, addressSaved.adminArea)
                    sessionManager.setStringDetail(constant.KEY_PICKUP_COUNTRY, addressSaved.countryName)
                    sessionManager.setStringDetail(constant.KEY_PICKUP_POSTAL_CODE, addressSaved.postalCode)
                }
            }

            // Set whether or not the session was written, so callers still know which end of the
            // trip this is.
            addressSaveResult.isDestination = isDestination

            return addressSaveResult
        }
    }

}
