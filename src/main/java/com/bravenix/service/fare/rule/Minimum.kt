/*
 * Formats a fare estimate to two decimals, showing only the minimum fare when the range is below
 * it.
 */
package com.bravenix.service.fare.rule

import android.content.Context
import com.bravenix.R
import com.bravenix.service.SSBApp
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import java.util.Locale
import javax.inject.Inject

class Minimum (private val fare: com.bravenix.service.fare.Fare, private val context: Context): Fare {

    /**
     * Injection fills the lateinit fields; because they have no initializers, they are not reset
     * after this block.
     */
    init {
        SSBApp.ssbComponent.inject(this)
    }

    /**
     * Empty when range or minimum is null. Example: range 8.0 with minimum 10.0 gives the minimum
     * label and 10.00; range 15.5 gives the estimate up to 15.50.
     */
    override fun getFare(): String {
        return fare.range?.let { range ->
            fare.minimum?.let { minimum ->
                if (range < minimum)
                    String.format(Locale.ENGLISH, "%s\n%s %.2f", context.getString(R.string.lbl_minimum_fare),sessionManager.getStringDetail(constant.KEY_CURRENCY).trim(), minimum)
                else
                    String.format(Locale.ENGLISH, "%s\n%s %.2f - %s %.2f", context.getString(R.string.lbl_estimated),sessionManager.getStringDetail(constant.KEY_CURRENCY).trim(),fare.estimate,sessionManager.getStringDetail(constant.KEY_CURRENCY).trim(), range)
            }
        } ?: ""
    }

    @Inject
    lateinit var constant: Constant

    @Inject
    lateinit var sessionManager: SessionManager
}
