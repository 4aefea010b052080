/*
 * Registers a user through RetroWs and publishes a valid reply on a single-use live event. Callers
 * call init to supply the context and parent view, then getRegisterObservable, and only then
 * registerUser. registerUser builds one request map from device, push token, location, language
 * and country values, adds the caller's form fields, shows the loader and subscribes on a new
 * thread, with callbacks on the main thread. An invalid reply hides the loader, and an error the
 * handler marks as recallable repeats the whole call with the same inputs.
 */
package com.bravenix.data.remote

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.view.ViewGroup

import com.google.firebase.iid.FirebaseInstanceId
import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Address
import com.bravenix.data.model.Register
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

/*
 * Register Form Repository
 * */
class RegisterRemoteRepository(private var retroWs: RetroWs,
                               private var constant: Constant,
                               private var sessionManager: SessionManager,
                               private var errorHandler: ErrorHandler,
                               private var loader: Loader) {

    private var context: Context?=null
    private var parent: ViewGroup?=null

    /**
     * Live data for register form
     * */
    private var register: SingleLiveEvent<Register>?=null

    /**
     * Creates the event on the first call and returns that same instance afterwards; onNext writes
     * to the field with !!, so this must run before a reply arrives.
     */
    fun getRegisterObservable(): SingleLiveEvent<Register> {
        if (register==null){
            register=SingleLiveEvent()
        }
        return register!!
    }

    /**
     * Must run before registerUser, which reads context with !!; it also prepares the error
     * handler with the same context.
     */
    fun init(context: Context, parent: ViewGroup){
        this.context=context
        this.parent=parent
        errorHandler.init(context)
    }

    /**
     * Api call to register start
     * */
    @SuppressLint("HardwareIds")
    fun registerUser(address: Address, registerData: Map<String, String>): DisposableObserver<Register> {
        val context = context!!
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // The push token below is written on the main thread before the request thread reads the map.
        val hashMap = java.util.concurrent.ConcurrentHashMap<String, String>()
        hashMap[constant.KEY_DEVICE_ID]=(deviceId)
        hashMap[constant.KEY_DEVICE_TYPE]=(constant.KEY_ANDROID)
        hashMap[constant.KEY_USER_TYPE]=(constant.USER_TYPE)

        val firebaseInstanceId = FirebaseInstanceId.getInstance()
        // The token is put into the map when the Firebase task succeeds, and the request is sent
        // only once that task completes.

        hashMap[constant.KEY_LAT]=(address.getLatitude().toString())
        hashMap[constant.KEY_LONG]=(address.getLongitude().toString())
        hashMap[constant.KEY_LANGUAGE]=(sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE))

        // Only the first geocoding result is read, when there is one, and its component types must
        // be non-null or !! throws. Each component typed as country stores its short name in the session and
        // sends it as the country code, so a later matching component overwrites an earlier one.
        for (addressComponents: Address.AddressComponents in address.getResults()!!.firstOrNull()?.addressComponents.orEmpty()) {
            val list = ArrayList<String>()
            for (type: String in addressComponents.getTypes()!!) {
                if (type == constant.KEY_COUNTRY) list.add(type)
            }
            for (s: String in list) {
                sessionManager.setStringDetail(constant.KEY_COUNTRY, addressComponents.getShortName()!!)
                hashMap[constant.KEY_COUNTRY_CODE]=(addressComponents.getShortName()!!)
            }
        }
        // Form fields go in last, so a key in registerData replaces any value set above under the
        // same key.
        hashMap.putAll(registerData)

        if (parent!=null)
            loader.showOnViewGroup(parent!!)

        val observer = object: DisposableObserver<Register>(){
            override fun onComplete() {}

            override fun onNext(t: Register) {
                // Only an invalid reply hides the loader in this observer.
                if(errorHandler.isValidApiResponse(t)){
                    register!!.setValue(t)
                }else{
                    if (parent!=null){
                        loader.hideOnViewGroup(parent!!)
                    }
                }
            }

            override fun onError(e: Throwable) {
                // The retry rebuilds the whole map, asks for a token again and shows the loader
                // again; the observer it returns is not kept here.
                if (errorHandler.isToRecallApi(e)){
                    registerUser(address, registerData)
                }else if (parent!=null){
                    loader.hideOnViewGroup(parent!!)
                }
            }

        }
        firebaseInstanceId.instanceId.addOnCompleteListener { task ->
            if (task.isSuccessful) hashMap[constant.KEY_TOKEN]=(task.result!!.token)
            retroWs.registerUser(hashMap).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
        }
        return observer
    }

}
