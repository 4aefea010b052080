/*
 * Builds a Context whose configuration uses the chosen language. It takes the language from the
 * session, falls back to the default_language resource, and then falls back to a supported code
 * that matches the device language, saving whichever value it settles on.
 */
package com.bravenix.service.locale

import android.content.Context
import com.bravenix.R
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import java.util.Locale

class LocaleManager(
    private val constant: Constant,
    private val sessionManager: SessionManager) {

    fun setLocale(context: Context?): Context? {
        var defaultLanguage=sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        if (defaultLanguage.isEmpty()) {
            sessionManager.setStringDetail(constant.KEY_DEFAULT_LANGUAGE, context?.getString(R.string.default_language))
            defaultLanguage=context?.getString(R.string.default_language)
        }

        val languages = context?.resources?.getStringArray(R.array.supported_language_code_array)
        // Runs only if the resource default is also empty. If several codes match the device
        // language, the last one wins.
        if (defaultLanguage.isEmpty() && languages != null) {
            for (language in languages) {
                if (Locale.getDefault().language.equals(language, true)) {
                    sessionManager.setStringDetail(constant.KEY_DEFAULT_LANGUAGE,language)
                    defaultLanguage=language
                }
            }
        }

        // A stored code of "br" is swapped for Portuguese (Brazil) only when building the Locale; the saved
        // preference keeps "br".
        var country = ""
        if (defaultLanguage == "br") {
            defaultLanguage = "pt"
            country = "BR"
        }
        val locale = Locale(defaultLanguage, country)
        val config = context?.resources?.configuration
        config?.setLocale(locale)
        config?.setLayoutDirection(Locale(defaultLanguage))
        return context?.createConfigurationContext(config)
    }

}
