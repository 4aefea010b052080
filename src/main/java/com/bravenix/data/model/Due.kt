/*
 * Carries an amount owed against a request, with Gson mapping amount, request_id and due_amount
 * from JSON, plus optional payment fields that default to null or false.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName
import com.bravenix.service.payment.communicator.PaymentCommunicator

/**
 * amount and requestId must be given and can be reassigned, while dueAmount is read-only and stays
 * null unless set at construction.
 */
data class Due(@SerializedName("amount") var amount: String,
               @SerializedName("request_id") var requestId: String,
               @SerializedName("due_amount") val dueAmount: String? = null,
               var driverId: String? = null,
               var paymentTypeId: String? = null,
               var paymentTypeLabel: String? = null,
               var nonce: String? = null,
               var paymentCommunicator: PaymentCommunicator? = null,
               var transactionId: String? = null,
               var isFromClearDue: Boolean = false) : Standard()
