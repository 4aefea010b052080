/*
 * Turns a payment type id, or the one stored in SessionManager, into a PaymentType and an icon,
 * and routes a newly chosen payment to the Wallet screen, to PaymentsViewModel, or straight into
 * the session. The session keys KEY_PAYMENTTYPE and KEY_PAYMENT_TYPE_NAME are the shared state.
 * setup and setUserSelectedPayment write them, and getPaymentType reads them back. When the server
 * is not to be told, processUserSelectedPayment falls back to setUserSelectedPayment, which then
 * emits PaymentEvent.TYPE_CHANGED.
 */
package com.bravenix.service.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bravenix.R
import com.bravenix.data.viewmodel.PaymentsViewModel
import com.bravenix.service.booking.tracking.Tracking
import com.bravenix.service.invoice.Invoice
import com.bravenix.service.payment.event.Event
import com.bravenix.service.payment.event.PaymentEvent
import com.bravenix.service.state.State
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import com.bravenix.service.utils.ACTIVITY_WALLET

class Payment(
    private val constant: Constant,
    private val sessionManager: SessionManager,
    private val context: Context,
    private val paymentsViewModel: PaymentsViewModel
) {

    fun getPaymentType(paymentType: String? = null): PaymentType {
        // A null or empty argument falls back to the stored type, so getPaymentType() with no
        // argument describes the current session choice.
        val platformPaymentType: String = if (paymentType != null && paymentType.isNotEmpty()) {
            paymentType
        } else {
            sessionManager.getStringDetail(constant.KEY_PAYMENTTYPE)
        }

        // The name is always read from the session, even for an explicit argument: passing
        // KEY_WALLET while cash is stored gives id KEY_WALLET with the cash label. Unknown ids get
        // an empty id.
        return when (platformPaymentType) {
            constant.KEY_CASH -> {
                PaymentType(
                    name = sessionManager.getStringDetail(constant.KEY_PAYMENT_TYPE_NAME),
                    id = constant.KEY_CASH
                )
            }
            constant.KEY_OSTA_WALLET -> {
                PaymentType(
                    name = sessionManager.getStringDetail(constant.KEY_PAYMENT_TYPE_NAME),
                    id = constant.KEY_OSTA_WALLET
                )
            }
            constant.KEY_WALLET -> {
                PaymentType(
                    name = sessionManager.getStringDetail(constant.KEY_PAYMENT_TYPE_NAME),
                    id = constant.KEY_WALLET
                )
            }
            else -> {
                PaymentType(
                    name = sessionManager.getStringDetail(constant.KEY_PAYMENT_TYPE_NAME),
                    id = ""
                )
            }
        }
    }

    fun getPaymentTypeSelectedIcon(paymentTypeId: String?): Drawable? {
        // KEY_CASH gets the cash icon, and every other non-null id, empty included, gets the
        // wallet icon.
        if (paymentTypeId == null) return null
        return when (paymentTypeId) {
            constant.KEY_CASH -> {
                ContextCompat.getDrawable(context, R.drawable.v2_cash_selected)
            }
            else -> {
                ContextCompat.getDrawable(context, R.drawable.v2_wallet_selected)
            }
        }
    }

    /**
     * The context parameter shadows the class field. When the server is notified, both context and
     * parent must be non-null or the !! calls throw.
     */
    fun processUserSelectedPayment(
        payment: com.bravenix.data.model.Payment,
        context: Context? = null,
        parent: ViewGroup? = null,
        isToNotifyServerForPaymentChange: Boolean = true,
        callingActivity: String? = null,
        requestId: String? = null
    ) {
        if (payment.paymentTypeId == constant.KEY_WALLET) {
            if (isToNotifyServerForPaymentChange) {

                if (!payment.isPaymentTypeApproved) {
                    // The Wallet screen always receives the State class's simple name as the
                    // caller, whatever callingActivity was passed. Nothing is stored or sent yet;
                    // the result comes back under request code ACTIVITY_WALLET.
                    val intent = Intent(context, Wallet::class.java)
                    intent.putExtra(constant.INTENT_DATA, payment)
                    intent.putExtra(
                        constant.INTENT_CALLING_ACTIVITY,
                        State::class.java.simpleName
                    )
                    (context as Activity).startActivityForResult(intent, ACTIVITY_WALLET)
                } else {
                    paymentsViewModel.init(context!!, parent!!)
                    // Tracking marks the payment as a change on a running trip for requestId.
                    // Invoice also flags it for settlement. Other callers send the payment
                    // unmodified.
                    when (callingActivity) {
                        Tracking::class.java.simpleName -> {
                            payment.isToChangePaymentTypeOnTrip = true
                            payment.requestId = requestId
                        }
                        Invoice::class.java.simpleName -> {
                            payment.isToChangePaymentTypeOnTrip = true
                            payment.requestId = requestId
                            payment.isForPaymentSettlement = true
                        }
                    }
                    paymentsViewModel.setPayment(payment)
                }
            } else setUserSelectedPayment(payment)
        } else {
            // Non-wallet types skip the approval check and go straight to the view model.
            if (isToNotifyServerForPaymentChange) {
                paymentsViewModel.init(context!!, parent!!)
                when (callingActivity) {
                    Tracking::class.java.simpleName -> {
                        payment.isToChangePaymentTypeOnTrip = true
                        payment.requestId = requestId
                    }
                    Invoice::class.java.simpleName -> {
                        payment.isToChangePaymentTypeOnTrip = true
                        payment.requestId = requestId
                        payment.isForPaymentSettlement = true
                    }
                }
                paymentsViewModel.setPayment(payment)
            } else setUserSelectedPayment(payment)
        }
    }

    /**
     * Both keys are written before the event fires, so observers that call getPaymentType see the
     * new id and label.
     */
    fun setUserSelectedPayment(payment: com.bravenix.data.model.Payment) {
        sessionManager.setStringDetail(constant.KEY_PAYMENTTYPE, payment.paymentTypeId)
        sessionManager.setStringDetail(constant.KEY_PAYMENT_TYPE_NAME, payment.label)
        PaymentEvent.TYPE_CHANGED.observable.onNext(Event())
    }

    fun setup(payments: ArrayList<com.bravenix.data.model.Payment>?) {
        // A null list does nothing. Any count other than one, zero included, turns the option
        // picker on. A single cash entry is stored as the chosen type and hides the picker. A
        // single non-cash entry leaves every key unchanged.
        payments?.apply {
            when {
                size != 1 -> sessionManager.setBooleanDetail(constant.KEY_SHOW_PAYMENT_OPTION, true)
                else -> get(0).apply {
                    when {
                        paymentTypeId == constant.KEY_CASH -> {
                            sessionManager.setStringDetail(constant.KEY_PAYMENTTYPE, constant.KEY_CASH)
                            sessionManager.setStringDetail(constant.KEY_PAYMENT_TYPE_NAME, label)
                            sessionManager.setBooleanDetail(constant.KEY_SHOW_PAYMENT_OPTION, false)
                        }
                    }
                }
            }
        }
    }
}
