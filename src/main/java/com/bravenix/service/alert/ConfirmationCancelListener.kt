/*
 * Negative-button handler for a confirmation dialog that reports failure with no data, then
 * dismisses the dialog.
 */
package com.bravenix.service.alert

import android.content.DialogInterface

class ConfirmationCancelListener(private val dialogCommunicator: DialogCommunicator) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialogCommunicator.onFailure(null)
        dialog.dismiss()
    }
}
