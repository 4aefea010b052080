/*
 * Closes the language dialog once a language change completes, then tells every communicator
 * registered on the alert so screens can refresh.
 */
package com.bravenix.service.alert

import androidx.appcompat.app.AlertDialog
import com.bravenix.service.locale.communicator.LanguageCommunicator

class LanguageDialogCommunicator(
    private val dialog: AlertDialog,
    private val alert: Alert
) : LanguageCommunicator {
    override fun onLanguageSet() {
        dialog.dismiss()

        alert.alertCommunicators.forEach { alertCommunicator: AlertCommunicator ->
            alertCommunicator.onLanguageSet()
        }
    }
}
