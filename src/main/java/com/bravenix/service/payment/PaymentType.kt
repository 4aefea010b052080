/*
 * Models one payment option with its label, icon, id, request parameters and card settings.
 */
package com.bravenix.service.payment

import android.graphics.drawable.Drawable

/**
 * Only id lacks a default, and isCvvRequired is the only field that can change after construction.
 */
data class PaymentType(val name: String = "", val image: Drawable? = null, val id: String, val requestParams: HashMap<String, String>? = null, var isCvvRequired: Boolean = false, val paymentGatewayForCard: String? = null)
