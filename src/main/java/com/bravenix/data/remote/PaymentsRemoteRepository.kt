/*
 * Fetches the user's payment options and changes the selected payment type through RetroWs, then
 * publishes each accepted response on one shared SingleLiveEvent. init must run first so that the
 * error handler has a Context and the loader has a ViewGroup to show on; without a parent the
 * requests still run, only with no loader. Each request runs on a new thread and its result
 * arrives on the main thread, where a response the error handler accepts is pushed to the event.
 * paymentsObservable must be read before any response arrives, because onNext writes to the same
 * field through a non-null assertion.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Payment
import com.bravenix.data.model.Payments
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

class PaymentsRemoteRepository(private val retroWs: RetroWs,
                               private val constant: Constant,
                               private val sessionManager: SessionManager,
                               private var errorHandler: ErrorHandler,
                               private var loader: Loader) {


    /**
     * Both getPayments and setPayment publish into this one event, so an observer sees fetch
     * results and update results on the same stream.
     */
    private var payments: SingleLiveEvent<Payments>? = null
    private var context: Context? = null
    private var parent: ViewGroup? = null

    /**
     * Builds the event on first read and returns that same instance afterwards, so every caller
     * observes one shared stream.
     */
    val paymentsObservable: SingleLiveEvent<Payments>
        get() {
            if (payments == null) {
                payments = SingleLiveEvent()
            }
            return payments ?: throw NullPointerException()
        }

    fun init(context: Context, parent: ViewGroup) {
        this.context = context
        this.parent = parent
        this.errorHandler.init(context)
    }

    /**
     * Sends the organization key and default language read from the session; the returned observer
     * lets the caller dispose the pending request.
     */
    fun getPayments(): DisposableObserver<Payments> {
        val params = HashMap<String, String>()
        params[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        params[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)

        if (parent != null) {
            loader.showOnViewGroup(parent!!, false)
        }

        val disposableObserver = retroWs.getPayments(params).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Payments>() {
                override fun onNext(value: Payments) {
                    // Every response hides the loader; only a response the error handler accepts
                    // reaches observers, any other response is dropped here.
                    if (parent != null) {
                        loader.hideOnViewGroup(parent!!, false)
                    }
                    if (errorHandler.isValidApiResponse(value)) {
                        payments!!.setValue(value)
                    }
                }

                override fun onError(e: Throwable) {
                    if (parent != null) {
                        loader.hideOnViewGroup(parent!!, false)
                    }
                    // Retry the request when the error handler asks for it
                    if (errorHandler.isToRecallApi(e)) {
                        this@PaymentsRemoteRepository.getPayments()
                    }
                }

                override fun onComplete() {

                }

            })
        return disposableObserver

    }

    fun setPayment(payment: Payment): DisposableObserver<Payments> {
        val params = HashMap<String, String>()
        params[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        // The organization key and payment type travel as one JSON object serialized into a single
        // string parameter, not as separate fields.
        val card = JSONObject()
        try {
            card.put(constant.KEY_USER_ORGANIZATION_KEY, sessionManager.getStringDetail(constant.KEY_ORGANIZATION))
            card.put(constant.KEY_PAYMENT_TYPE, payment.paymentTypeId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        params[constant.KEY_DEFAULT_CARD] = card.toString()
        // A change during a trip requires a request id, so a null requestId throws here before any
        // request is sent.
        if (payment.isToChangePaymentTypeOnTrip) {
            params[constant.KEY_CHANGE_PAYMENT_TYPE] = "1"
            params[constant.KEY_REQUEST_ID] = payment.requestId!!

            if (payment.isForPaymentSettlement) {
                params[constant.KEY_PAYMENT_SETTLEMENT] = "1"
            }
        }

        if (parent != null) {
            loader.showOnViewGroup(parent!!, false)
        }

        val disposableObserver = retroWs.setPayment(params).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Payments>() {
                override fun onNext(value: Payments) {
                    if (parent != null) {
                        loader.hideOnViewGroup(parent!!, false)
                    }
                    if (errorHandler.isValidApiResponse(value)) {
                        // Marking the result as coming from setPayment and attaching the chosen
                        // Payment lets observers of the shared event tell it apart from a plain
                        // fetch.
                        value.isFromSetPayment = true
                        value.userSelectedPayment = payment
                        payments!!.setValue(value)
                    }
                }

                override fun onError(e: Throwable) {
                    if (parent != null) {
                        loader.hideOnViewGroup(parent!!, false)
                    }
                    // Retry the request when the error handler asks for it
                    if (errorHandler.isToRecallApi(e)) {
                        // The retry resends the same Payment and rebuilds every parameter from it
                        // and from the session.
                        this@PaymentsRemoteRepository.setPayment(payment)
                    }
                }

                override fun onComplete() {

                }

            })
        return disposableObserver
    }

}
