/*
 * Gson maps the JSON keys given in @SerializedName onto a driver list and two area-specific values
 * that are kept as strings.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Preferred (@SerializedName("detail")  val drivers: ArrayList<Driver>? = null,@SerializedName("area_specific")  val areaSpecific: String? = null,@SerializedName("area_price_percent")  val areaSpecificPricePercent: String? = null): Standard()
