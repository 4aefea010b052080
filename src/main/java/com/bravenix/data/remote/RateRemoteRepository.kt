/*
 * Sends a rating for a trip's driver, with an optional tip and a preferred flag, to the remote
 * service. rateDriver builds its option map from session values and TripParams, shows the loader
 * and runs the request on a new thread. Results are handled on the main thread, and valid Rate
 * responses go out through a SingleLiveEvent from getRateObservable. If that event was never
 * created, valid responses are dropped instead of failing. init supplies the loader's parent view
 * and the error handler's context.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.model.Rate
import com.bravenix.service.dashboard.TripParams
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.Locale

class RateRemoteRepository(
    retroWs: RetroWs,
    private val constant: Constant,
    private val sessionManager: SessionManager,
    private val errorHandler: ErrorHandler,
    private val loader: Loader
) {
    private var context: Context? = null
    private var parent: ViewGroup? = null
    /**
     * Stays null until getRateObservable is called. onNext checks for null before publishing.
     */
    private var rate: com.bravenix.data.custom.SingleLiveEvent<Rate>? = null
    private val retroWs: RetroWs

    fun rateDriver(tripParams: TripParams): DisposableObserver<Rate> {
        val option = HashMap<String, String>()
        option[constant.KEY_USER_ORGANIZATION_KEY] =
            sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        option[constant.KEY_LANGUAGE] =
            sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        option[constant.KEY_USER_ID] = sessionManager.getStringDetail(constant.KEY_USER_ID)
        option[constant.KEY_USER_ORGANIZATION_KEY] =
            sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        // requestId, driverId and isDriverPreferred must not be null, or !! throws before any
        // request is made.
        option[constant.KEY_REQUEST_ID] = tripParams.requestId!!
        option[constant.KEY_DRIVER_USER_ID] = tripParams.driverId!!
        option[constant.KEY_RATTING] = tripParams.driverRating
        // A tip is sent only when it is above zero, so a tip of 0 leaves the key out.
        // Locale.ENGLISH keeps a point as the decimal mark on every device, so 3.5 becomes "3.50".
        if (tripParams.driverTip > 0) option[constant.KEY_TIP_PRICE] =
            String.format(
                Locale.ENGLISH,
                "%.2f",
                tripParams.driverTip
            )
        option[constant.KEY_PREFERRED] = tripParams.isDriverPreferred!!

        if (parent != null)
            loader.showOnViewGroup(parent!!, false)

        return retroWs.rateDriver(option)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Rate>() {
                override fun onNext(value: Rate) {
                    // Only a rejected response hides the loader here.
                    if (errorHandler.isValidApiResponse(value)) {
                        if (rate != null) rate!!.setValue(value)
                    } else {
                        if (parent != null) loader.hideOnViewGroup(parent!!, false)
                    }
                }

                override fun onError(e: Throwable) {
                    if (parent != null) loader.hideOnViewGroup(parent!!, false)
                    // Retries with the same TripParams, so the map, including the tip, is built
                    // again.
                    if (errorHandler.isToRecallApi(e)) {
                        rateDriver(tripParams)
                    }
                }

                override fun onComplete() {

                }
            })
    }

    init {
        this.retroWs = retroWs
    }

    /**
     * Creates the event only once and returns that same instance on later calls.
     */
    fun getRateObservable(): com.bravenix.data.custom.SingleLiveEvent<Rate> {
        if (rate == null)
            rate =
                com.bravenix.data.custom.SingleLiveEvent<Rate>()
        return rate!!
    }

    fun init(context: Context, parent: ViewGroup) {
        this.context = context
        this.parent = parent
        errorHandler.init(context)
    }
}
