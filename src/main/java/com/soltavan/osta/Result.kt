/*
 * One payment outcome: references and status on success, or an exception on failure.
 */
package com.soltavan.osta

data class Result(
    val transactionId: String? = null,
    val exception: Exception? = null,
    val isSuccess: Boolean = false,
    val amount: String? = null,
    val status: String? = null,
    val partnerTransactionReferenceId: String? = null
)
