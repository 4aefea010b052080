/*
 * Handles the submit tap on an add-money amount form. It checks the amount field for non-empty,
 * valid input, then dismisses the dialog and hands the amount text to the caller's communicator.
 * Otherwise it marks the field with an amount-required error and leaves the dialog open.
 */
package com.bravenix.service.alert

import android.app.Dialog
import android.view.View
import com.bravenix.R
import com.bravenix.service.custom.SpaxiEditText
import com.bravenix.service.validator.Validator

internal class AddMoneyAmountClickListener(private val amountDialog: Dialog,
                                           private val alert: Alert,
                                           private val addMoneyDialog: Dialog,
                                           private val validator: Validator,
                                           private val dialogCommunicator: DialogCommunicator) : View.OnClickListener {

    override fun onClick(submit: View) {
        // Both checks must pass, and an empty field short-circuits before the validator is called.
        if (addMoneyDialog.findViewById<SpaxiEditText>(R.id.edtAmount).text.toString().isNotEmpty() && validator.isValidAmount(amountDialog.findViewById<SpaxiEditText>(R.id.edtAmount).text.toString())) {
            addMoneyDialog.dismiss()
            val amount = amountDialog.findViewById<SpaxiEditText>(R.id.edtAmount).text.toString()
            dialogCommunicator.onSuccess(DialogData(amount = amount))
        } else {
            // On this path the communicator is never called, so the caller keeps waiting until a
            // valid submit.
            addMoneyDialog.findViewById<SpaxiEditText>(R.id.edtAmount).error = alert.utils.getDefaultTypeFaceSS(amountDialog.context!!.getString(R.string.lbl_amount_is_required))
        }
    }
}
