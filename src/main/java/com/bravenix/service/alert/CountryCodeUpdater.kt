/*
 * Writes a country code string into an input dialog's code field, removing any true marker first.
 * It then makes the field clickable again.
 */
package com.bravenix.service.alert

import android.app.Dialog
import com.bravenix.R
import com.bravenix.service.custom.SpaxiEditText
import io.reactivex.functions.Function
import kotlin.Unit

internal class CountryCodeUpdater(private val inputDialog: Dialog) : Function<String, Unit> {
    override fun apply(country: String) {
        // Example: +91true is shown as +91. The replace call removes every occurrence, not just a
        // trailing one.
        if (country.contains("true")) {
            // Strip the "true" marker before showing the code
            val editText = inputDialog.findViewById<SpaxiEditText>(R.id.edtCountryCode)
            editText.setText(country.replace("true", ""))
        } else {
            inputDialog.findViewById<SpaxiEditText>(R.id.edtCountryCode).setText(country)
        }
        // Runs after both branches, so the field is re-enabled whatever the input.
        inputDialog.findViewById<SpaxiEditText>(R.id.edtCountryCode).isClickable = true
    }
}
