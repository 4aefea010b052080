/*
 * Positive-button handler for a confirmation dialog that reports success with no data, then
 * dismisses the dialog.
 */
package com.bravenix.service.alert

import android.content.DialogInterface

class ConfirmationOkListener(private val dialogCommunicator: DialogCommunicator) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialogCommunicator.onSuccess(null)
        dialog.dismiss()
    }
}
