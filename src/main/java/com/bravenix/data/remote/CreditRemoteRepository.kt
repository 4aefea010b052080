/*
 * Toggles credit usage on the server by sending the opposite of the locally stored
 * KEY_IS_CREDIT_ON flag through retroWs.creditUsageStatus. On a valid response it flips that
 * stored flag and publishes the response to a SingleLiveEvent created on first request. The
 * session flag is state shared between building the request and handling the response, so it
 * changes only after the server accepts the change. As with the other repositories, init and
 * getCreditObservable must be called before creditUsageStatus.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Credit
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class CreditRemoteRepository(
    private var retroWs: RetroWs,
    private var constant: Constant,
    private var sessionManager: SessionManager,
    private var errorHandler: ErrorHandler,
    private var loader: Loader
) {

    private var parent: ViewGroup? = null
    private var context: Context? = null
    private var credit: SingleLiveEvent<Credit>? = null

    fun init(context: Context, parent: ViewGroup) {
        this.context = context
        this.parent = parent
        errorHandler.init(context)
    }

    fun creditUsageStatus() : DisposableObserver<Credit> {
        val map = HashMap<String, String>()
        map[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)!!
        map[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)!!
        // Request the opposite of the currently stored credit state
        map[constant.KEY_CREDIT_ON_OFF] = if (sessionManager.getStringDetail(constant.KEY_IS_CREDIT_ON)=="1") "0" else "1"


        if (parent != null)
            loader.showOnViewGroup(parent!!, false)

        val subscription = retroWs.creditUsageStatus(map)

        return subscription!!.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Credit>() {
                override fun onError(e: Throwable) {
                    if (parent != null)
                        loader.hideOnViewGroup(parent!!, false)
                    // The recall hides the loader and then shows it again through the new call.
                    // Because the stored flag has not changed yet, the new call requests the same
                    // value.
                    if (errorHandler.isToRecallApi(e))
                        creditUsageStatus()
                }

                override fun onNext(t: Credit) {
                    if (parent != null)
                        loader.hideOnViewGroup(parent!!, false)
                    if (errorHandler.isValidApiResponse(t)) {
                        // The stored flag is flipped rather than read from the response. A stored
                        // "1" becomes "0" and any other value becomes "1", which matches what the
                        // request asked for.
                        sessionManager.setStringDetail(constant.KEY_IS_CREDIT_ON,if (sessionManager.getStringDetail(constant.KEY_IS_CREDIT_ON)=="1") "0" else "1")
                        // The event exists only if getCreditObservable was called earlier.
                        credit!!.value = t
                    }
                }

                override fun onComplete() {

                }
            })
    }

    fun getCreditObservable(): SingleLiveEvent<Credit> {
        if (credit == null)
            credit = SingleLiveEvent()
        return credit!!
    }
}
