/*
 * Turns a received status model into stored session values and a start of the dashboard.
 * checkStatus hands the model to navigate. navigate writes debt, tax, currency, credit, wallet and
 * user fields, and starts the socket listener. It then builds TripParams from the trip coordinates
 * and ids, and the state code decides which trip flags are set and whether the task is cleared
 * before Dashboard starts. init must run first with an Activity context, because navigate
 * dereferences and casts the stored context.
 */
package com.bravenix.service.state

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.google.android.gms.maps.model.LatLng
import com.bravenix.R
import com.bravenix.data.model.AppData
import com.bravenix.data.model.Debt
import com.bravenix.data.model.User
import com.bravenix.service.SSBApp
import com.bravenix.service.dashboard.Dashboard
import com.bravenix.service.dashboard.TripParams
import com.bravenix.service.promotion.Refer
import com.bravenix.service.socket.Listener
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import com.bravenix.service.utils.Toast

/**
 * Responsible for navigate the user to appropriate screen based on the received [com.bravenix.data.model.Status]
 * before check status this class Initialize the AppData with user details
 *
 * @property constant Constants keys used in the app.
 * @property sessionManager To store/fetch the data from Session.
 * @property toast To show toasts.
 * @property listener To listen socket
 * @property appData Holds the transient application level data.
 */
class Status(
        private var constant: Constant,
        private var sessionManager: SessionManager,
        private var toast: Toast,
        private var listener: Listener,
        private final val appData: AppData) {

    /**
     * Set only by init. navigate needs it non-null and an Activity, otherwise the !! throws
     * NullPointerException or the cast throws ClassCastException.
     */
    private var context: Context? = null
    /**
     * When true, navigate starts Refer after Dashboard; State.init always passes false here.
     */
    private var isToShowReferralCredit = false

    /**
     * Takes the user to appropriate screen from the [status]
     *
     * @param status A status model instance
     */
    private fun navigate(status: com.bravenix.data.model.Status) {
        // Replaced on every status check, so the app-wide debt reflects the latest status
        // received.
        SSBApp.debt = Debt(status.amount.toString(), status.dueRequestId, status.transactionUrl)
        // Only isTaxEnable is converted with toString; the other session values are stored as
        // received.
        sessionManager.setStringDetail(constant.KEY_IS_TAX_ENABLE, status.isTaxEnable.toString())
        sessionManager.setStringDetail(constant.KEY_CURRENCY, status.countryCurrency)
        sessionManager.setStringDetail(constant.KEY_IS_CREDIT_ON, status.isCreditEnable)
        sessionManager.setStringDetail(constant.KEY_CREDIT, status.credits)
        sessionManager.setStringDetail(constant.KEY_IS_TO_DISPLAY_CREDIT, status.isToDisplayCredit)
        sessionManager.setStringDetail(constant.KEY_WALLET_ID, status.walletId)
        sessionManager.setStringDetail(constant.KEY_PHONE_NUM, status.phoneNum)
        // Socket listening is started on every navigate call, before the user fields are read.
        listener.listen()
        // The status must carry a user: a null user throws NullPointerException here, before any
        // screen starts but after the session values above are written.
        var user: User = status.user!!
        sessionManager.setStringDetail(constant.KEY_MOBILE, user.number)
        sessionManager.setStringDetail(constant.KEY_NAME, user.name)
        sessionManager.setStringDetail(constant.KEY_FIRST_NAME, user.firstName)
        sessionManager.setStringDetail(constant.KEY_LAST_NAME, user.lastName)
        sessionManager.setStringDetail(constant.KEY_PHONE_CODE, user.phoneCode)
        sessionManager.setStringDetail(constant.KEY_PROFILE_PIC, user.picture)
        sessionManager.setStringDetail(constant.KEY_RATTING, user.rating)

        // Built fresh for each status, so no trip data carries over from an earlier call.
        val tripParams: TripParams = TripParams()

        // No pickup position unless both coordinates are present
        tripParams.pickupPosition = status.pickupLatitude?.takeIf { it.isNotEmpty() }?.toDouble()?.let { latitude ->
            status.pickupLongitude?.takeIf { it.isNotEmpty() }?.toDouble()?.let { longitude -> LatLng(latitude, longitude) }
        }

        // The pickup address is copied even when pickupPosition stays null, e.g. pickupLatitude
        // "12.5" with an empty pickupLongitude.
        tripParams.pickupAddress = status.pickupAddress

        if (status.destinationLatitude != null && !status.destinationLatitude!!.isEmpty() && status.destinationLongitude != null && !status.destinationLongitude!!.isEmpty()) {
            tripParams.dropPosition = LatLng(status.destinationLatitude!!.toDouble(), status.destinationLongitude!!.toDouble())
            tripParams.dropAddress = status.destinationAddress
        }
        tripParams.requestId = status.requestId
        tripParams.stateCode = status.stateCode
        tripParams.driverId = status.driverId
        tripParams.isDriverPreferred = status.isDriverPreferred
        tripParams.isMinimumFareApplied = status.isMinimumFareApplied

        // True only for the exact string "1"; null, "0" or "true" all give false.
        appData.isWalletLinked = status.isWalletLinked != null && status.isWalletLinked.equals("1")

        val intent: Intent
        // Every branch starts Dashboard with the same tripParams; the codes differ only in trip
        // flags and task flags.
        when (status.stateCode) {
            "1002" -> {
                // Codes "1002", "1001" and "1005" pass tripParams unchanged and keep the existing
                // back stack.
                intent = Intent(this.context, Dashboard::class.java)
                intent.putExtra(constant.INTENT_DATA, tripParams)
                this.context!!.startActivity(intent)
                (this.context as Activity).overridePendingTransition(R.animator.push_up_in, R.animator.push_down_out)
            }
            "1003" -> {
                // Code "1003" marks only the arrival; "1004" below also marks the trip as started.
                tripParams.hasDriverArrived = true
                intent = Intent(this.context, Dashboard::class.java)
                intent.putExtra(constant.INTENT_DATA, tripParams)
                this.context!!.startActivity(intent)
                (this.context as Activity).overridePendingTransition(R.animator.push_up_in, R.animator.push_down_out)
            }
            "1001" -> {
                intent = Intent(this.context, Dashboard::class.java)
                intent.putExtra(constant.INTENT_DATA, tripParams)
                this.context!!.startActivity(intent)
                (this.context as Activity).overridePendingTransition(R.animator.push_up_in, R.animator.push_down_out)
            }
            "1005" -> {
                intent = Intent(this.context, Dashboard::class.java)
                intent.putExtra(constant.INTENT_DATA, tripParams)
                this.context!!.startActivity(intent)
                (this.context as Activity).overridePendingTransition(R.animator.push_up_in, R.animator.push_down_out)
            }
            "1004" -> {
                tripParams.hasDriverArrived = true
                tripParams.hasTripStarted = true
                intent = Intent(this.context, Dashboard::class.java)
                intent.putExtra(constant.INTENT_DATA, tripParams)
                this.context!!.startActivity(intent)
                (this.context as Activity).overridePendingTransition(R.animator.push_up_in, R.animator.push_down_out)
            }
            else -> {
                intent = Intent(this.context, Dashboard::class.java)
                // Only unmatched codes clear the task, leaving Dashboard as the sole screen; the
                // listed codes stack it on the current one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra(constant.INTENT_DATA, tripParams)
                this.context!!.startActivity(intent)
                (this.context as Activity).overridePendingTransition(R.animator.push_up_in, R.animator.push_down_out)
            }
        }

        // When set in init, the referral screen is started over the dashboard above.
        if (isToShowReferralCredit) {
            // Started right after Dashboard, so Refer opens above it.
            context!!.startActivity(Intent(context, Refer::class.java))
        }
    }

    /**
     * @param status The status model received for the user.
     */
    fun checkStatus(status: com.bravenix.data.model.Status) {
        // Entry point used by State's status observer; all the work happens in navigate.
        navigate(status)
    }

    /**
     * Initialisation before checking the status.
     *
     * @param context Context used to start the screens.
     * @param isToShowReferralCredit Whether to show the referral credit after navigating.
     */
    fun init(context: Context, isToShowReferralCredit: Boolean) {
        // Kept until the next init call and used by every later navigation.
        this.context = context
        this.isToShowReferralCredit = isToShowReferralCredit
    }
}
