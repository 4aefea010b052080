/*
 * Wraps the server's PaymentType list together with client-side flags and the user's chosen
 * option.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

data class Payments(

	@SerializedName("PaymentType") var payments: ArrayList<Payment>? = null,

	var isFromSetPayment: Boolean = false,

	var userSelectedPayment: Payment? = null

) : Standard()
