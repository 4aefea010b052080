/*
 * Sets or clears the user's preferred driver through RetroWs, sending the organization key,
 * default language and user id from the session along with the chosen driver's id. Both calls
 * share one lazily created SingleLiveEvent and set the isSet flag on the response before
 * publishing it, so observers learn from the value whether the driver was set or cleared. init
 * supplies the Context for the error handler and the ViewGroup for the loader, and it must come
 * before the calls for the loader to appear. Requests run on a new thread and their results arrive
 * on the main thread.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.PreferredDriver
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class PreferredDriverRemoteRepository(private val retroWs: RetroWs, private val constant: Constant,
                                      private val sessionManager: SessionManager, private val errorHandler: ErrorHandler,
                                      private val loader: Loader) {

    /**
     * This event is created by preferredDriverObservable, which must be read before a response
     * arrives because onNext writes to it through a non-null assertion.
     */
    private var preferredDriver: SingleLiveEvent<PreferredDriver>? = null
    private var context: Context? = null
    private var parent: ViewGroup? = null

    val preferredDriverObservable: SingleLiveEvent<PreferredDriver>
        get() {
            if (preferredDriver == null) {
                preferredDriver = SingleLiveEvent()
            }
            return preferredDriver ?: throw NullPointerException()
        }

    fun init(context: Context, parent: ViewGroup) {
        this.context = context
        this.parent = parent
        this.errorHandler.init(context)
    }


    /**
     * Returns the subscribed observer so the caller can dispose the pending request.
     */
    fun setPreferredDriver(driverId: String): DisposableObserver<PreferredDriver> {
        val params = HashMap<String, String>()
        params[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        params[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        params[constant.KEY_USER_ID] = sessionManager.getStringDetail(constant.KEY_USER_ID)
        params[constant.KEY_DRIVER_USER_ID] = driverId

        if (parent != null) {
            // Uses the loader's single-argument call, whereas resetPreferredDriver passes false as
            // a second argument.
            loader.showOnViewGroup(parent!!)
        }

        val disposableObserver = retroWs.setPreferredDriver(params).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<PreferredDriver>() {
                override fun onNext(value: PreferredDriver) {
                    // Unlike the payments flow, the loader is hidden before validation, so it is
                    // removed even when a response is rejected.
                    if (parent != null) {
                        loader.hideOnViewGroup(parent!!)
                    }

                    if (errorHandler.isValidApiResponse(value)) {
                        // A true isSet tells observers that this value is the result of setting
                        // the driver rather than clearing it.
                        value.isSet = true
                        preferredDriver!!.setValue(value)
                    }
                }

                override fun onError(e: Throwable) {
                    if (parent != null) {
                        loader.hideOnViewGroup(parent!!)
                    }
                    // Retry the request when the error handler asks for it
                    if (errorHandler.isToRecallApi(e)) {
                        this@PreferredDriverRemoteRepository.setPreferredDriver(driverId)
                    }
                }


                override fun onComplete() {

                }
            })


        return disposableObserver
    }

    /**
     * position defaults to null; when it is given, it is copied onto the response, so a caller
     * clearing the driver shown at index 3 receives a value carrying position 3.
     */
    fun resetPreferredDriver(driverId: String, position: Int? = null): DisposableObserver<PreferredDriver> {

        val params = HashMap<String, String>()
        params[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        params[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        params[constant.KEY_USER_ID] = sessionManager.getStringDetail(constant.KEY_USER_ID)
        params[constant.KEY_DRIVER_USER_ID] = driverId

        if (parent != null) {
            loader.showOnViewGroup(parent!!, false)
        }

        val disposableObserver = retroWs.resetPreferredDriver(params).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<PreferredDriver>() {
                override fun onNext(value: PreferredDriver) {
                    if (parent != null) {
                        loader.hideOnViewGroup(parent!!, false)
                    }

                    if (errorHandler.isValidApiResponse(value)) {
                        value.isSet = false
                        if (position != null) {
                            value.position = position
                        }
                        preferredDriver!!.setValue(value)
                    }
                }

                override fun onError(e: Throwable) {
                    if (parent != null) {
                        loader.hideOnViewGroup(parent!!, false)
                    }
                    // Retry the request when the error handler asks for it
                    if (errorHandler.isToRecallApi(e)) {
                        // The retry passes only driverId, so position takes its null default and
                        // the retried response carries no position.
                        this@PreferredDriverRemoteRepository.resetPreferredDriver(driverId)
                    }
                }

                override fun onComplete() {

                }
            })


        return disposableObserver
    }


}
