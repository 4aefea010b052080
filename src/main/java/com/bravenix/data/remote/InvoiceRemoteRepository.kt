/*
 * Requests the invoice for a trip and puts an accepted result on a lazily created event. init may
 * be given a null parent, and then the request runs without a loading indicator. The request body
 * joins session values with the trip's request id and driver id. It is subscribed on a new thread,
 * observed on the main thread, and sent again in full when the error handler asks for a recall.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Invoice
import com.bravenix.service.dashboard.TripParams
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class InvoiceRemoteRepository internal constructor(
        private val retroWs: RetroWs,
        private val constant: Constant,
        private val sessionManager: SessionManager,
        private var errorHandler: ErrorHandler,
        private var loader: Loader) {

    private var context: Context? = null
    private var invoice: SingleLiveEvent<Invoice>? = null
    private var parent: ViewGroup? = null

    fun init(context: Context, parent: ViewGroup?) {
        this.context = context
        this.parent = parent
        errorHandler.init(context)
    }

    fun getInvoiceObservable(): SingleLiveEvent<Invoice> {
        if (invoice == null) invoice = SingleLiveEvent()
        return invoice!!
    }

    /**
     * params.requestId and params.driverId must be non-null, since the !! asserts throw before any
     * loader is shown or any request is made.
     */
    fun invoice(params: TripParams): DisposableObserver<Invoice> {
        val parameters = HashMap<String, String>()
        parameters[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        parameters[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        parameters[constant.KEY_USER_ID] = sessionManager.getStringDetail(constant.KEY_USER_ID)
        parameters[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        parameters[constant.KEY_REQUEST_ID] = params.requestId!!
        parameters[constant.KEY_DRIVER_USER_ID] = params.driverId!!
        if (parent != null) loader.showOnViewGroup(parent!!, false)
        return retroWs.invoice(parameters)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Invoice>() {
                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                        if (parent != null) loader.hideOnViewGroup(parent!!, false)
                        // The recall passes the same TripParams, so the body is rebuilt from the
                        // current session values.
                        if (errorHandler.isToRecallApi(e)) invoice(params)
                    }

                    override fun onNext(response: Invoice) {
                        // The loader is hidden on every reply, valid or not, before validation
                        // runs.
                        if (parent != null) loader.hideOnViewGroup(parent!!, false)
                        if (errorHandler.isValidApiResponse(response)) {
                            // The safe call drops the response if getInvoiceObservable was never
                            // called.
                            invoice?.value = response
                        }
                    }
                })
    }
}
