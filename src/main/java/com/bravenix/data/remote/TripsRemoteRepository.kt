/*
 * Fetches the user's trips from the remote service and publishes each validated response through
 * one lazily created SingleLiveEvent. Callers first call init, which gives the error handler its
 * context and sets the view that hosts the loader. They then obtain the event with
 * getTripsObservable and start getTrips, which shows the loader, runs the request on a new thread
 * and delivers the result on the main thread. The event must exist before a response arrives,
 * because onNext writes to it with a non-null assertion.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Trips
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class TripsRemoteRepository(private val retroWs: RetroWs,
                            private val constant: Constant,
                            private val sessionManager: SessionManager,
                            private val errorHandler: ErrorHandler,
                            private val loader: Loader) {

    private var context: Context?=null
    private var trips: SingleLiveEvent<Trips>?=null
    private var parent:ViewGroup?=null

    /**
     * Creates the event on the first call and returns that same instance afterwards, so every
     * observer shares one stream.
     */
    fun getTripsObservable(): SingleLiveEvent<Trips>{
        if (trips ==null){
            trips = SingleLiveEvent()
        }
        return trips!!
    }

    fun init(context:Context, parent: ViewGroup){
        this.context = context
        this.parent = parent
        errorHandler.init(context)
    }

    fun getTrips(): DisposableObserver<Trips>{
        val params: MutableMap<String, String> = HashMap()

        params[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        params[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        params[constant.KEY_USER_TYPE] = constant.USER_TYPE


        // The loader is shown only when init has supplied a parent view.
        if(parent !=null){
            loader.showOnViewGroup(parent!!)
        }

        return retroWs.getTrips(params).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Trips>() {

                override fun onNext(trip: Trips) {
                    parent?.let { loader.hideOnViewGroup(it) }
                    if(errorHandler.isValidApiResponse(trip)){
                        trips!!.value = trip
                    }
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    parent?.let { loader.hideOnViewGroup(it) }
                    // When the error handler asks for a retry, the whole request is issued again,
                    // with the session values read afresh.
                    if (errorHandler.isToRecallApi(e)){
                        getTrips()
                    }

                }

            })
    }

}
