/*
 * Formats the estimate-to-range span rounded to whole numbers, ignoring the minimum fare.
 */
package com.bravenix.service.fare.rule

import android.content.Context
import com.bravenix.R
import com.bravenix.service.SSBApp
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import java.util.Locale
import javax.inject.Inject

class Round (private val fare: com.bravenix.service.fare.Fare,private val context: Context): Fare {

    init {
        // Sets the injected currency sources before getFare reads them.
        SSBApp.ssbComponent.inject(this)
    }

    /**
     * Math.round rounds halves up, so estimate 12.4 and range 15.5 give 12 - 16. Unlike Minimum,
     * this never returns an empty string.
     */
    override fun getFare(): String {
        return String.format(Locale.ENGLISH, "%s\n%s %s - %s %s", context.getString(R.string.lbl_estimated),sessionManager.getStringDetail(constant.KEY_CURRENCY).trim(),
                fare.estimate?.let { Math.round(it) },sessionManager.getStringDetail(constant.KEY_CURRENCY).trim(), fare.range?.let { Math.round(it) })
    }

    @Inject
    lateinit var constant: Constant

    @Inject
    lateinit var sessionManager: SessionManager
}
