/*
 * Books rides by checking trip parameters with the validator and then handing them to the
 * on-demand or schedule view model. Call init first, so that both view models and the alert are
 * bound to a context and parent view before any booking call. Every booking method stops at the
 * validator and makes no view model call when the check fails.
 */
package com.bravenix.service.booking

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.viewmodel.OnDemandViewModel
import com.bravenix.data.viewmodel.ScheduleViewModel
import com.bravenix.service.alert.Alert
import com.bravenix.service.dashboard.TripParams
import com.bravenix.service.payment.Payment
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import com.bravenix.service.validator.Validator

class BookingManager(private val scheduleViewModel: ScheduleViewModel,
                     private val validator: Validator,
                     private val alert: Alert,
                     private val sessionManager: SessionManager,
                     private val constant: Constant,
                     private val payment: Payment,
                     private val onDemandViewModel: OnDemandViewModel) {
    fun bookRide(onDemandTripParams: TripParams) {

        // On-demand rides use validateTrip, which is a different check from the one applied to
        // scheduled rides.
        if (!validator.validateTrip(onDemandTripParams)) return
        onDemandViewModel.onDemandRide(onDemandTripParams)
    }

    /**
     * Uses the same validateScheduleTrip check as updateScheduleRide, so new and edited scheduled
     * rides pass the same rules.
     */
    fun bookScheduleRide(scheduleTripParams: TripParams) {
        if (!validator.validateScheduleTrip(scheduleTripParams)) return
        scheduleViewModel.schedule(scheduleTripParams)
    }

    fun init(context: Context, parent: ViewGroup) {
        scheduleViewModel.init(context, parent)
        onDemandViewModel.init(context, parent)
        alert.init(context, null)
    }

    fun updateScheduleRide(scheduleTripParams: TripParams) {
        if (!validator.validateScheduleTrip(scheduleTripParams)) return
        scheduleViewModel.update(scheduleTripParams)
    }
}
