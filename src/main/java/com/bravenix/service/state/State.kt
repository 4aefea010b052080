package com.bravenix.service.state

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.bravenix.R
import com.bravenix.data.viewmodel.StatusViewModel
import com.bravenix.service.authorization.NumberVerification
import com.bravenix.service.dashboard.Dashboard
import com.bravenix.service.dashboard.TripParams
import com.bravenix.service.payment.Payment
import com.bravenix.service.payment.Payments
import com.bravenix.service.state.communicator.StateCommunicator
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

/**
 * Navigates the user based on the received authentication state.
 *
 * @property constant An instance of [Constant]
 * @property statusViewModel view model to listen status of the user
 * @property status After getting status this class is responsible for navigating to appropriate [Activity]
 * @property payment Holds the available payment type and default payment type selected by the user
 */
class State(
        private var constant: Constant,
        private var sessionManager: SessionManager,
        private var statusViewModel: StatusViewModel,
        private var status: Status,
        private var payment: Payment) {

    /**
     * Null until init is called; every navigation branch force-unwraps it and casts it to
     * Activity, so init must come first with an Activity context.
     */
    private var context: Context? = null
    private val NUMBER_VERIFICATION = "1111"
    private val VERIFIED_USER = "0"
    private val LINK_PAYMENT = "1119"

    /**
     * Checks payment type has been linked before or not.
     * If not show the page to add payment type otherwise navigate the user to dashboard .
     *
     * @param state holds the state code, the user and the payment types.
     * @param stateCommunicator notified when navigating.
     */
    fun checkState(state: com.bravenix.data.communicator.State, stateCommunicator: StateCommunicator? = null) {
        // Any state code other than the three below is ignored: no navigation and no callback.
        when (state.state) {
            LINK_PAYMENT -> {
                val intent = Intent(context, Payments::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra(constant.INTENT_CALLING_ACTIVITY, State::class.java.simpleName)
                        .putExtra(constant.INTENT_DATA, state.paymentTypes)
                // The cast after this assumes the context is an Activity; the transition animation
                // cannot be applied otherwise.
                context!!.startActivity(intent)
                (context as Activity).overridePendingTransition(R.animator.push_up_in, R.animator.push_down_out)
                // Called only after the next screen has been started, so the caller can finish its
                // own screen.
                stateCommunicator?.navigating()
            }
            NUMBER_VERIFICATION -> {
                val intent = Intent(context, NumberVerification::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra(constant.KEY_SIGNUP_DATA, state.user)
                        .putExtra(constant.INTENT_DATA, state.paymentTypes)
                context!!.startActivity(intent)
                (context as Activity).overridePendingTransition(R.animator.push_up_in, R.animator.push_down_out)
                stateCommunicator?.navigating()
            }
            VERIFIED_USER -> {
                // Stored before either branch, so the session reads as logged in even when
                // navigation waits for the status result.
                sessionManager.setIntDetail(constant.KEY_LOGIN, 1) // 1 means logged in
                // The flag is true when the status of the ride has to be checked
                if (state.isToCheckStatus) {
                    // Payment types are set up before the status request, because the observer may
                    // navigate to the dashboard as soon as the status arrives.
                    payment.setup(state.paymentTypes)
                    // Navigation then happens in the observer registered in init, not here, so
                    // stateCommunicator is not notified on this path.
                    statusViewModel.getStatus()
                } else {
                    payment.setup(state.paymentTypes)
                    val intent = Intent(context, Dashboard::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.putExtra(constant.INTENT_DATA, TripParams())
                    intent.putExtra(constant.RUN_SOCKET, true)
                    context!!.startActivity(intent)
                    stateCommunicator?.navigating()
                }
            }
        }
    }

    private fun registerStatusObserver() {
        // The context must also be a LifecycleOwner; the observer stops when that owner is
        // destroyed.
        statusViewModel.getStatusObservable().observe(context as LifecycleOwner, object : Observer<com.bravenix.data.model.Status?> {
            override fun onChanged(status_: com.bravenix.data.model.Status?) {
                // Null emissions are skipped, so a missing status produces no navigation.
                status_?.run {
                    this@State.status.checkStatus(status_)
                }
            }
        })
    }

    /**
     * Order matters: the view model is initialised before its observable is observed, and Status
     * gets the same context with no referral credit.
     */
    fun init(context: Context) {
        this.context = context
        statusViewModel.init(context)
        registerStatusObserver()
        status.init(context, false)
    }
}
