/*
 * Wires the verification dialog's buttons when it is shown, replacing the default handlers so the
 * dialog closes on the positive button only after the code passes validation. A valid code's text
 * goes to the communicator inside DialogData, and cancelling reports failure with no data. It must
 * be set as the dialog's show listener, because AlertDialog buttons exist only after show.
 */
package com.bravenix.service.alert

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.bravenix.R
import com.bravenix.service.custom.SpaxiEditText
import com.bravenix.service.validator.Validator

class NumberVerificationShowListener(
    private val verificationDialog: AlertDialog,
    private val validator: Validator,
    private val dialogCommunicator: DialogCommunicator
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // A click listener set directly on the button replaces AlertDialog's automatic dismiss, so
        // an invalid code leaves the dialog open for correction.
        verificationDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The !! assumes the dialog layout contains edtVerificationCode; if it is missing,
                // this throws.
                if (
                    validator.validateNumberVerificationCode(
                        verificationDialog.findViewById<SpaxiEditText>(R.id
                        .edtVerificationCode)!!
                    )
                ) {
                    dialogCommunicator.onSuccess(
                        DialogData(
                            verificationDialog.findViewById<SpaxiEditText>(R.id
                                .edtVerificationCode)!!
                                .text.toString()
                        )
                    )
                    // Dismiss runs after the success callback and only for valid input.
                    verificationDialog.dismiss()
                }
            }
        })

        verificationDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Failure is reported before dismissing, matching the order used on success.
                dialogCommunicator.onFailure(null)
                verificationDialog.dismiss()
            }
        })
    }
}
