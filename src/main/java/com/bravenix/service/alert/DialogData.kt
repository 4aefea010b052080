/*
 * Bundles the values a dialog collects; every field defaults to empty or null, so callers set only
 * the ones they use.
 */
package com.bravenix.service.alert

import com.bravenix.data.model.Contact

data class DialogData(
    var verificationCode: String = "",
    val cvv: String = "",
    val bid: String = "",
    val tip: String = "",
    val promoCode: String = "",
    val contact: Contact? = null,
    val callingCode: String? = null,
    val selectedContacts: ArrayList<Contact>? = null,
    val email: String? = null,
    val fname: String? = null,
    val lname: String? = null,
    val phonenum: String? = null,
    val amount: String? = null
)
