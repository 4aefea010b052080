/*
 * Turns an address string into its display form, and may use the parsed Address fields.
 */
package com.bravenix.service.address.rule

import android.location.Address

interface Rule {
    fun getAddress(addressObj: Address, address: String): String
}
