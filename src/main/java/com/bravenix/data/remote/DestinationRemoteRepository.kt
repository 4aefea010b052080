/*
 * Sends a change-destination request for an active trip and publishes each accepted result to one
 * shared SingleLiveEvent. init must run first, because it supplies the error handler's context and
 * the parent view that hosts the loader. getDestinationObservable must be called before a response
 * arrives, because onNext writes through the lazily created event. Responses come back on the main
 * thread, and failures can trigger a full resubmission of the same request.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Destination
import com.bravenix.service.address.Result
import com.bravenix.service.dashboard.TripParams
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Class to handle the methods to call change destination ws api
 */
class DestinationRemoteRepository(
    private var retroWs: RetroWs,
    private var constant: Constant,
    private var sessionManager: SessionManager,
    private var errorHandler: ErrorHandler,
    private var loader: Loader
) {

    /**
     * Created lazily by getDestinationObservable; every valid response from changeDestination is
     * posted to this one instance.
     */
    private var destination: SingleLiveEvent<Destination>? = null

    private var context: Context? = null

    private var parent: ViewGroup? = null


    /**
     * methods called on class initialization
     */
    fun init(context: Context, parent: ViewGroup) {
        this.context = context
        this.parent = parent
        // The error handler needs the context before changeDestination can validate responses or
        // judge errors.
        errorHandler.init(context)
    }


    /**
     * method called to hit do change destination api. Any parameter you wanted to send to server
     * please add in this method
     */
    fun changeDestination(
        tripParams: TripParams, address: Result
    ): DisposableObserver<Destination> {
        // The request mixes stored session values (organization, language, user id) with the
        // trip's ids and the chosen place; driverId and requestId must be non-null, or this throws
        // before any request is sent.
        val requestParams = HashMap<String, String>()
        requestParams[constant.KEY_USER_ORGANIZATION_KEY] =
            sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        requestParams[constant.KEY_LANGUAGE] =
            sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        requestParams[constant.KEY_USER_TYPE] = constant.USER_TYPE
        requestParams[constant.KEY_DRIVER_Id] = tripParams.driverId!!
        requestParams[constant.KEY_USER_ID_] =
            sessionManager.getStringDetail(constant.KEY_USER_ID)
        requestParams[constant.KEY_REQUEST_ID] = tripParams.requestId!!
        requestParams[constant.KEY_DEST_LAT] = address.position.latitude.toString()
        requestParams[constant.KEY_DEST_LON] = address.position.longitude.toString()
        requestParams[constant.KEY_DESTNATION_ADDRESS] = address.formattedAddress
        // The loader is shown only when init supplied a parent; without one the request still goes
        // out.
        parent?.let { loader.showOnViewGroup(it, false) }
        // The call runs on a new thread and its callbacks return to the main thread, so the loader
        // and the event can be touched directly.
        return retroWs.changeDestination(requestParams).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Destination>() {
                override fun onComplete() {}

                override fun onNext(success: Destination) {
                    parent?.let { loader.hideOnViewGroup(it,false) }
                    if (errorHandler.isValidApiResponse(success)) {
                        // The picked address is attached so observers receive both the server
                        // result and the place the user chose.
                        success.address = address
                        success.run { destination!!.value = success }
                    }
                }

                /**
                 * Calls the same api again when the error handler asks for it
                 */
                override fun onError(error: Throwable) {
                    parent?.let { loader.hideOnViewGroup(it,false) }
                    // A retry resubmits with the same trip and address, which builds a new request
                    // and subscription and shows the loader again.
                    if (errorHandler.isToRecallApi(error))
                        this@DestinationRemoteRepository.changeDestination(tripParams,address)
                }
            })
    }

    /**
     * Creates new instance of @SingleLiveEvent<Destination>
     * @return SingleLiveEvent<Destination>
     */
    fun getDestinationObservable(): SingleLiveEvent<Destination> {
        // Lazy creation means every caller gets the same event instance.
        if (destination == null)
            destination = SingleLiveEvent()
        return destination!!
    }


}
