/*
 * Gson maps a driver's car and contact details from JSON into this model. Each field defaults to
 * null when its key is absent.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

/**
 * Rating and seating capacity are held as nullable Strings, not numbers. Only carMake is a var.
 */
data class Profile(@SerializedName("car_type") val carType: String? = null, @SerializedName("seating_capacity") val seatingCapacity: String? = null,@SerializedName("name") val name: String? = null, @SerializedName("car_model") val carModel: String? = null, @SerializedName("rating") val rating: String? = null,@SerializedName("car_number") val carNumber: String? = null,
@SerializedName("car_color") val carColor: String? = null,
@SerializedName("mobile") val mobile: String? = null,
@SerializedName("profilepic") val profilePicture: String? = null,@SerializedName("car_make") var carMake: String? = null): Standard()
