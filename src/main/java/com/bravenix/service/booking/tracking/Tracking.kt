/*
 * Drives the rider's live trip screen: it binds trip data from the launching bundle, fetches trip
 * and driver details, and redraws the route and ETA as the driver moves. Socket subscriptions are
 * made at construction and live until onDestroy, while the per-second tracking request, the
 * booking-event listener and the LiveData observers are tied to the view. Socket events that
 * arrive while no activity is attached are parked in pendingSocketEvent and replayed in
 * onActivityCreated. Trip state lives in tripParams, whose hasDriverArrived and hasTripStarted
 * flags decide whether the route and ETA target the pickup or the drop, and the binding mirrors
 * these values for the layout.
 */
package com.bravenix.service.booking.tracking

import android.content.Intent
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.hwangjr.rxbus.RxBus
import com.bravenix.R
import com.bravenix.data.model.AppData
import com.bravenix.data.model.Destination
import com.bravenix.data.model.Distance
import com.bravenix.data.model.OnDemand
import com.bravenix.data.model.Route
import com.bravenix.data.model.Sos
import com.bravenix.data.model.Standard
import com.bravenix.data.viewmodel.DestinationViewModel
import com.bravenix.data.viewmodel.DistanceViewModel
import com.bravenix.data.viewmodel.OnDemandViewModel
import com.bravenix.data.viewmodel.RouteViewModel
import com.bravenix.data.viewmodel.SosViewModel
import com.bravenix.data.viewmodel.TrackingViewModel
import com.bravenix.databinding.FragmentTrackingBinding
import com.bravenix.service.SSBApp
import com.bravenix.service.address.Result
import com.bravenix.service.address.SearchAddress
import com.bravenix.service.alert.Alert
import com.bravenix.service.alert.DialogCommunicator
import com.bravenix.service.alert.DialogData
import com.bravenix.service.booking.event.BookingEvent
import com.bravenix.service.call.CallManager
import com.bravenix.service.custom.SSBBottomSlider
import com.bravenix.service.custom.communicator.SliderCommunicator
import com.bravenix.service.custom.event.SSBSliderEvent
import com.bravenix.service.dashboard.TripParams
import com.bravenix.service.dashboard.communicator.DashboardCommunicator
import com.bravenix.service.dashboard.communicator.FragmentCommunicator
import com.bravenix.service.intent.IntentManager
import com.bravenix.service.map.MapManager
import com.bravenix.service.payment.Payments
import com.bravenix.service.socket.Event
import com.bravenix.service.socket.Manager
import com.bravenix.service.socket.SocketEvent
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.PERMISSION_CALL
import com.bravenix.service.utils.SessionManager
import com.bravenix.service.validator.Validator

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.json.JSONObject
import com.bravenix.service.utils.ACTIVITY_ADDRESS_SEARCH
import com.bravenix.service.utils.ACTIVITY_ADDRESS_SEARCH_RESULT
import com.bravenix.service.utils.ACTIVITY_PAYMENTS
import com.bravenix.service.utils.ACTIVITY_PAYMENTS_RESULT

/**
 * Implements DashboardCommunicator so the host can drive it: startServiceCall requests a route and
 * mapLoaded pads the map, while the observer, stop and drag hooks do nothing here.
 */
class Tracking : Fragment(), DashboardCommunicator {

    @Inject
    lateinit var intentManager: IntentManager
    @Inject
    lateinit var constant: Constant
    @Inject
    lateinit var alert: Alert
    @Inject
    lateinit var validator: Validator
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var appData: AppData

    //View Model
    @Inject
    lateinit var routeViewModel: RouteViewModel
    @Inject
    lateinit var onDemandViewModel: OnDemandViewModel
    @Inject
    lateinit var sosViewModel: SosViewModel
    @Inject
    lateinit var destinationViewModel: DestinationViewModel
    @Inject
    lateinit var trackingViewModel: TrackingViewModel
    @Inject
    lateinit var distanceViewModel: DistanceViewModel

    //Socket and Call
    @Inject
    lateinit var mapManager: MapManager
    @Inject
    lateinit var manager: Manager
    @Inject
    lateinit var callManager: CallManager

    //Non-Singleton Variables
    internal lateinit var binding: FragmentTrackingBinding
    /**
     * Holds the socket subscriptions made in init; they outlive view recreation and are disposed
     * only in onDestroy.
     */
    private val disposables by lazy { ArrayList<Disposable>() }
    /**
     * Disposed in performTripStartedAction, which skips any already disposed; the list itself is
     * not cleared there.
     */
    private val disposablesToClearOnStartTrip by lazy { ArrayList<Disposable>() }
    /**
     * Holds subscriptions bound to the current view, the one-second tracking poll and the
     * trip-cancelled listener; they are disposed and cleared in onDestroyView.
     */
    private val viewDisposables by lazy { ArrayList<Disposable>() }
    /**
     * Keeps only the latest socket event seen while activity was null; a newer one overwrites it,
     * so earlier ones are not replayed.
     */
    internal var pendingSocketEvent: Pair<SocketEvent, Event>? = null

    //lazy
    internal val tripParams by lazy { intentManager.getParcelable(constant.BUNDLE_DATA) as TripParams }
    /**
     * Casts the host activity on first use, so the host must implement FragmentCommunicator.
     */
    internal val fragmentCommunicator by lazy { activity as FragmentCommunicator }

    /**
     * Kept as a Lazy object so the polling loop can ask isInitialized(); the JSON is built once
     * from the ride id, driver id and rider type, and later changes to tripParams do not reach it.
     */
    private val driverTrackingRequestDataInitializer = lazy {
        JSONObject().apply {
            put(constant.KEY_RIDE_ID, tripParams.requestId)
            put(constant.KEY_DRIVER_ID, tripParams.driverId)
            put(constant.KEY_TYPE, constant.KEY_RIDER)
        }
    }
    private val driverTrackingRequestData by driverTrackingRequestDataInitializer

    //OBSERVERS
    private val routeObserver by lazy {
        // A single instance for the fragment's life; each route result is drawn by mapManager
        // together with the current tripParams.
        Observer<Route> { route ->
            mapManager.drawRoute(route, tripParams)
        }
    }

    init {
        // Runs at construction, so socket events can arrive before onAttach or onCreateView; the
        // handlers check activity to decide between acting now and deferring.
        SSBApp.ssbComponent.inject(this)
        registerSocketObserver()
    }

    override fun registerObservers() {
    }

    override fun removeObservers() {
    }

    /**
     * getRoute sends no request until a driver position and the target point are both known.
     */
    override fun startServiceCall() {
        this.getRoute()
    }

    override fun stopServiceCall() {

    }

    override fun mapLoaded(googleMap: GoogleMap) {
        // Applies 60 pixels of padding on each side, which the map uses when placing the camera
        // and its controls.
        googleMap.setPadding(60, 60, 60, 60)
    }

    override fun dragAction() {}

    override fun dragActionUp() {}

    override fun dragActionDown() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Starts from an empty map; this trip's route arrives later through routeObserver.
        mapManager.clearMap()
        // Must precede any tripParams access, since tripParams reads from this bundle; arguments
        // are required to be present.
        intentManager.initBundle(arguments!!)

        alert.init(context!!, null)
        validator.init(context!!)

        routeViewModel.init(context!!, null)
        // Registered against the fragment lifecycle and before the binding exists, unlike the
        // view-bound observers registered further down.
        registerRouteObserver()


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tracking, container, false)
        binding.tracking = this
        binding.isSliderOpen = ObservableBoolean(false)
        binding.tripParams = tripParams
        binding.cancellationTimeProgress = ObservableField("")
        binding.paymentType = ObservableField("")
        // When the stored message is empty, binding.tripMessage stays unset and showTripMessage
        // then passes null to the alert.
        val tripMessage = sessionManager.getStringDetail(constant.TRIP_MESSAGE)

        if (tripMessage.isNotEmpty()) {
            binding.tripMessage = ObservableField(tripMessage)
        }

        // The tracking and on-demand view models are both given the cancel-ride container.
        trackingViewModel.init(context!!, binding.root.findViewById<LinearLayout>(R.id.parentCancelRide))
        onDemandViewModel.init(context!!, binding.root.findViewById<LinearLayout>(R.id.parentCancelRide))
        destinationViewModel.init(context!!, binding.root.findViewById<FrameLayout>(R.id.parentChangeDestination))
        sosViewModel.init(context!!, binding.root.findViewById<LinearLayout>(R.id.parentSos))
        distanceViewModel.init(context!!, null)

        // Observers are registered before getTrackingDetail so the fetched details have a listener
        // when they arrive.
        configureView()
        setBundleData()
        registerDriverTrackingObserver()
        registerTrackingObserver()
        registerBookingEventObserver()
        registerDestinationObserver()
        registerSosObserver()
        registerDistanceObserver()
        getTrackingDetail()



        return this.binding.root
    }
    /**
     * Each handler acts at once when an activity is attached and otherwise stores its event for
     * replay. doOnNext sits before observeOn, so the consumers run on the emitting thread, and the
     * perform methods post their UI steps with runOnUiThread.
     */
    private fun registerSocketObserver() {

        disposables.add(
                SocketEvent.DRIVER_CANCELLED_THE_TRIP
                        .observable
                        .doOnNext(object : io.reactivex.functions.Consumer<Event> {
                            override fun accept(it: Event) {
                                if (activity != null) {
                                    performDriverCancelledTheTripAction(it.standard)
                                } else {
                                    pendingSocketEvent = Pair(SocketEvent.DRIVER_CANCELLED_THE_TRIP, it)
                                }
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
        )
        disposables.add(
                SocketEvent.DRIVER_HAS_ARRIVED
                        .observable
                        .doOnNext(object : io.reactivex.functions.Consumer<Event> {
                            override fun accept(it: Event) {
                                if (activity != null) {
                                    performDriverArrivedAction(it)
                                } else {
                                    pendingSocketEvent = Pair(SocketEvent.DRIVER_HAS_ARRIVED, it)
                                }
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
        )
        disposables.add(
                SocketEvent.TRIP_HAS_STARTED
                        .observable
                        .doOnNext(object : io.reactivex.functions.Consumer<Event> {
                            override fun accept(it: Event) {
                                if (activity != null) {
                                    performTripStartedAction(it.standard)
                                } else {
                                    pendingSocketEvent = Pair(SocketEvent.TRIP_HAS_STARTED, it)
                                }
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
        )
        // Never deferred: an event without a driver position is ignored, and otherwise getEta
        // decides whether a new distance request is worth sending; without a context its show-ETA
        // flag reads false and nothing happens.
        disposables.add(
                SocketEvent.DRIVER_TRACKING
                        .observable
                        .doOnNext(object : Consumer<Event> {
                            override fun accept(it: Event) {
                                it.driverPosition?.let { position -> getEta(position) }
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
        )
        disposables.add(
                SocketEvent.TRIP_HAS_ENDED
                        .observable
                        .doOnNext(object : io.reactivex.functions.Consumer<Event> {
                            override fun accept(it: Event) {
                                if (activity != null) {
                                    performTripEndedAction()
                                } else {
                                    pendingSocketEvent = Pair(SocketEvent.TRIP_HAS_ENDED, it)
                                }
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
        )
        disposables.add(
                SocketEvent.DESTINATION_CHANGED
                        .observable
                        .doOnNext(object : io.reactivex.functions.Consumer<Event> {
                            override fun accept(it: Event) {
                                if (activity != null) {
                                    performDestinationChangedAction(it.onDemand)
                                } else {
                                    pendingSocketEvent = Pair(SocketEvent.DESTINATION_CHANGED, it)
                                }
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
        )
    }

    private fun registerSosObserver() {
        // Two kinds of result share this observable: a contact lookup, which sends the SOS only if
        // at least one contact exists, and any other result, whose message is shown as is.
        sosViewModel.getSosObservable().observe(viewLifecycleOwner, object : Observer<Sos> {
            override fun onChanged(it: Sos) {
                if (it.isFromSosContact) {
                    if (it.contacts != null && !it.contacts.isEmpty()) {
                        sosViewModel.sendSos(tripParams)
                    } else {
                        alert.showMessage(getString(R.string.lbl_no_contact))
                    }
                } else {
                    alert.showMessage(it.message)
                }
            }
        })
    }

    private fun registerRouteObserver() {
        routeViewModel.getRouteObservable().observe(this, routeObserver)
    }

    private fun registerTrackingObserver() {
        // Each emission carries either driver details or trip details, told apart by
        // isDriverDetailsFetched, and both kinds end by requesting a route.
        trackingViewModel.getTrackingObservable().observe(viewLifecycleOwner, object : Observer<com.bravenix.data.model.Tracking> {
            override fun onChanged(it: com.bravenix.data.model.Tracking) {
                val driverPosition = it.driverPosition
                // Coordinates come as strings; the position is set only when both are present and
                // non-empty.
                if (driverPosition?.latitude != null &&
                        driverPosition.latitude!!.isNotEmpty() &&
                        driverPosition.longitude != null &&
                        driverPosition.longitude!!.isNotEmpty()
                ) {
                    it.driverCurrentPosition = LatLng(driverPosition.latitude!!.toDouble(), driverPosition.longitude!!.toDouble())
                }
                if (it.isDriverDetailsFetched) {

                    binding.profile = it.profile
                    // After 100 ms the bottom slider is told to collapse.
                    Observable.just(true)
                            .delay(100, TimeUnit.MILLISECONDS)
                            .doOnComplete { SSBSliderEvent.COLLAPSE.observable.onNext(true) }
                            .subscribe()

                } else {
                    // Only this branch stores the object in the binding, and getRoute reads the
                    // driver position from binding.trackingDetail, so no route is drawn until a
                    // trip-detail emission has arrived.
                    binding.trackingDetail = it
                    binding.paymentType = ObservableField(it.paymentType)
                }
                getRoute()
            }
        })

    }

    private fun registerDestinationObserver() {
        destinationViewModel.getDestinationObservable().observe(viewLifecycleOwner, object : Observer<Destination> {
            override fun onChanged(it: Destination) {
                // A destination result must carry an address; it updates the drop fields in
                // tripParams and reroutes.
                performPostAddressChangeAction(it.address!!)
            }
        })
    }

    private fun registerDistanceObserver() {
        distanceViewModel.getDistanceObservable().observe(viewLifecycleOwner, object : Observer<Distance> {
            override fun onChanged(it: Distance) {
                // Only ETA requests are handled. For each row the duration of the first element is
                // collected; estimate ends as the last row's value while the marker uses the
                // first, e.g. rows "5 mins" then "7 mins" leave estimate "7 mins" and a marker
                // reading "5 mins".
                if (it.isForEta) {
                    val etas = ArrayList<String?>()
                    if (it.rows != null) {
                        for (row in it.rows!!) {
                            it.estimate = row.elements?.get(0)?.duration?.text
                            etas.add(it.estimate)
                        }
                    }
                    if (!etas.isEmpty()) {
                        // The request's start point becomes the reference that getEta measures the
                        // driver's movement against.
                        val location = Location("eta location")
                        location.latitude = it.startPosition!!.latitude
                        location.longitude = it.startPosition!!.longitude
                        tripParams.lastCalculatedEtaLocation = location
                        // With no drop marker on the map the reference point is still updated, but
                        // no ETA marker or driverTrackingEta is set.
                        if (tripParams.dropMarker != null) {
                            // Removes the previous ETA marker so only one is shown, placed at the
                            // drop marker's position.
                            tripParams.etaMarker?.remove()
                            tripParams.etaMarker = mapManager.addEtaMarker(etas[0], tripParams.dropMarker!!.position)
                            tripParams.driverTrackingEta = etas[0]
                        }
                    }
                }
            }
        })
    }

    /**
     * A cancelled trip shows its message on the UI thread, and OK pops this screen. Nothing
     * happens if the fragment is detached.
     */
    private fun registerBookingEventObserver() {
        viewDisposables.add(
                BookingEvent.TRIP_CANCELLED
                        .observable
                        .doOnNext(BookingEventConsumer(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
        )
    }

    override fun onResume() {
        // Re-initialises alert with the current context each time the screen returns.
        alert.init(context!!, null)

        // Once the trip has started, the slider is collapsed again 100 ms after resume.
        if (binding.hasTripStarted != null && binding.hasTripStarted!!.get()) {
            Observable.just(true)
                    .delay(100, TimeUnit.MILLISECONDS)
                    .doOnComplete { SSBSliderEvent.COLLAPSE.observable.onNext(true) }
                    .subscribe()
        }

        super.onResume()
    }

    override fun onDestroyView() {
        // Stops the one-second tracking poll and the trip-cancelled listener along with the view;
        // socket subscriptions stay active.
        for (disposable in viewDisposables) {
            disposable.dispose()
        }
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Socket subscriptions end only here, so their events keep arriving between onDestroyView
        // and onDestroy.
        for (disposable in disposables) {
            disposable.dispose()
        }
        disposables.clear()
        super.onDestroy()
    }

    private fun registerDriverTrackingObserver() {
        // Emits at once and then every second while the view exists, sending the same tracking
        // request on each tick; the first send needs both ids, and after that the built JSON is
        // reused without checking them.
        viewDisposables.add(
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .doOnNext(object : io.reactivex.functions.Consumer<Long> {
                            override fun accept(it: Long) {
                                if (driverTrackingRequestDataInitializer.isInitialized() || tripParams.requestId != null && tripParams.driverId != null) {
                                    manager.send(driverTrackingRequestData.toString())
                                }
                            }
                        })
                        .subscribe()
        )

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Wraps the grant result and posts it under a string tag; any handling is done by RxBus
        // subscribers of that tag.
        val result = com.bravenix.service.permission.Result(requestCode, permissions = permissions, grantResults = grantResults)
        RxBus.get().post("message_location_permission_on_request_permission_result", result)
    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when (requestCode) {
            // A returned payment type updates the trip detail and is rebound as a new field so the
            // layout refreshes.
            ACTIVITY_PAYMENTS -> if (resultCode == ACTIVITY_PAYMENTS_RESULT) {
                binding.trackingDetail?.paymentType = data?.getStringExtra(constant.INTENT_DATA)
                binding.paymentType = ObservableField(binding.trackingDetail?.paymentType)
            }
            // changePickup and changeDestination share request 991. A destination goes to the
            // server; a chosen pickup is shown and routed to here.
            ACTIVITY_ADDRESS_SEARCH -> if (resultCode == ACTIVITY_ADDRESS_SEARCH_RESULT) {
                val result = data!!.getParcelableExtra<Result>(constant.INTENT_RESULT)
                if (result.isDestination) {
                    destinationViewModel.changeDestination(tripParams, result)
                } else {
                    tripParams.pickupPosition = result.position
                    tripParams.pickupAddress = result.formattedAddress
                    binding.pickupAddress = ObservableField(result.formattedAddress)
                    getRoute()
                }
            }
            else -> {
                // Any other request code is treated as a call-permission result and posted on
                // RxBus.
                val result = com.bravenix.service.permission.Result(requestCode, resultCode, data, permissionType = arrayOf(PERMISSION_CALL))
                RxBus.get().post("message_location_permission_on_activity_permission_result", result)
            }
        }
    }

    /**
     * Replays at most one socket event, the last one that arrived while activity was null. The
     * pending slot is cleared afterwards, so a later call here does not replay it again.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {

        // replay a socket event that arrived while the fragment had no activity
        pendingSocketEvent?.let {
            val event = it.second
            when (it.first) {

                SocketEvent.DRIVER_CANCELLED_THE_TRIP -> {
                    performDriverCancelledTheTripAction(event.standard)
                }

                SocketEvent.DRIVER_HAS_ARRIVED -> {
                    performDriverArrivedAction(event)
                }

                SocketEvent.TRIP_HAS_STARTED -> {
                    performTripStartedAction(event.standard)
                }

                SocketEvent.TRIP_HAS_ENDED -> {
                    performTripEndedAction()
                }

                SocketEvent.DESTINATION_CHANGED -> {
                    performDestinationChangedAction(event.onDemand)
                }

                else -> {
                }
            }
        }

        pendingSocketEvent = null
        super.onActivityCreated(savedInstanceState)
    }

    private fun setBundleData() {
        tripParams.let {

            // Copies the bundle's trip state into binding fields; a null or empty drop address
            // shows the no-destination label instead.
            binding.pickupAddress = ObservableField(it.pickupAddress)
            binding.dropAddress = ObservableField(if (it.dropAddress != null && it.dropAddress!!.isNotEmpty()) {
                it.dropAddress
            } else {
                getString(R.string.lbl_no_destination)
            })
            binding.hasDriverArrived = ObservableBoolean(it.hasDriverArrived)
            binding.hasTripStarted = ObservableBoolean(it.hasTripStarted)
        }
    }

    private fun configureView() {
        // The slider reports expand and collapse back here, keeping isSliderOpen current for
        // toggleSlider and the layout.
        with(binding.root.findViewById<SSBBottomSlider>(R.id.slider)) {


            init(object : SliderCommunicator {
                override fun expanded() {
                    binding.isSliderOpen = ObservableBoolean(true)
                }

                override fun collapsed() {
                    binding.isSliderOpen = ObservableBoolean(false)
                }
            })
        }
    }

    private fun getTrackingDetail() {
        // Both ids are needed; the two fetches report back through the tracking observable, one
        // for each kind of detail.
        if (tripParams.requestId != null && tripParams.driverId != null) {
            trackingViewModel.getTrackingDetail(tripParams)
            trackingViewModel.getDriverDetail(tripParams)
        }
    }

    /**
     * Before arrival or start the route runs from the driver to the pickup, afterwards to the
     * drop; with no driver position or no target it returns without a request. For example, once
     * hasDriverArrived is true and dropPosition is null, no route is requested even when the
     * pickup is known.
     */
    fun getRoute() {
        val locations = HashMap<String, Any>()
        if (tripParams.hasDriverArrived || tripParams.hasTripStarted) {
            if (tripParams.dropPosition == null || binding.trackingDetail?.driverCurrentPosition == null) {
                return
            }
            locations.put(constant.KEY_ORIGIN, binding.trackingDetail!!.driverCurrentPosition!!)
            locations.put(constant.KEY_DESTINATION, tripParams.dropPosition!!)
        } else {
            if (tripParams.pickupPosition == null || binding.trackingDetail?.driverCurrentPosition == null) {
                return
            }
            locations.put(constant.KEY_ORIGIN, binding.trackingDetail!!.driverCurrentPosition!!)
            locations.put(constant.KEY_DESTINATION, tripParams.pickupPosition!!)
        }
        routeViewModel.getRoute(locations)
    }

    private fun performDestinationChangedAction(model: OnDemand?) {

        // Acts only when the event carries both destination coordinates as non-empty strings;
        // otherwise nothing happens and no message is shown.
        if (model?.destinationLat != null && model.destinationLat!!.isNotEmpty() && model.destinationLon != null && model.destinationLon!!.isNotEmpty()) {
            // Wraps the coordinates in a Result marked as a destination, whose Address carries
            // only a locale, so the drop city and country code are read from that bare Address.
            performPostAddressChangeAction(Result(Address(Locale.ENGLISH), LatLng(model.destinationLat!!.toDouble(), model.destinationLon!!.toDouble()), model.destinationAddress ?: "", "", true))
            activity?.runOnUiThread(object : Runnable {
                override fun run() {
                    alert.showMessage(model.message)
                }
            })
        }
    }

    /**
     * A null result leaves the drop fields as they were, but the drop address is still rebound and
     * a route requested.
     */
    private fun performPostAddressChangeAction(result: Result?) {
        if (result != null) {
            tripParams.dropPosition = result.position
            tripParams.dropAddress = result.formattedAddress
            tripParams.dropCity = result.address.locality
            tripParams.dropCountryCode = result.address.countryCode
            tripParams.dropPlaceId = result.placeId

        }
        binding.dropAddress = ObservableField(tripParams.dropAddress)
        getRoute()
    }

    private fun performTripEndedAction() {
        // Hands the trip parameters to the host's invoice screen on the UI thread; without an
        // activity nothing is shown.
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                val bundle = Bundle()
                bundle.putParcelable(constant.BUNDLE_DATA, tripParams.copy())
                fragmentCommunicator.showInvoice(bundle)
            }
        })
    }

    private fun performDriverArrivedAction(event: Event?) {
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                alert.showMessage(event?.standard?.message)
                mapManager.clearMap()
                getRoute()
            }
        })
        // The flags are set on the calling thread after the UI work is posted; clearing the ETA
        // reference makes the next getEta request a fresh distance whatever the driver's movement.
        tripParams.hasDriverArrived = true
        tripParams.lastCalculatedEtaLocation = null
        binding.hasDriverArrived = ObservableBoolean(tripParams.hasDriverArrived)
    }

    private fun performTripStartedAction(standard: Standard?) {

        // Ends any subscriptions meant to stop at trip start, skipping those already disposed.
        for (disposable in disposablesToClearOnStartTrip) {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        }

        tripParams.hasTripStarted = true
        tripParams.lastCalculatedEtaLocation = null
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                alert.showMessage(standard?.message)
                // When the driver had already arrived, the map is left as it is after the message;
                // otherwise it is cleared and the route redrawn.
                if (binding.hasDriverArrived?.get() ?: false) {
                    return
                }
                mapManager.clearMap()
                getRoute()
            }
        })
        binding.hasTripStarted = ObservableBoolean(tripParams.hasTripStarted)
        // The slider is collapsed 100 ms after the trip starts.
        Observable.just(true)
                .delay(100, TimeUnit.MILLISECONDS)
                .doOnComplete { SSBSliderEvent.COLLAPSE.observable.onNext(true) }
                .subscribe()
    }

    private fun performDriverCancelledTheTripAction(standard: Standard?) {
        // The cancellation handling runs on the UI thread and only while an activity is attached.
        activity?.runOnUiThread(DriverCancelledTripRunnable(this, standard))
    }

    private fun performSosAction() {
        sosViewModel.sosContact()
    }

    /**
     * Shares request code ACTIVITY_ADDRESS_SEARCH with changePickup; the destination flag marks
     * what kind of address the search returns.
     */
    fun changeDestination() {
        val intent = Intent(context, SearchAddress::class.java)
        intent.putExtra(constant.INTENT_IS_DESTINATION, true)
        intent.putExtra(constant.INTENT_CALLING_ACTIVITY, Tracking::class.java.simpleName)
        startActivityForResult(intent, ACTIVITY_ADDRESS_SEARCH)
    }

    /**
     * Passes the request id along to the payment screen; a chosen type comes back through
     * onActivityResult.
     */
    fun changePaymentType() {
        val intent = Intent(context, Payments::class.java)
        intent.putExtra(constant.INTENT_CALLING_ACTIVITY, Tracking::class.java.simpleName)
        intent.putExtra(constant.KEY_REQUEST_ID, tripParams.requestId)
        startActivityForResult(intent, ACTIVITY_PAYMENTS)
    }

    fun showInformation() {
        // Navigation targets the drop position held in trackingDetail as fetched, not
        // tripParams.dropPosition, which destination changes update.
        alert.showMessageWithConfirmation(
                getString(R.string.msg_alternate_route),
                object : DialogCommunicator {
                    override fun onSuccess(data: DialogData?) {
                        // The check covers the drop coordinates, and navigation goes to those
                        // drop coordinates, which must therefore be numeric.
                        if (binding.trackingDetail?.dropPosition?.latitude != null && binding.trackingDetail!!.dropPosition!!.latitude!!.isNotEmpty() &&
                                binding.trackingDetail?.dropPosition?.longitude != null && binding.trackingDetail!!.dropPosition!!.longitude!!.isNotEmpty()) {
                            mapManager.navigate(
                                    context!!,
                                    null,
                                    LatLng(
                                            binding.trackingDetail!!.dropPosition!!.latitude!!.toDouble(),
                                            binding.trackingDetail!!.dropPosition!!.longitude!!.toDouble()
                                    ))
                        }
                    }

                    override fun onFailure(data: DialogData?) {}
                },
                getString(R.string.lbl_navigate),
                getString(R.string.lbl_cancel)
        )
    }

    fun showDriveImage(image: String?) {
        alert.showDriverImage(image)
    }

    fun showTripMessage() {
        alert.showMessage(binding.tripMessage?.get())
    }

    fun changePickup() {
        val intent = Intent(context, SearchAddress::class.java)
        intent.putExtra(constant.INTENT_IS_DESTINATION, false)
        intent.putExtra(constant.INTENT_CALLING_ACTIVITY, Tracking::class.java.simpleName)
        startActivityForResult(intent, ACTIVITY_ADDRESS_SEARCH)
    }

    fun callDriver() {
        // Uses the driver profile bound from the driver details, which stays null until those
        // details arrive.
        callManager.call(context, binding.profile)
    }

    fun sendSos() {
        performSosAction()
    }

    fun toggleSlider() {
        // Collapses when the slider is known to be open, and otherwise expands, including when
        // isSliderOpen is unset.
        val event = if (binding.isSliderOpen != null && binding.isSliderOpen!!.get()) {
            SSBSliderEvent.COLLAPSE
        } else {
            SSBSliderEvent.EXPAND
        }
        event.observable.onNext(true)
    }

    fun cancelRide() {

        // The ride is cancelled only after the rider confirms; declining does nothing.
        alert.showMessageWithConfirmation(
            getString(R.string.lbl_are_you_sure_you_want_to_cancel_this_trip),
            object : DialogCommunicator {
                override fun onSuccess(data: DialogData?) {
                    onDemandViewModel.cancelRide(tripParams)
                }

                override fun onFailure(data: DialogData?) {}
            },
            getString(R.string.lbl_yes),
            getString(R.string.lbl_no)
        )

    }

    /**
     * Computes an ETA only when is_to_show_eta_on_tracking is true, and that flag reads false with
     * no context. After a first ETA, a new request needs the driver at least
     * meters_to_check_before_calculating_eta from where the last one started: with a threshold of
     * 50, a driver 30 m away causes a return and one 80 m away triggers a new request.
     */
    fun getEta(driverPosition: LatLng) {
        val location = Location("driver location")
        location.latitude = driverPosition.latitude
        location.longitude = driverPosition.longitude

        val isToShowEta = context?.resources?.getBoolean(R.bool.is_to_show_eta_on_tracking) ?: false
        if (isToShowEta) {
            if (tripParams.lastCalculatedEtaLocation != null) {
                val hasMovedEnough = tripParams.lastCalculatedEtaLocation?.distanceTo(location)?.let { distance ->
                    context?.resources?.let { distance >= it.getInteger(R.integer.meters_to_check_before_calculating_eta) }
                }
                // skip recalculation while the driver is still close to where the last ETA was computed
                if (hasMovedEnough == false) {
                    return
                }
            }
            // After arrival or start the ETA targets the drop; without a drop position, or before
            // arrival, it targets the pickup, which must then be set.
            if ((tripParams.hasDriverArrived || tripParams.hasTripStarted) && tripParams.dropPosition != null) {
                val map = HashMap<String, Any>()
                map[constant.KEY_ORIGIN] = driverPosition
                map[constant.KEY_DESTINATION] = tripParams.dropPosition!!
                // The true flag marks the request as an ETA request, the only kind the distance
                // observer acts on.
                distanceViewModel.getDistance(
                    map,
                    true
                )
            } else {
                val map = HashMap<String, Any>()
                map[constant.KEY_ORIGIN] = driverPosition
                map[constant.KEY_DESTINATION] = tripParams.pickupPosition!!
                distanceViewModel.getDistance(
                    map,
                    true
                )
            }
        }
    }
}
