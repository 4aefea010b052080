/*
 * Sends a reset password request through RetroWs and publishes a valid reply on a single-use live
 * event. As with registration, init supplies the context and parent view, and
 * getResetPasswordObservable must be called before a reply can be delivered. resetPassword merges
 * session values with the caller's data, shows the loader and subscribes on a new thread, with
 * callbacks on the main thread. The loader is hidden on every reply before its validity is
 * checked.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.ResetPassword
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class ResetPasswordRemoteRepository(private var retroWs: RetroWs,
                                    private var constant: Constant,
                                    private var sessionManager: SessionManager,
                                    private var errorHandler: ErrorHandler,
                                    private var loader: Loader) {
    private var context: Context?=null
    private var parent: ViewGroup?=null

    /**
     * Live data for reset password
     * */
    private var resetPassword: SingleLiveEvent<ResetPassword>?=null

    /**
     * Created on the first call and reused afterwards; onNext dereferences the field with !!, so
     * this must run first.
     */
    fun getResetPasswordObservable(): SingleLiveEvent<ResetPassword> {
        if (resetPassword==null){
            resetPassword=SingleLiveEvent()
        }
        return resetPassword!!
    }

    /**
     * Stores the context and parent for later calls and prepares the error handler with the same
     * context.
     */
    fun init(context: Context, parent: ViewGroup){
        this.context=context
        this.parent=parent
        errorHandler.init(context)
    }

    /**
     * Api call to reset password, retried when the error handler asks for it
     * */
    fun resetPassword(resetPasswordData: HashMap<String, String>): DisposableObserver<ResetPassword> {

        val hashMap=HashMap<String, String>()
        // Both session values must be present, or !! throws before any request is sent.
        hashMap[constant.KEY_USER_ORGANIZATION_KEY]=sessionManager.getStringDetail(constant.KEY_ORGANIZATION)!!
        hashMap[constant.KEY_LANGUAGE]=sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)!!
        hashMap[constant.KEY_USER_TYPE]=constant.USER_TYPE
        // Caller fields go in last, so they replace the organization key, language or user type if
        // they repeat a key.
        hashMap.putAll(resetPasswordData)

        if (parent!=null)
            loader.showOnViewGroup(parent!!)

        return retroWs.resetPassword(hashMap).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<ResetPassword>(){
            override fun onComplete() {}

            // The loader is hidden for valid and invalid replies alike.
            override fun onNext(t: ResetPassword) {
                if (parent!=null){
                    loader.hideOnViewGroup(parent!!)
                }
                if(errorHandler.isValidApiResponse(t)){
                    resetPassword!!.setValue(t)
                }
            }

            override fun onError(e: Throwable) {
                if (parent!=null){
                    loader.hideOnViewGroup(parent!!)
                }
                // The retry uses the same caller data but reads the session values again, so a
                // changed language or organization applies to it.
                if (errorHandler.isToRecallApi(e)){
                    resetPassword(resetPasswordData)
                }
            }
        })
    }

}
