/*
 * Receives a payment's successful Result, or a failure whose exception may be null.
 */
package com.soltavan.osta

import java.io.Serializable

interface OstaCommunicator : Serializable{
    fun paymentSuccess(result: Result)
    fun paymentFailure(exception: Exception?)
}
