/*
 * Holds a token from JSON key "token", plus mutable due and paymentCommunicator fields without
 * serialized names.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName
import com.bravenix.service.payment.communicator.PaymentCommunicator

data class Nonce(
    @SerializedName("token")
    val nonce: String? = null,
    var due: Due? = null,
    var paymentCommunicator: PaymentCommunicator? = null
) : Standard()
