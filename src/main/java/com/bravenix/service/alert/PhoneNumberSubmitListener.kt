/*
 * Handles submit on a phone-number dialog. Once the validator accepts the number field, the
 * country code and number are joined into the supplied contact. That contact is sent to the caller
 * before the input dialog is dismissed. A rejected number returns early with the contact untouched
 * and the dialog open.
 */
package com.bravenix.service.alert

import android.app.Dialog
import android.view.View
import com.bravenix.R
import com.bravenix.data.model.Contact
import com.bravenix.service.custom.SpaxiEditText
import com.bravenix.service.validator.Validator
import java.util.Locale

internal class PhoneNumberSubmitListener(private val numberDialog: Dialog,
                                         private val alert: Alert,
                                         private val contact: Contact,
                                         private val validator: Validator,
                                         private val dialogCommunicator: DialogCommunicator,
                                         private val inputNumberDialog: Dialog) : View.OnClickListener{
    /**
     * The contact is changed in place, so the caller's own object holds the new number. Example:
     * code +44 and number 7700900 give +447700900, with no separator between them.
     */
    override fun onClick(submit: View) {
        // Number is validated or not
        if (!validator.validateNumber(numberDialog.findViewById<SpaxiEditText>(R.id.edtPhoneNumber)))
            return
        // Get country code and mobile number value
        contact.number = String.format(Locale.ENGLISH, "%s%s", numberDialog.findViewById<SpaxiEditText>(R.id.edtCountryCode).text.toString(), numberDialog.findViewById<SpaxiEditText>(R.id.edtPhoneNumber).text.toString())
        // Send contact object to the caller
        dialogCommunicator.onSuccess(DialogData(contact = contact))
        // Dismiss the input number dialog
        inputNumberDialog.dismiss()
    }
}
