/*
 * Holds the outcome of an activity result or a permission request as one value, with every field
 * optional: codes default to -1 and the intent and arrays default to null.
 */
package com.bravenix.service.permission

import android.content.Intent
import java.util.Arrays

data class Result(val requestCode: Int = -1, val resultCode: Int = -1, val data: Intent? = null, val permissions: Array<out String>? = null, val grantResults: IntArray? = null, val permissionType: Array<Int>? = null) {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Result

        if (requestCode != other.requestCode) return false
        if (resultCode != other.resultCode) return false
        if (data != other.data) return false
        if (!Arrays.equals(permissions, other.permissions)) return false
        if (!Arrays.equals(grantResults, other.grantResults)) return false
        if (!Arrays.equals(permissionType, other.permissionType)) return false

        return true
    }

    /**
     * Folds each field in declaration order with multiplier 31, using content hashes for arrays
     * and 0 for nulls, so results that are equal by content always hash alike; with all defaults
     * the value starts at -1, then becomes 31 * -1 + -1 = -32, and so on.
     */
    override fun hashCode(): Int {
        var result = requestCode
        result = 31 * result + resultCode
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (permissions?.let { Arrays.hashCode(it) } ?: 0)
        result = 31 * result + (grantResults?.let { Arrays.hashCode(it) } ?: 0)
        result = 31 * result + (permissionType?.let { Arrays.hashCode(it) } ?: 0)
        return result
    }
}
