/*
 * Requests upgrade information from the remote service and publishes each validated response
 * through one lazily created SingleLiveEvent. The request sends the organization, the language and
 * the stored payment type count. init must run first so the error handler has a context.
 * getUpgradeObservable must be called before a response arrives, because onNext writes to the
 * event with a non-null assertion. The request runs on a new thread, and its result is delivered
 * on the main thread.
 */
package com.bravenix.data.remote

import android.content.Context

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Upgrade
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class UpgradeRemoteRepository(private var retroWs: RetroWs,
                              private var constant: Constant,
                              private var sessionManager: SessionManager,
                              private var errorHandler: ErrorHandler) {

    private var context:Context?=null
    private var upgrade:SingleLiveEvent<Upgrade>?=null

    fun getUpgradeObservable():SingleLiveEvent<Upgrade>{
        if (upgrade == null){
            upgrade = SingleLiveEvent()
        }
        return upgrade!!
    }

    fun init(context:Context){
        this.context = context
        errorHandler.init(context)
    }
    fun getUpgrade():DisposableObserver<Upgrade>{
        val params:MutableMap<String,String> = HashMap<String,String>()
        params[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        params[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)

        val paymentTypeCount = sessionManager.getStringDetail(constant.KEY_PAYMENT_TYPE_COUNT)

        // The stored count is sent only when it is positive: "3" goes out as "3", while "0" or an
        // empty value is replaced by "-1".
        if (paymentTypeCount.isNotEmpty() && paymentTypeCount.toInt()>0){
            params[constant.KEY_PAYMENT_TYPE_COUNT] = paymentTypeCount
        }else{
            params[constant.KEY_PAYMENT_TYPE_COUNT] = "-1"
        }

        return retroWs.getUpgrade(params).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object: DisposableObserver<Upgrade>(){
                override fun onComplete() {

                }

                override fun onNext(t: Upgrade) {
                    if (errorHandler.isValidApiResponse(t)) {
                        upgrade!!.value = t
                    }
                }

                // A retry rebuilds the parameters, so a payment type count changed in the session
                // in the meantime is picked up.
                override fun onError(e: Throwable) {
                   if(errorHandler.isToRecallApi(e)){
                       getUpgrade()
                   }
                }

            })
    }
}
