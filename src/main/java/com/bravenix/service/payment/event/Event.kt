/*
 * Event payload carrying an optional type string, null by default.
 */
package com.bravenix.service.payment.event

data class Event(val type: String? = null)
