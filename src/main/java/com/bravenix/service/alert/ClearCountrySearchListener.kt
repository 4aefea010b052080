/*
 * Empties the search field of the country dialog whenever the listener's view is tapped. The
 * tapped view itself is ignored.
 */
package com.bravenix.service.alert

import android.app.Dialog
import android.view.View
import android.widget.AutoCompleteTextView
import com.bravenix.R

internal class ClearCountrySearchListener(private val countryDialog: Dialog) : View.OnClickListener {

    override fun onClick(view: View) {
        val countrySearch = countryDialog.findViewById<AutoCompleteTextView>(R.id.acCountrySearch)
        countrySearch.setText("")
    }
}
