/*
 * Gson fills reviews from the JSON "detail" array, or leaves null.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

data class Reviews(@SerializedName("detail") val reviews: ArrayList<Review>? = null) : Standard()
