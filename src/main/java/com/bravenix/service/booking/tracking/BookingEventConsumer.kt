/*
 * Reacts to a booking event on the UI thread: it blanks the trip message stored in the session,
 * then shows the event's on-demand message in a confirmation dialog whose OK button triggers a
 * back press.
 */
package com.bravenix.service.booking.tracking

import com.bravenix.R
import com.bravenix.service.alert.DialogCommunicator
import com.bravenix.service.alert.DialogData
import com.bravenix.service.booking.event.Event
import io.reactivex.functions.Consumer

/**
 * Clears the stored trip message and shows the booking event's message.
 *
 * @property tracking instance of Tracking
 */
internal class BookingEventConsumer(private val tracking: Tracking) : Consumer<Event> {
    override fun accept(event: Event) {
        // If activity is null the safe call skips the whole block, so the stored message is not
        // cleared and no dialog is shown.
        tracking.activity?.runOnUiThread {
            tracking.sessionManager.setStringDetail(tracking.constant.TRIP_MESSAGE, "")
            tracking.alert.showMessageWithConfirmation(event.onDemand?.message,
                                                       object : DialogCommunicator {
                                                           override fun onFailure(dialogData: DialogData?) {}
                                                           override fun onSuccess(dialogData: DialogData?) =
                                                               tracking.fragmentCommunicator.performBackPressed()
                                                       },
                                                       tracking.getString(R.string.lbl_ok), null, false)
        }
    }
}
