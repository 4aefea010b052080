/*
 * Callbacks reporting the chosen payment and a successful payment result.
 */
package com.bravenix.service.payment.communicator

import com.bravenix.data.model.Payment
import com.soltavan.osta.Result

interface PaymentCommunicator {
    fun onPaymentSelected(payment: Payment)
    fun paymentSuccess(result: Result)
}
