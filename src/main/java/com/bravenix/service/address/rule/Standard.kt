/*
 * Rule that returns the address string unchanged and ignores the Address fields.
 */
package com.bravenix.service.address.rule

import android.location.Address

class Standard : Rule {
    override fun getAddress(addressObj: Address, address: String): String {
        return address
    }
}
