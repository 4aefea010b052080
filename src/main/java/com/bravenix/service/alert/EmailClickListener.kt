/*
 * Handles submit on an email input dialog. Once the validator accepts the email field, its text
 * goes to the communicator and the input dialog is dismissed. A rejected email returns early and
 * leaves the dialog open.
 */
package com.bravenix.service.alert

import android.app.Dialog
import android.view.View
import com.bravenix.R
import com.bravenix.service.custom.SpaxiEditText
import com.bravenix.service.validator.Validator

internal class EmailClickListener(private val emailDialog: Dialog,
                                  private val validator: Validator,
                                  private val dialogCommunicator: DialogCommunicator,
                                  private val inputEmailDialog: Dialog) : View.OnClickListener{
    override fun onClick(submit: View) {
        // Email is validated or not
        if (!validator.validateEmail(emailDialog.findViewById<SpaxiEditText>(R.id.edtEmailAddress)))
            return
        // Get value of email from dialog
        val email = emailDialog.findViewById<SpaxiEditText>(R.id.edtEmailAddress).text.toString()
        // The caller is notified before the dialog closes, so its handler runs while the dialog is
        // still showing.
        dialogCommunicator.onSuccess(DialogData(email = email))
        inputEmailDialog.dismiss()
    }
}
