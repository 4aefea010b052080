/*
 * Opens a country picker when the country-code field of a phone-number dialog is tapped. A local
 * callback is built first and passed to the alert's country dialog. When a country is chosen, the
 * callback writes a plus sign and the calling code into the code field, then dismisses the picker.
 * Failure callbacks do nothing.
 */
package com.bravenix.service.alert

import android.app.Dialog
import android.view.View
import com.bravenix.R
import com.bravenix.data.model.Contact
import com.bravenix.service.custom.SpaxiEditText
import com.bravenix.service.validator.Validator
import java.util.Locale

internal class CountryCodeClickListener(private val numberDialog: Dialog,
                                        private val alert: Alert,
                                        private val contact: Contact,
                                        private val validator: Validator,
                                        private val dialogCommunicator: DialogCommunicator,
                                        private val inputNumberDialog: Dialog) : View.OnClickListener{

    override fun onClick(edtCountryCode: View) {
        // Declared before the callback so the callback can capture it and later dismiss the very
        // dialog it was given to.
        var countryDialog: Dialog? = null
        val callback: DialogCommunicator = object : DialogCommunicator {
            override fun onSuccess(data: DialogData?) {
                // Example: a calling code of 44 is shown as +44. The data must be non-null here.
                numberDialog.findViewById<SpaxiEditText>(R.id.edtCountryCode).setText(String.format(Locale.ENGLISH, "%s%s", "+", data!!.callingCode))
                if (countryDialog != null)
                    countryDialog!!.dismiss()
            }

            override fun onFailure(data: DialogData?) {}
        }
        countryDialog = alert.getCountryDialog(callback)
        countryDialog!!.show()

    }
}
