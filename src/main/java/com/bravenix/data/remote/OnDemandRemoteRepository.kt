/*
 * Builds and sends on-demand ride booking and cancellation requests, and reports their results
 * through BookingEvent streams rather than return values. getRequestParams turns a TripParams into
 * two maps, area settings and the main booking fields. onDemandRide then sends them over the
 * socket Manager when it is connected and no driver is fixed, and otherwise over the REST service.
 * bookWithSocket merges both maps into one JSON payload and listens for socket outcomes, and it
 * falls back to bookWithApi when the socket cannot send. init should run first, because every
 * loader show or hide depends on parent being set.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup
import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.AppData
import com.bravenix.data.model.Due
import com.bravenix.data.model.OnDemand
import com.bravenix.service.booking.event.BookingEvent
import com.bravenix.service.booking.event.Event
import com.bravenix.service.dashboard.TripParams
import com.bravenix.service.date.DateUtil
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.error.event.ErrorEvent
import com.bravenix.service.loader.Loader
import com.bravenix.service.payment.Payment
import com.bravenix.service.socket.Manager
import com.bravenix.service.socket.SocketEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class OnDemandRemoteRepository (private var retroWs: RetroWs,
                                private var constant: com.bravenix.service.utils.Constant,
                                private var sessionManager: com.bravenix.service.utils.SessionManager,
                                internal var errorHandler: ErrorHandler,
                                internal var loader: Loader,
                                private val payment: Payment,
                                private val dateUtil: DateUtil,
                                private val appData: AppData,
                                private val manager: Manager) {

    /**
     * Created lazily by getOnDemandObservable on first request; the same instance is returned
     * afterwards.
     */
    private var onDemand: SingleLiveEvent<OnDemand>? = null

     internal var context: Context? = null
     internal var parent: ViewGroup? = null

    /**
     * Socket event subscriptions made by bookWithSocket; onDemandRide disposes them all before
     * each new booking, so listeners from an earlier booking cannot hide the loader or trigger a
     * second REST fallback.
     */
    private val bookingEventDisposables by lazy { ArrayList<Disposable>() }
    /**
     * Disposed at the start of every bookWithApi call.
     */
    internal val errorEventDisposables by lazy { ArrayList<Disposable>()}

    /**
     * Returns the area settings as first and the booking fields as second. The !! calls need
     * pickup country code, position, place id, address, car id (or preferred driver car id) and
     * estimatedFare to be non-null, otherwise a NullPointerException is thrown.
     */
    private fun getRequestParams(onDemandTripParams: TripParams):
            Pair<HashMap<String, String>, HashMap<String, String>> {
        val commonRequestParams = HashMap<String, String>()

        // Missing cars data or a null field becomes an empty string rather than an absent key.
        commonRequestParams[constant.KEY_AREA_SPECI] = if (appData.cars?.areaSpecific != null) appData.cars?.areaSpecific!! else ""
        commonRequestParams[constant.KEY_AREA_PRICE] =  if (appData.cars?.areaPricePercent != null) appData.cars?.areaPricePercent!! else ""
        val requestParams = HashMap<String, String>()
        requestParams[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        requestParams[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        requestParams[constant.KEY_DEVICE_TYPE] = constant.KEY_ANDROID
        val type = payment.getPaymentType()
        requestParams[constant.KEY_PAYMENT_TYPE] = type.id
        // Payment-specific params are merged after the fixed keys, so any key they share
        // overwrites the value set above.
        type.requestParams?.takeIf { it.isNotEmpty() }?.let {
            requestParams.putAll(it)
        }
        // This driver id is overwritten further down when the trip comes from a preferred driver.
        onDemandTripParams.driverId
            ?.let { requestParams[constant.KEY_DRIVER_USER_ID] = onDemandTripParams.driverId!! }

        requestParams[constant.KEY_COUNTRY_ID_] = onDemandTripParams.pickupCountryCode!!

        requestParams[constant.KEY_PICK_LAT] = onDemandTripParams.pickupPosition!!.latitude.toString()
        requestParams[constant.KEY_PICK_LON] = onDemandTripParams.pickupPosition!!.longitude.toString()
        requestParams[constant.KEY_PIC_ID] = onDemandTripParams.pickupPlaceId!!
        // Drop-off keys are sent only when a drop position exists, and then dropPlaceId and
        // dropAddress must also be non-null; the drop country code is optional.
        if (onDemandTripParams.dropPosition != null) {
            requestParams[constant.KEY_DEST_ID] = onDemandTripParams.dropPlaceId!!
            requestParams[constant.KEY_DEST_LAT] = onDemandTripParams.dropPosition!!.latitude.toString()
            requestParams[constant.KEY_DEST_LON] = onDemandTripParams.dropPosition!!.longitude.toString()
            requestParams[constant.KEY_DESTNATION_ADDRESS] = onDemandTripParams.dropAddress!!
            onDemandTripParams.dropCountryCode?.let { requestParams[constant.KEY_DROP_OFF_COUNTRY_CODE] = it }
        }

        requestParams[constant.KEY_PICKUP_ADDRESS] = onDemandTripParams.pickupAddress!!
        // A preferred-driver trip takes its driver id and car id from preferredDriver instead of
        // the trip's own values.
        if (onDemandTripParams.isFromPreferredOnDemand) {
            requestParams[constant.KEY_PREFERRED] = "1"
            requestParams[constant.KEY_DRIVER_USER_ID] = onDemandTripParams.preferredDriver!!.id!!
        }
        requestParams[constant.KEY_CAR_ID] = if (onDemandTripParams.isFromPreferredOnDemand) onDemandTripParams.preferredDriver!!.carId!!
        else onDemandTripParams.carId!!
        requestParams[constant.KEY_TYPE] = constant.TYPE_BOOKING_REQUEST
        requestParams[constant.KEY_CITY] = if (onDemandTripParams.pickupCity != null) onDemandTripParams.pickupCity!! else ""

        // Part after the first line break, then after the first "-", without spaces and currency
        val fare = onDemandTripParams.estimatedFare!!.substring(
            onDemandTripParams.estimatedFare!!.indexOf("\n") + 1,
            onDemandTripParams.estimatedFare!!.length
        ).substring(
            onDemandTripParams.estimatedFare!!.substring(
                onDemandTripParams.estimatedFare!!.indexOf("\n") + 1,
                onDemandTripParams.estimatedFare!!.length
            ).indexOf("-") +1 ,
            onDemandTripParams.estimatedFare!!.substring(
                onDemandTripParams.estimatedFare!!.indexOf("\n") + 1, onDemandTripParams.estimatedFare!!.length
            ).length
        )
            .replace(" ", "")
            .replace(sessionManager.getStringDetail(constant.KEY_CURRENCY), "")
        // Example: "Sedan\n$ 10 - $ 15" becomes "$ 10 - $ 15" after the line break, then " $ 15"
        // after the first "-", then "15" once spaces and a "$" currency are removed. With no line
        // break or no "-", indexOf gives -1, so +1 makes the start 0 and the whole string is kept.
        requestParams[constant.KEY_FARE_ESTIMATE] = fare

        // The key is added only when accepted; otherwise it is absent, not "0".
        if(onDemandTripParams.hasUserAcceptedForDuePaymentInCash) {
            requestParams[constant.IS_PENDING_AMOUNT_CLEARANCE_ACCEPTED] = "1"
        }
        return Pair(commonRequestParams, requestParams)
    }

    /**
     * Posts the booking over REST on a new thread and handles the result on the main thread. A
     * successful, valid response is published as TRIP_BOOKED.
     */
    private fun bookWithApi(onDemandTripParams: TripParams,
            requestParams: Pair<HashMap<String, String>, HashMap<String, String>>
    ): DisposableObserver<OnDemand> {
        errorEventDisposables.forEach { it.dispose() }
        errorEventDisposables.clear()
        return retroWs.onDemandRide(requestParams.second, requestParams.first)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<OnDemand>() {
                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    // A recallable error rebuilds the params from the current session and payment
                    // state and subscribes again. The retry's observer is not the one returned to
                    // the original caller.
                    if (errorHandler.isToRecallApi(e)) bookWithApi(onDemandTripParams, getRequestParams(onDemandTripParams))
                    else {
                        // Non-recallable errors only hide the loader; no booking event is posted.
                        parent?.let { loader.hideOnViewGroup(it, false) }
                    }
                }

                override fun onNext(t: OnDemand) {
                    parent?.let { loader.hideOnViewGroup(it, false) }
                    // A due or a low wallet balance is reported by the check below as an
                    // ErrorEvent; it goes on as the booking event, carrying this reply's amount.
                    val due = Due(t.amount ?: "", t.requestIdWithUnderScore ?: "").apply { responseStatus = t.responseStatus; message = t.message }
                    errorEventDisposables.add(ErrorEvent.PENDING_DUE.getObservable().subscribe { BookingEvent.PENDING_DUE.observable.onNext(Event(due = due)) })
                    errorEventDisposables.add(ErrorEvent.INSUFFICIENT_WALLET_BALANCE.getObservable().subscribe { BookingEvent.INSUFFICIENT_WALLET_BALANCE.observable.onNext(Event(due = due)) })
                    // The loader is hidden before validation, so an invalid response leaves the UI
                    // unblocked without any TRIP_BOOKED event.
                    if (errorHandler.isValidApiResponse(t)) {
                        BookingEvent.TRIP_BOOKED.observable.onNext(Event(null, t.apply { isValidResponse = true }))
                    }
                    errorEventDisposables.forEach { it.dispose() }
                    errorEventDisposables.clear()
                }
            })
    }

    private fun bookWithSocket(onDemandTripParams: TripParams,
             commonAndRequestParams: Pair<HashMap<String, String>, HashMap<String, String>>
    ){
        // Area settings go in first, then booking fields, so a key in both ends up with the
        // booking field's value.
        val data = JSONObject()
        commonAndRequestParams.first.forEach { entry ->
            data.put(entry.key, entry.value)
        }
        commonAndRequestParams.second.forEach { entry ->
            data.put(entry.key, entry.value)
        }
        // Version and user id are added only to the socket payload; the REST request does not
        // carry them here.
        data.put(constant.VERSION, "1.0")
        data.put(constant.KEY_USER_ID, sessionManager.getStringDetail(constant.KEY_USER_ID))

        manager.send(data.toString(), true)

        // These five listeners hide the loader on their event; a sent request, a due and a low
        // wallet balance go on as the booking events.
        bookingEventDisposables.add(
            SocketEvent.ERROR.observable.observeOn(AndroidSchedulers.mainThread())
                .doOnNext { parent?.let { loader.hideOnViewGroup(it, false) } }.subscribe()
        )

        bookingEventDisposables.add(
            SocketEvent.SENT_REQUEST.observable.observeOn(AndroidSchedulers.mainThread()).doOnNext {
                parent?.let { loader.hideOnViewGroup(it, false) }
                it.onDemand?.let { sent -> BookingEvent.TRIP_BOOKED.observable.onNext(Event(null, sent.apply { isValidResponse = true })) } }
                .subscribe()
        )

        bookingEventDisposables.add(
            SocketEvent.TAXI_NOT_AVAILABLE.observable.observeOn(AndroidSchedulers.mainThread())
                .doOnNext { parent?.let { loader.hideOnViewGroup(it, false) } }.subscribe()
        )

        bookingEventDisposables.add(
            SocketEvent.PENDING_DUE.observable.observeOn(AndroidSchedulers.mainThread()).doOnNext {
                parent?.let { loader.hideOnViewGroup(it, false) }
                BookingEvent.PENDING_DUE.observable.onNext(Event(due = it.due)) }
                .subscribe()
        )

        bookingEventDisposables.add(
            SocketEvent.INSUFFICIENT_WALLET_BALANCE.observable.observeOn(AndroidSchedulers.mainThread()).doOnNext {
                parent?.let { loader.hideOnViewGroup(it, false) }
                BookingEvent.INSUFFICIENT_WALLET_BALANCE.observable.onNext(Event(due = it.due)) }
                .subscribe()
        )

        // Falls back to the REST call when the socket could not send the request
        bookingEventDisposables.add(
            SocketEvent.FAILED_TO_SEND_DATA_WITH_SOCKET.observable
                .doOnNext { bookWithApi(onDemandTripParams, commonAndRequestParams) }
                .observeOn(AndroidSchedulers.mainThread()).subscribe()
        )
    }

    /**
     * Returns null when the socket path is used, and the REST observer otherwise. For example, a
     * connected socket with driverId null goes through the socket, while any non-null driverId
     * always uses REST.
     */
    fun onDemandRide(onDemandTripParams: TripParams): DisposableObserver<OnDemand>? {
        val requestParams = getRequestParams(onDemandTripParams)
        // The back button is blocked before either transport is chosen.
        BookingEvent.BLOCK_BACK_BUTTON_PRESS.observable.onNext(Event(null, null, null, null, null, null, false))
        parent?.let { loader.showOnViewGroup(it, false) }

        // for clearing pending events, dispose all the disposables
        bookingEventDisposables.forEach { it.dispose() }
        bookingEventDisposables.clear()

        // When the socket is used, the REST fallback subscription is the only path to bookWithApi.
        return if (manager.isConnected() && onDemandTripParams.driverId == null) {
            bookWithSocket(onDemandTripParams, requestParams)
            null
        } else bookWithApi(onDemandTripParams, requestParams)
    }

    /**
     * Sends a cancellation over REST and publishes TRIP_CANCELLED on a valid response. The request
     * id is left out when the trip has none.
     */
    fun cancelRide(tripParams: TripParams): DisposableObserver<OnDemand> {
        val requestParams = HashMap<String, String>()
        requestParams[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        requestParams[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        requestParams[constant.KEY_USER_ID] = sessionManager.getStringDetail(constant.KEY_USER_ID)
        tripParams.requestId?.let { requestParams[constant.KEY_REQUEST_ID] = it }
        parent?.let { loader.showOnViewGroup(it, false) }
        return retroWs.cancelRide(requestParams)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<OnDemand>() {
                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    // Recallable errors issue the whole cancellation again with the same
                    // tripParams; other errors only hide the loader.
                    if (errorHandler.isToRecallApi(e)) cancelRide(tripParams)
                    else parent?.let { loader.hideOnViewGroup(it, false) }
                }

                override fun onNext(t: OnDemand) {
                    parent?.let { loader.hideOnViewGroup(it, false) }
                    if (errorHandler.isValidApiResponse(t)) {
                        BookingEvent.TRIP_CANCELLED.observable.onNext(Event(null, t))
                    }
                }
            })
    }

    /**
     * Any caller gets the single shared instance, creating it if needed.
     */
    fun getOnDemandObservable(): SingleLiveEvent<OnDemand> {
        if (onDemand == null)
            onDemand = SingleLiveEvent()
        return onDemand!!
    }


    /**
     * Stores the context and the view group that the loader uses, and initializes the error
     * handler with the same context.
     */
    fun init(context: Context, parent: ViewGroup) {
        this.context = context
        this.parent = parent
        errorHandler.init(context)
    }
}
