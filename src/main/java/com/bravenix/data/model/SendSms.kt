/*
 * Holds a phone number and a changed-number flag, defaulting to null and false.
 */
package com.bravenix.data.model

data class SendSms(
    var isNumberChanged: Boolean = false,
    var number: String?=null)
    : Standard()
