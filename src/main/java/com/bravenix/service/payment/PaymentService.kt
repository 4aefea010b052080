/*
 * Declares the payment operations PaymentManager implements: context setup, wallet balance and
 * linking, due clearing and top-up with optional result communicators, and the nonce observer
 * hook.
 */
package com.bravenix.service.payment

import android.content.Context

import com.bravenix.data.model.Due
import com.bravenix.service.payment.communicator.PaymentCommunicator

interface PaymentService {
  fun init(context: Context)
  fun checkBalance(payment: com.bravenix.data.model.Payment)
  fun linkWallet(payment: com.bravenix.data.model.Payment)
  fun unlinkWallet(payment: com.bravenix.data.model.Payment)
  fun clearDue(due: Due, paymentCommunicator: PaymentCommunicator?)
  fun topUpWallet(due: Due, paymentCommunicator: PaymentCommunicator?)
  fun registerNonceObserver()
}
