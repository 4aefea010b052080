/*
 * Combines the Minimum and Round rules: the same minimum-fare check, with amounts rounded to whole
 * numbers instead of two decimals.
 */
package com.bravenix.service.fare.rule

import android.content.Context
import com.bravenix.R
import com.bravenix.service.SSBApp
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import java.util.Locale
import javax.inject.Inject

class RoundMinimum (private val fare: com.bravenix.service.fare.Fare,private val context: Context): Fare {

    init {
        SSBApp.ssbComponent.inject(this)
    }

    /**
     * Empty when range or minimum is null. The check uses the unrounded values, so range 9.6 with
     * minimum 10.0 shows the minimum, rounded to 10, even though both round to 10.
     */
    override fun getFare(): String {
        return fare.range?.let { range ->
            fare.minimum?.let { minimum ->
                if (range < minimum)
                    String.format(Locale.ENGLISH, "%s\n%s %s", context.getString(R.string.lbl_minimum_fare),sessionManager.getStringDetail(constant.KEY_CURRENCY).trim(), Math.round(minimum))
                else
                    String.format(Locale.ENGLISH, "%s\n%s %s - %s %s", context.getString(R.string.lbl_estimated),sessionManager.getStringDetail(constant.KEY_CURRENCY).trim(),fare.estimate?.let { Math.round(it) },sessionManager.getStringDetail(constant.KEY_CURRENCY).trim(), Math.round(range))
            }
        } ?: ""
    }

    @Inject
    lateinit var constant: Constant

    @Inject
    lateinit var sessionManager: SessionManager
}
