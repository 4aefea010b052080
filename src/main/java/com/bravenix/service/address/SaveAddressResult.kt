/*
 * Pairs an Android Address with formatted text, defaulting empty, and a destination flag,
 * defaulting false.
 */
package com.bravenix.service.address

import android.location.Address

data class SaveAddressResult(
    var address : Address,
    var formattedAddress : String  = "",
    var isDestination : Boolean = false
)
