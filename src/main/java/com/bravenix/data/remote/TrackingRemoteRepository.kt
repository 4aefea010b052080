/*
 * Fetches a trip's driver details and live tracking data from the remote service and publishes
 * both through one shared single-shot live event. init gives the error handler its context and
 * supplies the layout that hosts the loader. getTrackingObservable must be called before any reply
 * arrives, since both callbacks write into the event with a non-null assertion. getDriverDetail
 * shows the loader and marks its result as driver details, while getTrackingDetail shows no loader
 * at all. Both methods read organisation and language from the session, take ids from TripParams,
 * subscribe on a new thread and handle results on the main thread.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Tracking
import com.bravenix.service.dashboard.TripParams
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class TrackingRemoteRepository (
    // Instance of RetroWs to consume web services
    private val retroWs: RetroWs,
    // Instance of Constant class holding all the constants field
    private val constant: Constant,
    // Instance of SessionManager to manage user sessions
    private val sessionManager: SessionManager,
    // Instance of ErrorHandler to handle api errors
    private var errorHandler: ErrorHandler,
    // Instance of loader to show loader
    private var loader: Loader
) {
    // Instance of Context is responsible for housekeeping of this class
    private var context: Context? = null

    // View holding tracking activity layout
    private var parent: ViewGroup? = null

    /**
     * Both fetch methods write into this one event, so observers receive driver-detail and
     * tracking results in whatever order the replies arrive.
     */
    private var tracking: SingleLiveEvent<Tracking>? = null

    /* Initializing parent and context
    * @param context context of the activity
    * @param parent View holding the tracking activity*/
    fun init(context: Context, parent: ViewGroup) {
        this.context = context
        this.parent = parent
        errorHandler.init(context)
    }
    /* getter for the observable
      * @return returns an instance of tracking bservable */
    fun getTrackingObservable(): SingleLiveEvent<Tracking> {
        // Created on the first request, and later calls return the same instance.
        if (tracking == null)
            tracking = SingleLiveEvent()
        return tracking!!
    }

    /* function is for fetching driver detail
         * @return DisposableObserver<Tracking> returns an observable to the observers
         * @param tripParams instance holding user information */
    fun getDriverDetail(tripParams: TripParams): DisposableObserver<Tracking> {
        val requestData = HashMap<String, String>()
        requestData[constant.KEY_USER_ORGANIZATION_KEY] =
            sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        requestData[constant.KEY_LANGUAGE] =
            sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        // The driver's id is sent under the user-id key, and driverId must be non-null or the call
        // throws before any loader or request starts.
        requestData[constant.KEY_USER_ID] = tripParams.driverId!!
        //we should show the loader only if the view is set
        if (parent != null)
            loader.showOnViewGroup(parent!!, false)
        return retroWs.getDriverDetail(requestData)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Tracking>() {
                override fun onNext(t: Tracking) {
                    //we should hide the loader only if the view is set
                    if (parent != null)
                        loader.hideOnViewGroup(parent!!, false)
                    if (errorHandler.isValidApiResponse(t)) {
                        // Only this path sets driverDetailsFetched to true, so observers of the
                        // shared event can tell a driver-detail reply from a tracking reply.
                        t.isDriverDetailsFetched=true
                        tracking!!.value = t
                    }
                }

                override fun onError(e: Throwable) {
                    //we should hide the loader only if the view is set
                    if (parent != null)
                        loader.hideOnViewGroup(parent!!, false)
                    // A recall re-runs the whole fetch with the same TripParams, which shows the
                    // loader again.
                    if (errorHandler.isToRecallApi(e))
                        getDriverDetail(tripParams)
                }

                override fun onComplete() {
                }
            })

    }

    /* function is for fetching the tracking detail of the trip, without showing the loader
         * @return DisposableObserver<Tracking> returns an observable to the observers
         * @param tripParams instance holding the request and driver ids */
    fun getTrackingDetail(tripParams: TripParams): DisposableObserver<Tracking> {
        val requestData = HashMap<String, String>()
        requestData[constant.KEY_USER_ORGANIZATION_KEY] =
            sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        requestData[constant.KEY_LANGUAGE] =
            sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        // Both ids are asserted non-null, so a TripParams missing either of them throws before the
        // request is made.
        requestData[constant.KEY_REQUEST_ID] = tripParams.requestId!!
        requestData[constant.KEY_DRIVER_USER_ID]= tripParams.driverId!!

        // This path never shows or hides the loader, so it works the same whether or not init
        // supplied a parent.
        return retroWs.getTrackingDetail(requestData)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Tracking>() {
                override fun onNext(t: Tracking) {
                    // Replies that the error handler rejects are not published, and the observers
                    // keep the last value they received.
                    if (errorHandler.isValidApiResponse(t)) {
                        tracking!!.value = t
                    }
                }

                override fun onError(e: Throwable) {
                    if (errorHandler.isToRecallApi(e))
                        // A recall sends the same request again without a loader, for as long as
                        // the handler keeps asking for one.
                        getTrackingDetail(tripParams)
                }

                override fun onComplete() {
                }
            })
    }
}
