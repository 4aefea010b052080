/*
 * Fragment shown while a ride request waits for a driver: it animates a dot string, draws the trip
 * route on a map, lets the user cancel, and reacts to booking and socket events. Event
 * subscriptions are made at construction, before the fragment has an activity. Events that arrive
 * while there is no activity are parked in the pending fields and replayed in onActivityCreated.
 * Injection happens in onCreateView, so tripParams and the injected fields must not be used before
 * then. Event subscriptions last until onDestroy, while the dot animation is disposed with the
 * view.
 */
package com.bravenix.service.booking.requesting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.google.android.gms.maps.GoogleMap
import com.bravenix.R
import com.bravenix.data.viewmodel.OnDemandViewModel
import com.bravenix.data.viewmodel.RouteViewModel
import com.bravenix.databinding.FragmentRequestingBinding
import com.bravenix.service.SSBApp
import com.bravenix.service.alert.Alert
import com.bravenix.service.alert.DialogCommunicator
import com.bravenix.service.alert.DialogData
import com.bravenix.service.booking.event.BookingEvent
import com.bravenix.service.booking.event.Event
import com.bravenix.service.dashboard.TripParams
import com.bravenix.service.dashboard.communicator.DashboardCommunicator
import com.bravenix.service.dashboard.communicator.FragmentCommunicator
import com.bravenix.service.intent.IntentManager
import com.bravenix.service.map.MapManager
import com.bravenix.service.socket.SocketEvent
import com.bravenix.service.utils.Constant

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class Requesting : Fragment(), DashboardCommunicator {

    /**
     * Holds at most one socket event that arrived while the fragment had no activity; a newer one
     * overwrites an older one.
     */
    private var pendingSocketEvent: Pair<SocketEvent, com.bravenix.service.socket.Event>? = null
    /**
     * TRIP_CANCELLED and TRIP_ACCEPTED share this single slot, so if both arrive before
     * attachment, only the last one is replayed.
     */
    private var pendingBookingEvent: Pair<BookingEvent, Event>? = null
    /**
     * Filled in init and disposed only in onDestroy, so these subscriptions survive view
     * recreation.
     */
    private val disposables: ArrayList<Disposable> by lazy { ArrayList<Disposable>() }
    /**
     * Kept apart from disposables because the animation writes to binding and must stop in
     * onDestroyView.
     */
    private var dotsDisposable: Disposable? = null
    private lateinit var binding: FragmentRequestingBinding
    /**
     * Evaluated on first use, and throws if the host activity does not implement
     * FragmentCommunicator.
     */
    internal val fragmentCommunicator: FragmentCommunicator by lazy { activity as FragmentCommunicator }

    @Inject
    lateinit var constant: Constant

    @Inject
    lateinit var alert: Alert

    @Inject
    lateinit var intentManager: IntentManager

    @Inject
    lateinit var routeViewModel: RouteViewModel

    @Inject
    lateinit var onDemandViewModel: OnDemandViewModel

    @Inject
    lateinit var mapManager: MapManager

    /**
     * Lazy because intentManager is injected and given the arguments only in onCreateView; first
     * access must come after that.
     */
    private val tripParams: TripParams by lazy {
        intentManager.getParcelable(constant.BUNDLE_DATA) as TripParams
    }

    /**
     * Runs in the constructor, so the subscriptions exist even before the fragment is attached.
     */
    init {
        registerBookingEventObserver()
    }

    /**
     *
     *  Animating three dots
     *
     */

    private fun animateDots() {
        // Ticks at once and then every 500 ms, cycling the text ".", "..", "...", then back to
        // ".".
        dotsDisposable = Observable.interval(0, 500L, TimeUnit.MILLISECONDS)
                .doOnNext {
                    // Each tick assigns a new ObservableField instead of setting the value; a
                    // length of 3 resets it, so "..." becomes ".".
                    if (binding.dots!!.get()!!.length == 3)
                        binding.dots = ObservableField(".")
                    else
                        binding.dots = ObservableField("${binding.dots!!.get()}.")
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    /**
     *
     * Dragging Actions
     *
     */

    override fun dragActionDown() {

    }

    override fun dragAction() {

    }

    override fun dragActionUp() {

    }

    override fun registerObservers() {

    }

    override fun removeObservers() {

    }

    override fun startServiceCall() {
    }

    override fun stopServiceCall() {
    }


    /**
     * Requests a route only when tripParams has none. If either end is missing, it only marks and
     * centres the pickup. Otherwise the result arrives through the observer from
     * registerRouteObserver and is drawn as a polyline.
     */
    private fun getRoute() {
        if (tripParams.route == null) {
            if (tripParams.pickupPosition == null || tripParams.dropPosition == null) {
                mapManager.addMarker(tripParams.pickupPosition, R.drawable.pic)
                mapManager.setLocationOnMap(tripParams.pickupPosition)
            } else {
                val params = hashMapOf<String, Any>()
                params[constant.KEY_ORIGIN] = tripParams.pickupPosition!!
                params[constant.KEY_DESTINATION] = tripParams.dropPosition!!
                routeViewModel.getRoute(params)
            }
        }
    }

    /**
     * The ride is cancelled only when the user confirms; choosing no does nothing.
     */
    fun cancelRide() {
        alert.showMessageWithConfirmation(getString(R.string.lbl_are_you_sure_you_want_to_cancel_this_trip),
                object : DialogCommunicator {
                    override fun onSuccess(dialogData: DialogData?) {
                        onDemandViewModel.cancelRide(tripParams)
                    }

                    override fun onFailure(dialogData: DialogData?) {
                    }

                }, getString(R.string.lbl_yes), getString(R.string.lbl_no))
    }

    /**
     * Gestures are disabled so the map is display-only, and the padding is in pixels on each side;
     * the route is requested only once the map exists.
     */
    override fun mapLoaded(googleMap: GoogleMap) {
        googleMap.uiSettings.setAllGesturesEnabled(false)
        googleMap.setPadding(60,60,60,60)
        getRoute()
    }

    /**
     * The dialog's only action closes this screen through performBackPressed.
     */
    private fun performTripCancelledAction(event: Event) {
        alert.showMessageWithConfirmation(event.onDemand?.message, object : DialogCommunicator {
            override fun onSuccess(dialogData: DialogData?) {
                fragmentCommunicator.performBackPressed()
            }

            override fun onFailure(dialogData: DialogData?) {
            }

        }, getString(R.string.lbl_ok), null, false)
    }


    /**
     * Does nothing if the activity is gone at call time. It records the driver and request ids,
     * then hands a copy of tripParams under BUNDLE_DATA to the tracking screen.
     */
    private fun performTripAcceptedAction(event: Event) {
        activity?.runOnUiThread {
            tripParams.driverId = event.driverId
            tripParams.requestId = event.requestId
            val bundle = Bundle()
            bundle.putParcelable(constant.BUNDLE_DATA, tripParams.copy())
            fragmentCommunicator.showTracking(Pair(bundle, null))
        }
    }

    private fun performTaxiNotAvailableAction(event: com.bravenix.service.socket.Event) {
        activity?.runOnUiThread {
            // When another listener was already subscribed, this screen closes silently instead of
            // showing the message.
            if (event.hasMultipleListenerForTaxiNotAvailable)
                fragmentCommunicator.performBackPressed()
            else
                alert.showMessageWithConfirmation(event.onDemand?.message, object : DialogCommunicator {
                    override fun onSuccess(dialogData: DialogData?) {
                        fragmentCommunicator.performBackPressed()
                    }

                    override fun onFailure(dialogData: DialogData?) {
                    }

                }, getString(R.string.lbl_ok), null, false)
        }

    }

    private fun registerBookingEventObserver() {

        disposables.add(BookingEvent.TRIP_CANCELLED.observable.doOnNext { event ->
            if (activity != null) {
                performTripCancelledAction(event)
            } else {
                pendingBookingEvent = Pair(BookingEvent.TRIP_CANCELLED, event)
            }
        }.observeOn(AndroidSchedulers.mainThread()).subscribe())

        disposables.add(BookingEvent.TRIP_ACCEPTED.observable.doOnNext { event ->
            if (activity != null) performTripAcceptedAction(event) else pendingBookingEvent = Pair(BookingEvent.TRIP_ACCEPTED,
                    event)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe())

        // Read once, before this fragment's own subscription is added, so it reflects only earlier
        // subscribers. The same value is stamped on every event this subscription receives.
        val hasMultipleListenerForTaxiNotAvailable = SocketEvent.TAXI_NOT_AVAILABLE.observable.hasObservers()
        disposables.add(SocketEvent.TAXI_NOT_AVAILABLE.observable.doOnNext {
            it.hasMultipleListenerForTaxiNotAvailable = hasMultipleListenerForTaxiNotAvailable
            if (activity != null)
                performTaxiNotAvailableAction(it)
            else
                pendingSocketEvent = Pair(SocketEvent.TAXI_NOT_AVAILABLE, it)

        }.observeOn(AndroidSchedulers.mainThread()).subscribe())

    }

    private fun registerRouteObserver() {
        // Bound to viewLifecycleOwner, so the observer is dropped with the view and registered
        // again on each onCreateView.
        routeViewModel.getRouteObservable().observe(viewLifecycleOwner, Observer {
            mapManager.showPolyLine(it)
        })
    }

    /**
     * Replays at most one socket event and then one booking event. It runs after onCreateView, so
     * the injected alert and tripParams are ready.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        pendingSocketEvent?.let {
            when (it.first) {
                SocketEvent.TAXI_NOT_AVAILABLE -> performTaxiNotAvailableAction(it.second)
                else -> {
                }
            }
        }
        pendingBookingEvent?.let {
            when (it.first) {
                BookingEvent.TRIP_ACCEPTED -> performTripAcceptedAction(it.second)
                BookingEvent.TRIP_CANCELLED -> performTripCancelledAction(it.second)
                else -> {
                }
            }
        }
        // The pending fields are cleared once replayed, so a later onActivityCreated on the same
        // instance does not replay them again.
        pendingSocketEvent = null
        pendingBookingEvent = null
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroy() {
        // Disposing stops event delivery, so events after destruction are neither handled nor
        // parked.
        disposables.forEach(Disposable::dispose)
        super.onDestroy()
    }

    override fun onDestroyView() {
        dotsDisposable?.dispose()
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run first, because every following line and the lazy tripParams use injected
        // fields.
        SSBApp.ssbComponent.inject(this)
        // Loads the fragment arguments that tripParams is later read from; throws if the fragment
        // has none.
        intentManager.initBundle(arguments!!)
        alert.init(context!!, null)
        routeViewModel.init(context!!, null)
        registerRouteObserver()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_requesting, container, false)
        binding.requesting = this
        binding.tripParams = tripParams
        // Seeded before animateDots, whose first tick reads this value immediately.
        binding.dots = ObservableField(".")
        animateDots()
        // Hands the cancel-ride container view from the inflated layout to onDemandViewModel.
        onDemandViewModel.init(context!!, binding.root.findViewById(R.id.parentCancelRide))
        return binding.root
    }

}
