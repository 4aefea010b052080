/*
 * Fetches the wallet balance and links a payment type through retroWs, publishing each valid
 * response into one shared SingleLiveEvent that callers get from getWalletObservable. init stores
 * the context and a view group. When a view group is set, each request shows a loader on it and
 * hides it on the first response or error. Requests run on a new thread and results arrive on the
 * main thread. The isFromLinkWallet flag on the published Wallet tells observers which of the two
 * calls produced it. getWalletObservable must be called before any response arrives, since both
 * handlers dereference the event with !!.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Wallet
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

/**
 * Handles OSTA  wallet  operation
 */
class WalletRemoteRepository(private val retroWs: RetroWs, private val constant: Constant, private val sessionManager: SessionManager, private var errorHandler: ErrorHandler, private var loader: Loader) {

    /**
     * Created lazily and then kept, so the balance call and the link call both publish into the
     * same event.
     */
    private var wallet: SingleLiveEvent<Wallet>? = null
    private var context: Context? = null
    /**
     * Stays null until init runs; while it is null, requests go out with no loader shown.
     */
    private var parent: ViewGroup? = null

    fun getWalletObservable(): SingleLiveEvent<Wallet> {
        if (wallet == null) {
            wallet = SingleLiveEvent()
        }

        return wallet!!
    }

    fun init(context: Context, parent: ViewGroup) {
        this.context = context
        this.parent = parent
        // Hands the context on to errorHandler; the stored parent decides where the loader appears
        // for later requests.
        errorHandler.init(this.context!!)
    }

    /**
     *  Get the wallet data for OSTA wallet and update the observable (wallet). */
    fun getOstaWalletBalance(): DisposableObserver<Wallet> {
        val requestParams = HashMap<String, String>()
        // The organization key comes from the saved session, and the payment type is fixed to the
        // wallet constant for a balance lookup.
        requestParams[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        requestParams[constant.KEY_PAYMENT_TYPE] = constant.KEY_WALLET

        if (parent != null) {
            loader.showOnViewGroup(parent!!, false)
        }

        // The observer is returned so the caller can dispose it. Observing on the main thread
        // keeps loader changes and the LiveData value update on the UI thread, which LiveData's
        // setValue requires.
        return retroWs.getOstaWalletBalance(requestParams).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<Wallet>() {
            override fun onComplete() {

            }

            override fun onError(e: Throwable) {
                // A retry starts a new subscription that is not returned, so the caller cannot
                // dispose it. The loader is hidden on error and shown again by a retry.
                if (parent != null) {
                    loader.hideOnViewGroup(parent!!, false)
                }
                // Only errors that errorHandler marks as recallable are repeated; any other error
                // just ends the request once the loader is hidden.
                if (errorHandler.isToRecallApi(e)) {
                    getOstaWalletBalance()
                }
            }

            override fun onNext(response: Wallet) {
                if (parent != null) {
                    loader.hideOnViewGroup(parent!!, false)
                }

                // A response that fails validation is dropped without being published, though the
                // loader has already been hidden above.
                if (errorHandler.isValidApiResponse(response)) {
                    // False marks this value as a balance fetch, so observers sharing the event
                    // can tell it apart from a link result.
                    response.isFromLinkWallet = false
                    wallet!!.value = response
                }
            }
        })
    }

    /**
     * Links the given payment type, sending the organization and the user's default language. The
     * result goes to the same event as the balance, with isFromLinkWallet set to true.
     */
    fun linkWallet(paymentTypeId: String): DisposableObserver<Wallet> {
        val requestParams = HashMap<String, String>()
        requestParams[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        requestParams[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        requestParams[constant.KEY_PAYMENT_TYPE] = paymentTypeId

        if (parent != null) {
            loader.showOnViewGroup(parent!!, false)
        }

        return retroWs.linkWallet(requestParams).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<Wallet>() {
            override fun onComplete() {
                 }

            override fun onError(e: Throwable) {
                if (parent != null) {
                    loader.hideOnViewGroup(parent!!, false)
                }
                if (errorHandler.isToRecallApi(e)) {
                    // The retry reuses the same paymentTypeId, so the repeated request matches the
                    // one that failed.
                    linkWallet(paymentTypeId)
                }
            }

            override fun onNext(response: Wallet) {
                if (parent != null) {
                    loader.hideOnViewGroup(parent!!, false)
                }

                if (errorHandler.isValidApiResponse(response)) {
                    response.isFromLinkWallet = true
                    wallet!!.value = response
                }
            }
        })
    }
}
