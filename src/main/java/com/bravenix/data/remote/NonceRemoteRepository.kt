/*
 * Requests a nonce for the payment type of a given due and publishes the reply, with that due
 * attached, to a single live event. init may receive a null parent, and in that case no loader is
 * shown. The request is built from session values plus the due's payment type, runs on a new
 * thread and delivers on the main thread. A recallable error repeats the call with the same due.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Due
import com.bravenix.data.model.Nonce
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class NonceRemoteRepository constructor(
                                        private val retroWs: RetroWs,
                                        private var constant: Constant,
                                        private val sessionManager: SessionManager,
                                        private var errorHandler: ErrorHandler,
                                        private var loader: Loader,) {

    private var context: Context? = null
    private var nonce: SingleLiveEvent<Nonce>? = null
    private var parent: ViewGroup? = null

    /**
     * Returns one lazily created event; onNext publishes to it only if it already exists, so it
     * must be obtained before a reply arrives.
     */
    fun getNonceObservable(): SingleLiveEvent<Nonce> {
        if (nonce == null)
            nonce = SingleLiveEvent()
        return nonce as SingleLiveEvent<Nonce>
    }

    /**
     * The parent may be null here, and the loader calls below are skipped in that case.
     */
    fun init(context: Context, parent: ViewGroup?) {
        this.context = context
        this.parent = parent
        errorHandler.init(context)
    }

    fun getNonce(due: Due): DisposableObserver<Nonce> {
        val params = HashMap<String, String>()
        params[constant.KEY_LANGUAGE] =
            sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        params[constant.KEY_USER_ORGANIZATION_KEY] =
            sessionManager.getStringDetail(constant.KEY_ORGANIZATION).trim()
        // paymentTypeId must be set; if it is null the !! throws before the loader is shown or a
        // request is made.
        params[constant.KEY_PAYMENT_TYPE] = due.paymentTypeId!!
        if (parent != null)
            // The same false flag is passed to show and hide, so the two calls match.
            loader.showOnViewGroup(parent!!, false)
        return retroWs.getNonce(params).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Nonce>() {
                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    if (parent != null) {
                        loader.hideOnViewGroup(parent!!, false)
                    }
                    // Retry the request when the error handler asks for it
                    if (errorHandler.isToRecallApi(e)) {
                        // The retry uses the same due object and reads the session values again.
                        getNonce(due)
                    }
                }

                override fun onNext(t: Nonce) {
                    // Unlike login and logout, the loader is hidden for every reply before
                    // validation.
                    if (parent != null) {
                        loader.hideOnViewGroup(parent!!, false)
                    }
                    if (errorHandler.isValidApiResponse(t)) {
                        // The due is attached to the reply so observers get the nonce together
                        // with the due it was requested for.
                        t.due = due
                        nonce?.value = t
                    }
                }
            })
    }
}
