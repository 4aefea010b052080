/*
 * Builds a login request from stored session values, the device identity, a geocoded address and
 * caller-supplied fields, and sends it through RetroWs. A valid reply is published to a single
 * live event. init must run first, because loginUser reads the device id through the stored
 * context and uses the stored parent to show the loader. getLoginObservable creates the event that
 * onNext later writes to. The request runs on a new thread and its callbacks run on the main
 * thread. An error that the error handler marks as recallable starts a fresh login with the same
 * arguments.
 */
package com.bravenix.data.remote

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.view.ViewGroup

import com.google.firebase.iid.FirebaseInstanceId
import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Address
import com.bravenix.data.model.Login
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class LoginRemoteRepository constructor(
    private val retroWs: RetroWs,
    private var constant: Constant,
    private val sessionManager: SessionManager,
    private var errorHandler: ErrorHandler,
    private var loader: Loader,
) {

    private var context: Context? = null
    private var parent: ViewGroup? = null
    private var login: SingleLiveEvent<Login>? = null

    /**
     * Creates the event on the first call and returns that same instance afterwards, so observers
     * and the response handler in loginUser share one object.
     */
    fun getLoginObservable(): SingleLiveEvent<Login> {
        if (login == null)
            login = SingleLiveEvent()
        return login as SingleLiveEvent<Login>
    }

    /**
     * Keeps the context and parent for later calls and passes the context to the error handler,
     * which the response and error callbacks consult.
     */
    fun init(context: Context, parent: ViewGroup) {
        this.context = context
        this.parent = parent
        errorHandler.init(context)
    }

    @SuppressLint("HardwareIds")
    fun loginUser(
        address: Address,
        loginData: Map<String, String>
    ): DisposableObserver<Login> {
        // Reading ANDROID_ID needs a content resolver, so context must already be set by init or
        // the !! throws.
        val androidId = Settings.Secure.getString(
            context!!.contentResolver, Settings.Secure.ANDROID_ID
        )
        // The push token below is written on the main thread while the request thread may be reading the map.
        val params = java.util.concurrent.ConcurrentHashMap<String, String>()
        // The organization value is trimmed, so surrounding whitespace saved in the session never
        // reaches the request.
        params[constant.KEY_USER_ORGANIZATION_KEY] =
            sessionManager.getStringDetail(constant.KEY_ORGANIZATION).trim()
        params[constant.KEY_DEVICE_ID] = androidId
        params[constant.KEY_DEVICE_TYPE] = constant.KEY_ANDROID
        params[constant.KEY_USER_TYPE] = constant.USER_TYPE
        // The push token is added once the instance id becomes available
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { instanceIdResult ->
            params[constant.KEY_TOKEN] = instanceIdResult.token
        }
        params[constant.KEY_LAT] = address.latitude.toString()
        params[constant.KEY_LONG] = address.longitude.toString()
        params[constant.KEY_LANGUAGE] =
            sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        // Only the first geocoding result is read, so an empty results list throws here before any
        // request is sent.
        for (result in address.results[0].addressComponents) {
            val types = result.types
            // Picks the components tagged as country. For example, a component with types
            // [country, political] gives one match, and its shortName is saved to the session and
            // sent as the country code; a later matching component would overwrite it.
            val typeFilters: MutableList<String> = ArrayList()
            for (type in types) {
                if (type == constant.KEY_COUNTRY) {
                    typeFilters.add(type)
                }
            }
            for (typeFilter in typeFilters) {
                sessionManager.setStringDetail(constant.KEY_COUNTRY, result.shortName)
                params[constant.KEY_COUNTRY_CODE] = result.shortName
            }
        }
        // Caller entries are added last, so any key they share with the values built above
        // replaces them.
        params.putAll(loginData)
        if (parent != null)
            loader.showOnViewGroup(parent!!)
        return retroWs.loginUser(params).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Login>() {
                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    if (parent != null) {
                        loader.hideOnViewGroup(parent!!)
                    }
                    // Retry the request when the error handler asks for it
                    if (errorHandler.isToRecallApi(e)) {
                        // The retry rebuilds every parameter from scratch, including the device id
                        // and session values, and subscribes a new observer.
                        loginUser(address, loginData)
                    }
                }

                override fun onNext(t: Login) {
                    // A valid reply only updates the event; the loader is hidden here only when
                    // the reply fails validation.
                    if (errorHandler.isValidApiResponse(t)) {
                        login!!.value = t
                    } else {
                        if (parent != null) {
                            loader.hideOnViewGroup(parent!!)
                        }
                    }
                }
            })
    }
}
