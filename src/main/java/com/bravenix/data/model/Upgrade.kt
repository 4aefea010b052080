/*
 * Upgrade carries a payment type name, a count and an array of Payment, all parsed by Gson. A
 * Kotlin data class compares array properties by reference. So equals, hashCode and toString are
 * overridden to compare, hash and print the array's contents through Arrays.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName
import java.util.Arrays

data class Upgrade(
    @SerializedName("org_payment_type")
    private val organizationPaymentType: String? = "",

    @SerializedName("payment_type_count")
    private val paymentTypeCount: Int = -1,

    @SerializedName("PaymentType")
    private val paymentTypes: Array<Payment>? = null
) : Standard() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Upgrade

        if (organizationPaymentType != other.organizationPaymentType) return false
        if (paymentTypeCount != other.paymentTypeCount) return false
        if (!Arrays.equals(paymentTypes, other.paymentTypes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = organizationPaymentType?.hashCode() ?: 0
        result = 31 * result + paymentTypeCount
        // A null array hashes to 0, which agrees with equals treating two null arrays as equal.
        result = 31 * result + (paymentTypes?.let { Arrays.hashCode(it) } ?: 0)
        return result
    }

    override fun toString(): String {
        return "Upgrade(organizationPaymentType=$organizationPaymentType," +
                " paymentTypeCount=$paymentTypeCount, " +
                "paymentTypes=${Arrays.toString(paymentTypes)})"
    }

}
