/*
 * Supplies the rule view: each getView call returns a new Standard fragment.
 */
package com.bravenix.service.dashboard.rule.view

import androidx.fragment.app.Fragment
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

class ViewFactory(
    private val sessionManager: SessionManager,
    private val constant: Constant
)
{
    fun getView(): Fragment {
        return Standard()
    }
}
