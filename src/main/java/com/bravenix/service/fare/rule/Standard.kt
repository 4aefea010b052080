/*
 * Builds estimated-fare text from a wrapped fare source and puts the stored currency before both
 * numbers. Injection runs in init, so getFare works right after construction.
 */
package com.bravenix.service.fare.rule

import android.content.Context
import com.bravenix.R
import com.bravenix.service.SSBApp
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import java.util.Locale
import javax.inject.Inject

class Standard(private val fare: com.bravenix.service.fare.Fare, private val context: Context) : Fare {

    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var constant: Constant

    init {
        SSBApp.ssbComponent.inject(this)
    }

    override fun getFare(): String {
        // Locale.ENGLISH keeps a dot as the decimal separator. For example, estimate 12.5 and
        // range 15 give the label, a newline, then currency 12.50 - currency 15.00.
        return String.format(
            Locale.ENGLISH,
            "%s\n%s %.2f - %s %.2f",
            context.getString(R.string.lbl_estimated),
            sessionManager.getStringDetail(constant.KEY_CURRENCY).trim(),
            fare.estimate,
            sessionManager.getStringDetail(constant.KEY_CURRENCY).trim(),
            fare.range
        )
    }
}
