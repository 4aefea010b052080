package com.bravenix.service.booking.tracking

import com.bravenix.R
import com.bravenix.data.model.Standard
import com.bravenix.service.alert.DialogCommunicator
import com.bravenix.service.alert.DialogData

/**
 * Shows the driver-cancelled message and goes back once it is confirmed.
 *
 * @property tracking instance of Tracking
 * @property standard driver cancelled trip message
 */
internal class DriverCancelledTripRunnable(
    private val tracking: Tracking,
    private val standard: Standard?
) : Runnable {

    /**
     * A null standard or message is still passed through to the alert as a null message.
     */
    override fun run() =
        tracking.alert.showMessageWithConfirmation(standard?.message,
                                                   object : DialogCommunicator {
                                                       // Failure is ignored, so the screen stays open
                                                       // unless the dialog is confirmed.
                                                       override fun onFailure(dialogData: DialogData?) {}
                                                       // Going back only after confirmation keeps the
                                                       // message visible until the user acknowledges it.
                                                       override fun onSuccess(dialogData: DialogData?) =
                                                           tracking.fragmentCommunicator.performBackPressed()
                                                   },
                                                   tracking.getString(R.string.lbl_ok), null, false)
}
