/*
 * Debt record whose amount, request id and transaction URL default to empty strings but remain
 * nullable.
 */
package com.bravenix.data.model

data class Debt(
    val amount: String? = "",
    val requestId: String? = "",
    val transactionUrl: String? = "",
)
