/*
 * Picks the address formatting Rule from a boolean resource. It returns Standard when the full
 * address is to be shown, otherwise WithoutCityCountryPostalCode.
 */
package com.bravenix.service.address.rule

import android.content.Context

import com.bravenix.R

class AddressFactory(private val context: Context) {

    fun getRule(): Rule {
        return if (!context.resources.getBoolean(R.bool.is_to_show_full_address))
            WithoutCityCountryPostalCode() else Standard()
    }
}
