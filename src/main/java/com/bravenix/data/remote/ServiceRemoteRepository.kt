/*
 * Polls the backend for service data, once at once and then every five seconds, sending the pickup
 * point, country, an optional destination and a request for car types when needed. Each valid
 * response updates the shared AppData (car list, extra charge, restrictions, schedulable cars),
 * the stored currency and remembered country, and then the live data if it exists. The first
 * response that fails validation hides the loader and stops the polling. Call init beforehand so
 * the parent, error handler and manager are set, and call getServiceObservable before polling if
 * observers need the responses.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData

import com.bravenix.data.model.AppData
import com.bravenix.data.model.CarDetail
import com.bravenix.data.model.Service
import com.bravenix.service.address.Manager
import com.bravenix.service.date.DateUtil
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.concurrent.TimeUnit

class ServiceRemoteRepository(private val retroWs: RetroWs,
                              private var constant: Constant,
                              private var sessionManager: SessionManager,
                              private var errorHandler: ErrorHandler,
                              private var loader: Loader,
                              private val manager: Manager,
                              private val appData: AppData,
                              private val dateUtil: DateUtil) {

    /*Context fields*/
    private var context: Context? = null
    private var parent: ViewGroup? = null

    private var service: MutableLiveData<Service>? = null

    /**
     * This is called on every poll tick, so changes to the stored pickup point, drop-off point or
     * country between ticks are sent with the next request.
     */
    private fun getRequestParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        map[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        map[constant.KEY_PICK_LAT] = sessionManager.getStringDetail(constant.KEY_PICKUP_LAT)
        map[constant.KEY_PICK_LON] = sessionManager.getStringDetail(constant.KEY_PICKUP_LNG)
                // Car types are asked for when none are cached or when the current country differs
                // from the one stored after the last non-empty car list. For example, if the
                // stored country is A and the current one is B, the flag "1" is sent.
                if (appData.cars == null || sessionManager.getStringDetail(constant.KEY_OLD_COUNTRY_CODE) != sessionManager.getStringDetail(constant.KEY_COUNTRY_ID)) {
            map[constant.KEY_IS_REQUIRED_CAR_TYPE] = "1"
        }
        map[constant.KEY_COUNTRY_CODE] = sessionManager.getStringDetail(constant.KEY_COUNTRY_ID)
        val manager = manager
        // Destination coordinates are sent only when a destination address has been entered.
        // Otherwise the keys are left out.
        if (manager.isDestinationAddressEntered()) {
            manager.run {
                map[constant.KEY_DESTINATION_LAT] = sessionManager.getStringDetail(constant.KEY_DROP_OFF_LAT)
                map[constant.KEY_DESTINATION_LON] = sessionManager.getStringDetail(constant.KEY_DROP_OFF_LNG)
            }
        }
        return map
    }

    fun getService(): DisposableObserver<Service> {
        // The loader is shown once for the whole polling run, and only the invalid-response branch
        // below hides it.
        if (parent != null)
            loader.showOnViewGroup(parent!!)

        // The first tick fires immediately and later ones every five seconds until disposed.
        // flatMap does not cancel an earlier slow request, so responses can arrive out of order.
        return Observable.interval(0, 5, TimeUnit.SECONDS)
                .flatMap { retroWs.getService(getRequestParams()) }
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .retry { e: Throwable -> errorHandler.isToRecallApi(e) }
                .subscribeWith(object : DisposableObserver<Service>() {

                    override fun onComplete() {
                    }

                    // Errors the handler asks to recall restart this same polling stream through
                    // retry above, so the caller can still stop it; other errors end it here.
                    override fun onError(e: Throwable) {
                    }

                    override fun onNext(service: Service) {
                        if (errorHandler.isValidApiResponse(service)) {
                            // A missing or empty car list keeps the cached cars but marks them as
                            // not refreshed. A non-empty list replaces them and records the
                            // current country, which stops car types being requested until the
                            // country changes.
                            if (service.cars == null || service.cars?.cars == null || service.cars!!.cars!!.isEmpty())
                                appData.cars?.isDataRefreshed = false
                            else {
                                sessionManager.setStringDetail(constant.KEY_OLD_COUNTRY_CODE, sessionManager.getStringDetail(constant.KEY_COUNTRY_ID))
                                service.cars!!.isDataRefreshed = true
                                appData.cars = service.cars
                            }
                            // A missing extra-charge percentage is stored as 0.
                            appData.extraChargePercentage = service.extraChargePercent ?: 0
                            appData.restrictions = service.restrictions
                            if (service.cars?.currency != null)
                                sessionManager.setStringDetail(constant.KEY_CURRENCY, service.cars?.currency)
                            if (service.cars != null && service.cars?.cars != null) {
                                // Collects only the cars marked "1" for scheduled rides, copied
                                // with copy(). fromIterable without a scheduler runs
                                // synchronously, so scheduleCars is set before subscribe returns.
                                val schedulableCars: ArrayList<CarDetail> = ArrayList()
                                Observable.fromIterable(service.cars!!.cars!!)
                                        .doOnNext {
                                            if (it.isToShowInScheduleRide == "1")
                                                schedulableCars.add(it.copy())
                                        }
                                        .doOnComplete {
                                            appData.scheduleCars = schedulableCars
                                        }
                                        .subscribe()

                            }
                            // Observers get responses only if getServiceObservable has already
                            // created the live data. Without it, only AppData and the session are
                            // updated.
                            if (this@ServiceRemoteRepository.service != null)
                                this@ServiceRemoteRepository.service!!.value = service
                        } else {
                            if (parent != null)
                                loader.hideOnViewGroup(parent!!)
                            // Disposing ends the interval, so polling stops at the first response
                            // that fails validation.
                            dispose()
                        }
                    }
                })
    }

    fun getServiceObservable(): MutableLiveData<Service> {
        if (service == null)
            service = MutableLiveData()
        return service!!
    }

    /*Init context*/
    fun init(context: Context, parent: ViewGroup?) {
        this.context = context
        // The parent may be null, and then no loader is shown or hidden during polling.
        this.parent = parent
        errorHandler.init(context)
        manager.init(null, context)
    }
}
