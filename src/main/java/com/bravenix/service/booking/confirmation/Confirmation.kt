/*
 * Shows a ride confirmation screen. It reads a TripParams from the hosting intent's bundle, keeps
 * that one instance updated as the user changes pickup or drop-off, and books rides from copies of
 * it. Distance results produce a fare estimate and then a route request, and each route result
 * redraws the polyline with markers that reopen address search. Booking events from RxJava
 * subjects either move to the tracking or requesting screen or raise dialogs for a wallet top-up
 * or a pending due. onCreateView must run first, because it injects dependencies, seeds the bundle
 * and registers observers; reInitialise then binds the managers to the book-ride button's parent
 * view.
 */
package com.bravenix.service.booking.confirmation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import com.bravenix.R
import com.bravenix.data.model.AppData
import com.bravenix.data.model.Distance
import com.bravenix.data.model.Due
import com.bravenix.data.model.Payment
import com.bravenix.data.model.Route
import com.bravenix.data.viewmodel.DistanceViewModel
import com.bravenix.data.viewmodel.NonceViewModel
import com.bravenix.data.viewmodel.RouteViewModel
import com.bravenix.databinding.FragmentConfirmationBinding
import com.bravenix.service.SSBApp
import com.bravenix.service.address.Result
import com.bravenix.service.address.SearchAddress
import com.bravenix.service.alert.Alert
import com.bravenix.service.alert.DialogCommunicator
import com.bravenix.service.alert.DialogData
import com.bravenix.service.booking.BookingManager
import com.bravenix.service.booking.event.BookingEvent
import com.bravenix.service.booking.event.Event
import com.bravenix.service.custom.SpaxiTextView
import com.bravenix.service.dashboard.TripParams
import com.bravenix.service.dashboard.communicator.FragmentCommunicator
import com.bravenix.service.due.DueManager
import com.bravenix.service.due.event.DueEvent
import com.bravenix.service.fare.EstimateManager
import com.bravenix.service.fare.FareManager
import com.bravenix.service.intent.IntentManager
import com.bravenix.service.map.MapData
import com.bravenix.service.map.MapManager
import com.bravenix.service.map.communicator.MapCommunicator
import com.bravenix.service.payment.PaymentService
import com.bravenix.service.payment.communicator.PaymentCommunicator
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import com.bravenix.service.validator.Validator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Locale
import javax.inject.Inject
import com.bravenix.service.utils.ACTIVITY_ADDRESS_SEARCH
import com.bravenix.service.utils.ACTIVITY_ADDRESS_SEARCH_RESULT
import com.bravenix.service.utils.ACTIVITY_CARDS
import com.bravenix.service.utils.ACTIVITY_CARDS_RESULT

class Confirmation : Fragment() {
  @Inject
  lateinit var validator: Validator
  @Inject
  lateinit var alert: Alert
  @Inject
  lateinit var fareManager: FareManager
  @Inject
  lateinit var routeViewModel: RouteViewModel
  @Inject
  lateinit var distanceViewModel: DistanceViewModel
  @Inject
  lateinit var mapManager: MapManager
  @Inject
  lateinit var constant: Constant
  @Inject
  lateinit var sessionManager: SessionManager
  @Inject
  lateinit var paymentService: PaymentService
  @Inject
  lateinit var bookingManager: BookingManager
  @Inject
  lateinit var intentManager: IntentManager
  @Inject
  lateinit var appData: AppData

  /**
   * Read once from the bundle given to intentManager.initBundle in onCreateView, so it must not be
   * touched before that call; every method after that changes this same instance.
   */
  private val tripParams: TripParams by lazy {
    intentManager.getParcelable(constant.INTENT_DATA) as TripParams
  }
  private lateinit var binding: FragmentConfirmationBinding
  /**
   * Booking-event subscriptions, disposed only in onDestroy.
   */
  private val disposables: ArrayList<Disposable> by lazy { ArrayList<Disposable>() }
  private val fragmentCommunicator by lazy { activity as FragmentCommunicator }
  @Inject
  lateinit var estimateManager: EstimateManager
  @Inject
  lateinit var nonceViewModel: NonceViewModel
  @Inject
  lateinit var dueManager: DueManager
  /**
   * Written by BLOCK_BACK_BUTTON_PRESS events; while it is false, both address-search methods do
   * nothing.
   */
  private var isToAllowBackPress = true
  /**
   * Holds the DUE_CLEARED subscription that reInitialise replaces; it is disposed when a trip is
   * booked or the fragment is destroyed.
   */
  private val dueDisposables: ArrayList<Disposable> by lazy { ArrayList<Disposable>() }
  /**
   * Each new route replaces the map contents: it is stored on tripParams and drawn as a polyline
   * with the pickup marker, and tapping a marker reopens address search for that end.
   */
  private val routeObserver by lazy {
    Observer<Route> { route ->
      mapManager.clearMap()
      tripParams.route = route
      mapManager.showPolyLine(route, tripParams = tripParams, mapCommunicator = object : MapCommunicator {
        override fun onPickupClicked() {
          searchPickupAddress()
        }

        override fun onDropOffClicked() {
          searchDropAddress()
        }

        override fun onComplete(mapData: MapData) {
        }

      }, isToShowPickupMarker = true)
    }
  }

  /**
   * Sends the due stored by a PENDING_DUE event to paymentService, and due!! throws if no due has
   * been stored. Both callbacks here do nothing; the DUE_CLEARED subscription in reInitialise is
   * what calls bookRide.
   */
  internal fun clearDue() {
    tripParams.due.let { due ->
      paymentService.clearDue(Due(due!!.amount, due.requestId), object : PaymentCommunicator {
        override fun paymentSuccess(result: com.soltavan.osta.Result) {
        }

        override fun onPaymentSelected(payment: Payment) {
        }
      })
    }
  }

  /*return route between origin and destination if both present*/
  private fun getRoute() {
    tripParams.let {
      if (it.pickupPosition != null && it.dropPosition != null) {
        // No value is returned here; the route comes back through routeObserver.
        routeViewModel.getRoute(hashMapOf(Pair(constant.KEY_ORIGIN, tripParams.pickupPosition!!), Pair(constant.KEY_DESTINATION, tripParams.dropPosition!!)))
      } else {
        // With no drop-off, the map shows only a pickup marker, centred on the pickup.
        mapManager.clearMap()
        mapManager.addMarker(it.pickupPosition, R.drawable.pic)
        mapManager.setLocationOnMap(it.pickupPosition)
      }
    }

  }

  private fun registerBookingEventObserver() {
    // Only stores the flag that the two search methods check.
    disposables.add(BookingEvent.BLOCK_BACK_BUTTON_PRESS.observable.doOnNext { event ->
      isToAllowBackPress = event.isToAllowBackPress
    }.subscribe())

    disposables.add(BookingEvent.TRIP_BOOKED.observable.doOnNext { event ->
      event.onDemand?.let { booked ->
        if (booked.isValidResponse) {
          // The request id is kept on the shared instance before copies are handed to the next
          // screen.
          tripParams.requestId = booked.requestId
          /*if ride has been booked with an assigned driver*/
          if (booked.driverId?.isNotEmpty() == true) {
            // The driver id goes only on the copy, so the shared tripParams keeps its own
            // driverId.
            val tripParamsCopy = tripParams.copy().apply {
              driverId = booked.driverId
            }
            val bundle = Bundle()
            bundle.putParcelable(constant.BUNDLE_DATA, tripParamsCopy)
            fragmentCommunicator.showTracking(Pair(bundle, null))
          } else {
            val bundle = Bundle()
            bundle.putParcelable(constant.BUNDLE_DATA, tripParams.copy())
            fragmentCommunicator.showRequesting(Pair(bundle, null))
          }
          // Once a booking succeeds, distance, route and due-cleared handling stop, so later
          // results neither redraw this screen nor call bookRide again.
          distanceViewModel.getDistanceObservable().removeObservers(this)
          routeViewModel.getRouteObservable().removeObserver(routeObserver)
          for (disposable in dueDisposables) {
            disposable.dispose()
          }
        }
      }
    }.observeOn(AndroidSchedulers.mainThread()).subscribe())

    disposables.add(BookingEvent.INSUFFICIENT_WALLET_BALANCE.observable.doOnNext { event ->
      tripParams.due = event.due
      // doOnNext runs before observeOn, on whichever thread emits, so the dialog is posted with
      // runOnUiThread; if activity is null, no dialog is shown.
      activity?.runOnUiThread {
        alert.showMessageWithConfirmation(event.due?.message,
            object : DialogCommunicator {
              override fun onFailure(dialogData: DialogData?) {
              }

              override fun onSuccess(dialogData: DialogData?) {
                topUpWallet()
              }
            }, getString(R.string.lbl_add), null)
      }
    }.observeOn(AndroidSchedulers.mainThread()).subscribe())

    disposables.add(BookingEvent.PENDING_DUE.observable.doOnNext { event ->
      tripParams.due = event.due
      activity?.runOnUiThread {
        // Status "31" shows the server's own message. Any other status builds the message from the
        // session currency and the due amount, formatted with Locale.ENGLISH.
        alert.showMessageWithConfirmation(if (event.due?.responseStatus != null && event.due.responseStatus == "31") {
          event.due.message
        } else {
          String.format(Locale.ENGLISH, getString(R.string.msg_pending_due), sessionManager.getStringDetail(constant.KEY_CURRENCY), event.due?.amount)
        },
            object : DialogCommunicator {
              override fun onFailure(dialogData: DialogData?) {
              }

              override fun onSuccess(dialogData: DialogData?) {
                // On confirm, status "30" clears the due through paymentService, and status "31"
                // books with the due's driver and cash payment accepted. Any other status does
                // nothing.
                when (event.due?.responseStatus != null && event.due.responseStatus == "30") {
                  true -> {
                    clearDue()
                  }
                  else -> {
                    if (event.due?.responseStatus != null && event.due.responseStatus == "31") {
                      tripParams.hasUserAcceptedForDuePaymentInCash = true
                      tripParams.driverId = event.due.driverId
                      // bookRide sends a copy taken at this moment, so resetting the flags on the
                      // shared instance right afterwards leaves that booking unchanged.
                      bookRide()
                      tripParams.driverId = null
                      tripParams.hasUserAcceptedForDuePaymentInCash = false
                    }
                  }
                }
              }
            }, getString(R.string.lbl_ok), null)
      }
    }.observeOn(AndroidSchedulers.mainThread()).subscribe())
  }

  private fun registerDistanceObserver() {
    val distanceObserver = Observer<Distance> { distance ->
      if (!distance.isForEta) {
        tripParams.distance = distance
        // The estimate uses the selected car position; if it comes back null, the previous fare
        // text stays on screen.
        distance.estimate = fareManager.getEstimate(distance, position = tripParams.selectedCarPosition)
        distance.estimate?.let {
          tripParams.estimatedFare = it
          binding.fare = ObservableField(tripParams.estimatedFare)
        }
        // Listeners receive the updated params, then the map is cleared and rebuilt through
        // getRoute.
        BookingEvent.TRIP_PARAMS_CHANGED.observable.onNext(Event(tripParams))
        mapManager.clearMap()
        getRoute()
      }
    }
    // Tied to this fragment as the lifecycle owner, so delivery follows the fragment's lifecycle.
    distanceViewModel.getDistanceObservable().observe(this, distanceObserver)
  }

  private fun registerRouteObserver() {
    // observeForever is not tied to the fragment lifecycle, so this observer stays active until it
    // is removed when a trip is booked or in onDestroy. routeObserver is lazy, so the same instance is used each
    // time it is registered or removed.
    routeViewModel.getRouteObservable().observeForever(routeObserver)
  }

  /**
   * Copies the chosen place into the pickup fields, asks for the first driver's distance to the
   * new pickup, moves the map there and updates the bound address.
   */
  private fun setPickup(result: Result) {
      tripParams.pickupPosition = result.position
      tripParams.pickupAddress = result.formattedAddress
      tripParams.pickupCity = result.address.locality
      tripParams.pickupCountryCode = result.address.countryCode
      tripParams.pickupPlaceId = result.placeId

    /*retrieve eta from the first driver to the pickup location*/
    if (tripParams.pickupPosition != null && tripParams.drivers?.isNotEmpty() == true) {
      // Both coordinates are checked because the driver's location fields are nullable; if either
      // is missing, no request is made.
      if (tripParams.drivers!![0].location?.latitude != null && tripParams.drivers!![0].location?.longitude != null) {
        distanceViewModel.getDistance(hashMapOf(Pair(constant.KEY_ORIGIN, LatLng(tripParams.drivers!![0].location!!.latitude!!, tripParams.drivers!![0].location!!.longitude!!)),
            Pair(constant.KEY_DESTINATION, tripParams.pickupPosition!!)), true)
      }

    }
    // validateLatLng only decides whether the map moves; the address text below is updated either
    // way.
    if (validator.validateLatLng(tripParams.pickupPosition)) {
      /*update map with new pickup location*/
      mapManager.setLocationOnMap(tripParams.pickupPosition!!)
    }
    binding.pickupAddress = ObservableField(result.formattedAddress)
  }

  /**
   * Copies the current tripParams into the binding. Fare and drop-off are set only when present,
   * so otherwise the placeholders from onCreateView stay; eta is looked up in carWiseEta by carId.
   */
  private fun setTripData() {
    val tripParams = tripParams
    binding.pickupAddress = ObservableField(tripParams.pickupAddress)
    binding.eta = ObservableField(this.tripParams.carWiseEta[this.tripParams.carId])
    if (tripParams.estimatedFare.isNotEmpty()) {
      binding.fare = ObservableField(tripParams.estimatedFare)
    }

    if (tripParams.dropPosition != null) {
      binding.dropAddress = ObservableField(tripParams.dropAddress)
    }
  }

  /**
   * Works like clearDue, but for an insufficient wallet balance, and uses the due saved by the
   * INSUFFICIENT_WALLET_BALANCE event.
   */
  internal fun topUpWallet() {
    tripParams.due.let {
      paymentService.topUpWallet(Due(it!!.amount, it.requestId), object : PaymentCommunicator {
        override fun paymentSuccess(result: com.soltavan.osta.Result) {
        }

        override fun onPaymentSelected(payment: Payment) {
        }
      })
    }
  }

  /**
   * Sends a copy, so later edits to tripParams do not change a booking already sent.
   */
  fun bookRide() {
    bookingManager.bookRide(tripParams.copy())
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      ACTIVITY_CARDS -> {
        // Alert is rebound to this context on return from the cards screen; only
        // ACTIVITY_CARDS_RESULT goes on to clear the due.
        alert.init(context!!, null)
        if (resultCode == ACTIVITY_CARDS_RESULT) {
          clearDue()
        }
      }
      ACTIVITY_ADDRESS_SEARCH -> {
        when (resultCode) {
          ACTIVITY_ADDRESS_SEARCH_RESULT -> {
            data!!.let {
              val result = data.getParcelableExtra<Result>(constant.INTENT_RESULT)
              // A set-on-map choice opens the map drag screen with the current position of the
              // chosen end; any other result updates tripParams directly.
              if (result.addressCategory == constant.TYPE_SET_LOCATION_ON_MAP) {
                val position = if (result.isDestination) tripParams.dropPosition else tripParams.pickupPosition
                it.putExtra(constant.INTENT_POSITION, position)
                fragmentCommunicator.dragAddress(it.extras!!)
              } else {
                if (result.isDestination) {
                  tripParams.dropPosition = result.position
                  tripParams.dropAddress = result.formattedAddress
                  tripParams.dropCity = result.address.locality
                  tripParams.dropCountryCode = result.address.countryCode
                  tripParams.dropPlaceId = result.placeId
                  binding.dropAddress = ObservableField(result.formattedAddress)
                } else {
                  setPickup(result)
                }
                // When getEstimate returns false, the params are broadcast and the route is
                // rebuilt here; a true result skips this step.
                if (!estimateManager.getEstimate(tripParams.selectedCarPosition, tripParams.dropPosition, tripParams.pickupPosition)) {
                  BookingEvent.TRIP_PARAMS_CHANGED.observable.onNext(Event(tripParams))
                  mapManager.clearMap()
                  getRoute()
                }
              }
            }
          }
        }
      }

    }

  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Injection comes first because every later line uses injected members. initBundle must also
    // run before setTripData reads tripParams.
    SSBApp.ssbComponent.inject(this)
    mapManager.clearMap()
    intentManager.initBundle(arguments!!)
    routeViewModel.init(context!!, null)
    alert.init(context!!, null)
    fareManager.init(context!!)
    paymentService.init(context!!)
    registerDistanceObserver()
    registerRouteObserver()
    registerBookingEventObserver()
    binding = DataBindingUtil.inflate<FragmentConfirmationBinding>(inflater, R.layout.fragment_confirmation, container, false)
    binding.confirmation = this
    // Placeholders for drop-off and fare, which setTripData overwrites when trip data exists.
    binding.dropAddress = ObservableField(getString(R.string.lbl_no_destination))
    binding.constant = constant
    binding.sessionManager = sessionManager
    binding.isToTakeBid = ObservableBoolean(false)
    binding.fare = ObservableField(getString(R.string.lbl_fare_estimate))
    setTripData()
    return binding.root
  }

  override fun onDestroy() {
    mapManager.clearMap()
    // Removes each registration made in this class: the lifecycle observer, the observeForever
    // route observer and both disposable lists, all before super.onDestroy.
    distanceViewModel.getDistanceObservable().removeObservers(this)
    routeViewModel.getRouteObservable().removeObserver(routeObserver)
    for (disposable in disposables) {
      disposable.dispose()
    }
    for (disposable in dueDisposables) {
      disposable.dispose()
    }
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
    // Alert is rebound to the current context every time the fragment resumes.
    alert.init(context!!, null)
  }

  /**
   * Binds booking, due and nonce handling to the parent of tvBookRide, registers observers again,
   * requests the route and replaces the DUE_CLEARED subscription so that a cleared due books the
   * ride. It needs onCreateView to have run first, because it reads binding and tripParams.
   */
  fun reInitialise() {
    bookingManager.init(context!!, binding.root.findViewById<SpaxiTextView>(R.id.tvBookRide).parent as ViewGroup)
    dueManager.init(context!!, binding.root.findViewById<SpaxiTextView>(R.id.tvBookRide).parent as ViewGroup)
    nonceViewModel.init(context!!, binding.root.findViewById<SpaxiTextView>(R.id.tvBookRide).parent as ViewGroup)
    registerDistanceObserver()
    registerRouteObserver()
    getRoute()
    // Earlier subscriptions are disposed first so that one DUE_CLEARED event cannot start several
    // bookings.
    for (disposable in dueDisposables) {
      disposable.dispose()
    }
    dueDisposables.add(DueEvent.DUE_CLEARED.observable.doOnNext {
      bookRide()
    }.observeOn(AndroidSchedulers.mainThread()).subscribe())
    setTripData()
  }

  fun searchDropAddress() {
    // The chosen place returns through onActivityResult, where INTENT_IS_DESTINATION decides which
    // end of the trip is updated.
    if (isToAllowBackPress) {
      val intent = Intent(context, SearchAddress::class.java)
      intent.putExtra(constant.INTENT_IS_DESTINATION, true)
      startActivityForResult(intent, ACTIVITY_ADDRESS_SEARCH)
    }
  }

  fun searchPickupAddress() {
    // Same as searchDropAddress, but for the pickup end.
    if (isToAllowBackPress) {
      val intent = Intent(context, SearchAddress::class.java)
      intent.putExtra(constant.INTENT_IS_DESTINATION, false)
      startActivityForResult(intent, ACTIVITY_ADDRESS_SEARCH)
    }
  }

  fun takePromoCode() {
  }

  fun showFareDetail() {
    // selectedCarPosition indexes appData's car list, and a null anywhere along the chain passes
    // null to showFareDetail. The car's own unit is replaced by the distance unit of the whole
    // list.
    val carDetail = appData.cars?.cars?.get(tripParams.selectedCarPosition)
    carDetail?.distanceMeasurementUnit = appData.cars?.distanceMeasurementUnit
    alert.showFareDetail(carDetail)
  }
}
