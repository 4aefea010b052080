/*
 * Wraps the Restriction list that Gson reads from the ondemands key.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

data class Restrictions(
        @SerializedName("ondemands")
        var onDemand: ArrayList<Restriction>? = null
)
