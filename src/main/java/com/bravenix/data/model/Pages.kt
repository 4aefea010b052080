/*
 * Wraps the Field list read from the JSON "BankFields" key, alongside Standard's inherited
 * members.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

data class Pages(
    @SerializedName("BankFields")
    val pages: ArrayList<Field>? = null
):Standard()
