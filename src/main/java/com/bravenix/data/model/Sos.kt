/*
 * Gson-mapped contacts response that adds local flags and a deleted-contact position to the
 * inherited status and message.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

data class Sos(
    @SerializedName("contacts") val contacts: ArrayList<Contact>? = null,
    var isFromSosContact: Boolean = false,
    var isFromAddContact: Boolean = false,
    var isFromDeleteContact: Boolean = false,
    var deletedContactPosition: Int? = null
) : Standard()
