/*
 * Bundles a state string with an optional user, payment types and a status-check flag.
 */
package com.bravenix.data.communicator

import com.bravenix.data.model.Payment
import com.bravenix.data.model.User

data class State(
    val state: String = "",
    val user: User? = null,
    val paymentTypes: ArrayList<Payment>? = null,
    val isToCheckStatus: kotlin.Boolean
)
