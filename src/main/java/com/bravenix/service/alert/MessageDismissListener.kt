/*
 * Stateless shared button handler that just dismisses the dialog it is attached to.
 */
package com.bravenix.service.alert

import android.content.DialogInterface

object MessageDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
