package com.bravenix.service.address.rule

import android.location.Address

class WithoutCityCountryPostalCode : Rule {

    // Strips country, postal code and admin area, then a trailing comma
    override fun getAddress(addressObj: Address, address: String): String {
        // Every occurrence is removed, even inside a street name. For example, "12 Main St, 10115,
        // Germany" becomes "12 Main St, ,".
        return address.replace(addressObj.countryName ?: "", "").replace(addressObj.postalCode ?: "", "").replace(addressObj.adminArea ?: "", "").trim().let {
            // Only one trailing comma is dropped, so "12 Main St, ," becomes "12 Main St, ".
            if (it.isNotEmpty() && it[it.length - 1] == ',')
                it.substring(0, it.length - 1)
            else
                it
        }
    }
}
