/*
 * Filters the country list of a dialog as the user types. After each text change it fetches the
 * list's adapter and passes the current text to that adapter's filter. The before and during
 * callbacks are unused.
 */
package com.bravenix.service.alert

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.ListView
import com.bravenix.R
import com.bravenix.service.authorization.adapter.Country

class CountryDialogTextWatcher internal constructor(private val countryDialog: Dialog) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        val lvCountry: ListView = countryDialog.findViewById(R.id.lvCountry)
        // The cast throws if the list holds any other adapter type, or none.
        val countryAdapter: Country = lvCountry.adapter as Country
        val filter = countryAdapter.filter
        // The Android Filter runs the filtering off the calling thread, so the list may update
        // after this returns.
        filter.filter(editable.toString())
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // do nothing
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // do nothing
    }
}
