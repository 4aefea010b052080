/*
 * Submits a mobile number with its verification code to the remote service and publishes each
 * validated result through one lazily created SingleLiveEvent. init sets the context for the error
 * handler and the view on which the loader is shown. getVerifyNumberObservable must be called
 * before a response arrives, since onNext writes to the event with a non-null assertion.
 * verifyNumber builds the request, shows the loader, runs the call on a new thread and handles the
 * result on the main thread.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.VerifyNumber
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class VerifyNumberRemoteRepository(private var retroWs: RetroWs,
                                   private var constant: Constant,
                                   private var sessionManager: SessionManager,
                                   private var errorHandler: ErrorHandler,
                                   private var loader: Loader) {

    private var context: Context?=null
    private var verifyNumber: SingleLiveEvent<VerifyNumber>?=null
    private var parent:ViewGroup?=null

    fun getVerifyNumberObservable(): SingleLiveEvent<VerifyNumber>{
        if (verifyNumber ==null){
            verifyNumber = SingleLiveEvent()
        }
        return verifyNumber!!
    }

    fun init(context: Context, parent: ViewGroup){
        this.context = context
        this.parent = parent
        errorHandler.init(context)
    }

    /**
     * Setting isEdit adds an edit flag of "1". When isEdit is false the key is left out entirely
     * rather than sent as "0".
     */
    fun verifyNumber(number:String,code:String,isEdit:Boolean=false):DisposableObserver<VerifyNumber>{
        val params:MutableMap<String,String> = HashMap<String,String>()
        params[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        params[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        params[constant.KEY_USER_TYPE] = constant.USER_TYPE
        params[constant.KEY_MOBILE] = number
        params[constant.KEY_VERIFICATION_CODE] = code

        if (isEdit){
            params[constant.KEY_IS_EDIT] = "1"
        }

        if(parent !=null){
            loader.showOnViewGroup(parent!!)
        }



       return retroWs.verifyNumber(params).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<VerifyNumber>() {

                override fun onNext(otp: VerifyNumber) {
                    // The loader is hidden only when validation fails; a valid result is published
                    // while the loader is still shown.
                    if(errorHandler.isValidApiResponse(otp)){
                        verifyNumber!!.value = otp
                    }else{
                        if (parent!=null){
                            parent?.let { loader.hideOnViewGroup(it) }
                        }
                    }
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    if (parent != null) {
                        loader.hideOnViewGroup(parent!!)
                    }
                    // A retry reuses the same number, code and edit flag, but reads the
                    // organization and language from the session again.
                    if (errorHandler.isToRecallApi(e)){
                        verifyNumber(number,code,isEdit)
                    }
                }

            })
    }

}
