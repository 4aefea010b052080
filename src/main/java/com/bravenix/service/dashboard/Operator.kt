/*
 * Keeps one ride request in a single TripParams and fills its pickup or drop-off from GPS fixes,
 * map drags and address-search results. Location arrives through currentLocation, onMapLoaded and
 * the delayed drag-release task, and each path ends in processLocation, which reverse-geocodes the
 * point and fills whichever side the drop-off flag selects. Fare and ETA work then runs through
 * estimateManager and distanceViewModel, and the answers come back through distanceObserver.
 * Results are published on the DashboardEvent subjects and the OperatorBus callbacks. init must
 * run before almost everything else, because it sets context, operatorBus and
 * fragmentCommunicator; mapLoaded supplies the GoogleMap that marker drawing and camera reads
 * need.
 */
package com.bravenix.service.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.bravenix.R
import com.bravenix.data.local.room.favorite.FavoriteDatabase
import com.bravenix.data.model.AppData
import com.bravenix.data.model.CarDetail
import com.bravenix.data.model.Distance
import com.bravenix.data.model.Driver
import com.bravenix.data.model.Favorite
import com.bravenix.data.viewmodel.DistanceViewModel
import com.bravenix.data.viewmodel.ServiceViewModel
import com.bravenix.service.SSBApp
import com.bravenix.service.address.Manager
import com.bravenix.service.address.Result
import com.bravenix.service.address.SaveAddressResult
import com.bravenix.service.alert.Alert
import com.bravenix.service.car.CarManager
import com.bravenix.service.car.communicator.CarCommunicator
import com.bravenix.service.dashboard.communicator.DashboardCommunicator
import com.bravenix.service.dashboard.communicator.FragmentCommunicator
import com.bravenix.service.dashboard.event.DashboardEvent
import com.bravenix.service.dashboard.event.Event
import com.bravenix.service.fare.EstimateManager
import com.bravenix.service.fare.FareManager
import com.bravenix.service.location.LocationCommunicator
import com.bravenix.service.location.LocationProvider
import com.bravenix.service.map.MapManager
import com.bravenix.service.navigation.Menu
import com.bravenix.service.payment.Payment
import com.bravenix.service.payment.PaymentType
import com.bravenix.service.payment.Payments
import com.bravenix.service.socket.Listener
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import com.bravenix.service.utils.Utils
import com.bravenix.service.validator.Validator

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import com.bravenix.service.utils.ACTIVITY_ADDRESS_SEARCH
import com.bravenix.service.utils.ACTIVITY_ADDRESS_SEARCH_RESULT

/**
 * Implements the location, map-loaded and dashboard callback interfaces, so the same instance is
 * registered with the location provider, with the map and with the hosting screen.
 */
class Operator : LocationCommunicator, GoogleMap.OnMapLoadedCallback, DashboardCommunicator {

    /**
     * Set in init. It must implement FragmentCommunicator, because init casts it to that.
     * showPaymentOptions also casts it to Activity.
     */
    internal lateinit var context: Context

    private var operatorBus: OperatorBus? = null
    /**
     * Position used for geocoding. GPS fixes, the camera target in mapLoaded, the camera after a
     * drag settles, and setPickup each overwrite it.
     */
    private var currentPosition: LatLng? = null
    /**
     * Latest raw fix, written by both currentLocation and onLocationChanged. onPause stores it in
     * the session as the last known coordinates.
     */
    private var location: Location? = null
    /**
     * Turns true only after the first fix that arrives while a map is present has been geocoded
     * and the service list requested. From then on onMapLoaded no longer moves the camera and
     * currentLocation no longer re-requests services.
     */
    private var isLocationBeenSet = false
    /**
     * Holds all pickup, drop-off, car selection, distance and ETA state. takeConfirmation hands it
     * on as a Parcelable.
     */
    private var tripParams: TripParams
    /**
     * Cache of the favorites table, reloaded by every getFavorites call and kept in step with the
     * DAO writes in saveFavoriteAddress.
     */
    private var favorites: ArrayList<Favorite>? = null
    private var googleMap: GoogleMap? = null
    private lateinit var fragmentCommunicator: FragmentCommunicator

    @Inject
    lateinit var alert: Alert
    @Inject
    lateinit var validator: Validator
    @Inject
    lateinit var locationProvider: LocationProvider
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var serviceViewModel: ServiceViewModel
    @Inject
    lateinit var manager: Manager
    @Inject
    lateinit var favoriteDatabase: FavoriteDatabase
    @Inject
    lateinit var constant: Constant
    @Inject
    lateinit var payment: Payment
    @Inject
    lateinit var utils: Utils
    @Inject
    lateinit var appData: AppData
    @Inject
    lateinit var distanceViewModel: DistanceViewModel
    @Inject
    lateinit var listener: Listener
    @Inject
    lateinit var carManager: CarManager
    @Inject
    lateinit var estimateManager: EstimateManager
    @Inject
    lateinit var fareManager: FareManager
    @Inject
    lateinit var mapManager: MapManager

    /**
     * Pending drag-settle tasks. A new touch-down disposes them, so only the last release within
     * 1500 ms triggers geocoding.
     */
    private val mapDragDisposables: ArrayList<Disposable> by lazy { ArrayList<Disposable>() }
    private val disposables: ArrayList<Disposable> by lazy { ArrayList<Disposable>() }

    /**
     * Injection runs at construction so the managers exist before init. tripParams is a non-null
     * property without an initializer, so it must be created here.
     */
    init {
        SSBApp.ssbComponent.inject(this)
        tripParams = TripParams()
    }

    fun init(bundle: Bundle?, context: Context, operatorBus: OperatorBus?, distanceViewModelParent: ViewGroup) {
        // Replaces any earlier trip, so calling init again starts from an empty request.
        tripParams = TripParams()
        this.context = context
        this.operatorBus = operatorBus
        // Throws ClassCastException if the context does not implement FragmentCommunicator.
        fragmentCommunicator = context as FragmentCommunicator
        manager.init(bundle, context)
        serviceViewModel.init(context, null)
        distanceViewModel.init(context, distanceViewModelParent)
        alert.init(context, null)
        fareManager.init(context)
    }

    override fun currentLocation(location: Location) {
        resetEta()
        currentPosition = LatLng(location.latitude, location.longitude)
        this.location = location
        // The first-fix path needs a loaded map, a valid coordinate and a non-null geocode result.
        // If geocoding returns null, the flag stays false and the next fix tries again.
        if (!isLocationBeenSet && googleMap != null) {
            if (validator.validateLatLng(LatLng(location.latitude, location.longitude)))
                if (manager.saveAddress(LatLng(location.latitude, location.longitude)) != null) {
                    serviceViewModel.getService()
                    isLocationBeenSet = true
                }
        }
        // The map location is refreshed on every valid fix, whatever the flag says.
        if (validator.validateLatLng(LatLng(location.latitude, location.longitude)))
            mapManager.setLocationOnMap(LatLng(location.latitude, location.longitude))
        // Every fix is geocoded into the side the drop-off flag selects. A fix that arrives while
        // the drop-off layout is active therefore overwrites the drop-off point.
        processLocation(currentPosition!!)
    }


    /**
     * The socket listener starts only when RUN_SOCKET is present and true; a missing key behaves
     * like false.
     */
    fun manageBundleData(bundle: Bundle?) {
        if (bundle != null) {
            if (bundle.containsKey(constant.RUN_SOCKET)) {
                if (bundle.getBoolean(constant.RUN_SOCKET)) {
                    listener.listen()
                }
            }
            if (bundle.containsKey(constant.KEY_REQUESTID)) {
                val tripIntent = Intent()
                tripIntent.putExtra(constant.KEY_IS_TO_SHOW_ON_TRIP_VIEW, true)
                tripIntent.putExtra(constant.KEY_REQUESTID, bundle.getString(constant.KEY_REQUESTID))
                tripIntent.putExtra(constant.KEY_DRIVERUSERID, bundle.getString(constant.KEY_DRIVERUSERID))
            }
        }
    }

    /**
     * The city falls back from locality to subAdminArea to adminArea, so an address with no
     * locality takes its sub-admin area. The place ID is blanked here, whereas onActivityResult
     * copies the place ID from the search result. If geocoding returns null, nothing changes and
     * no estimate is requested.
     */
    private fun processLocation(position: LatLng) {
        val result = getAddress(position)
        if (result != null) {
            if (tripParams.isDropOffLayoutSet) {
                tripParams.dropPosition = position
                tripParams.dropAddress = result.formattedAddress
                tripParams.dropCity = result.address.locality ?:result.address.subAdminArea ?: result.address.adminArea
                tripParams.dropCountryCode = result.address.countryCode
                tripParams.dropPlaceId = ""
                // Throws if init received a null operatorBus.
                operatorBus!!.processLocation(tripParams.dropAddress)
            } else {
                tripParams.pickupPosition = position
                tripParams.pickupAddress = result.formattedAddress
                tripParams.pickupCity = result.address.locality ?:result.address.subAdminArea ?: result.address.adminArea
                tripParams.pickupCountryCode = result.address.countryCode
                tripParams.pickupPlaceId = ""
                operatorBus!!.processLocation(tripParams.pickupAddress)
            }
            getEstimate()
        }
    }

    /**
     * Returns null without calling the manager when position is null; otherwise returns the
     * manager's result as it is.
     */
    fun getAddress(position: LatLng?): SaveAddressResult? {
        if (position != null) {
            val saveAddressResult = manager.saveAddress(position)
            if (saveAddressResult != null) {
                val countryCode: CharSequence = saveAddressResult.address.countryCode
                countryCode.length
            }
            return saveAddressResult
        }
        return null
    }

    /**
     * Sends the selected car index with both positions; either position may still be null.
     */
    private fun getEstimate() {
        estimateManager.getEstimate(tripParams.selectedCarPosition, tripParams.dropPosition, tripParams.pickupPosition)
    }

    fun getPaymentType(): PaymentType {
        return payment.getPaymentType()
    }

    fun performMenuClick() {
        val menuIntent = Intent(context, Menu::class.java)
        context.startActivity(menuIntent)
    }

    /**
     * The general list is checked before disposing. Drag tasks are disposed directly, which RxJava
     * treats as a no-op for tasks already disposed.
     */
    fun onDestroyView() {
        for (disposable in disposables) {
            if (!disposable.isDisposed)
                disposable.dispose()
        }
        mapDragDisposables.forEach { it.dispose() }
    }

    /**
     * A null argument leaves the current side unchanged.
     */
    fun dropOffLayoutListener(isDropOffLayoutSet: Boolean?) {
        if (isDropOffLayoutSet != null)
            tripParams.isDropOffLayoutSet = isDropOffLayoutSet
    }

    /**
     * Registers only when not already registered, then asks for a fresh fix, which comes back
     * through currentLocation.
     */
    fun processCurrentLocationClick() {
        if (!locationProvider.isRegistered(this)) {
            registerLocationUpdates()
        }
        locationProvider.getCurrentLocation()
    }

    /**
     * The camera target seeds currentPosition, so onMapLoaded has a point to geocode even before
     * any GPS fix. Registering this object as the map-loaded callback makes onMapLoaded run once
     * rendering finishes.
     */
    override fun mapLoaded(googleMap: GoogleMap) {
        this.googleMap = googleMap
        locationProvider.getCurrentLocation()
        this.currentPosition = googleMap.cameraPosition.target
        googleMap.setOnMapLoadedCallback(this)
        if (this.location != null) {
            mapManager.setLocationOnMap(LatLng(location!!.latitude, location!!.longitude))
        }
    }

    /**
     * The camera is moved to the stored pickup, which may still be null.
     */
    fun showPickupOnMap(pin: ImageView) {
        pin.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pin_green_icon))
        mapManager.animateCamera(tripParams.pickupPosition)
    }

    /**
     * The camera is moved to the stored drop-off, which may still be null.
     */
    fun showDropOffOnMap(pin: ImageView) {
        pin.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.drop_pin_icon))
        mapManager.animateCamera(tripParams.dropPosition)
    }

    override fun registerObservers() {
        registerLocationUpdates()
    }

    override fun stopServiceCall() {
        serviceViewModel.stopServiceCall()
        unregisterLocationUpdates()
    }

    /**
     * Services are re-requested only when the stored pickup still geocodes. The map is then
     * recentred on the active side and the estimate refreshed.
     */
    override fun startServiceCall() {
        if (tripParams.pickupPosition != null) {
            if (manager.saveAddress(tripParams.pickupPosition) != null) {
                serviceViewModel.getService()
            }
        }
        mapManager.setLocationOnMap(if (tripParams.isDropOffLayoutSet) tripParams.dropPosition else tripParams.pickupPosition)
        getEstimate()
    }

    override fun removeObservers() {}

    /**
     * The isInitialized checks let registerObservers be called before init has set the context.
     */
    private fun registerLocationUpdates() {
        if (::locationProvider.isInitialized && ::context.isInitialized) {
            if (!locationProvider.isRegistered(this)) {
                locationProvider.registerLocationUpdates(this, context)
            }
        }
    }

    private fun unregisterLocationUpdates() {
        locationProvider.unregisterLocationUpdates(this)

    }

    /**
     * Runs only until the first fix has been handled: it centres the camera on currentPosition and
     * geocodes that point.
     */
    override fun onMapLoaded() {
        if (!isLocationBeenSet && currentPosition != null) {
            mapManager.moveCamera(currentPosition!!)
            processLocation(currentPosition!!)
        }
    }

    /**
     * Only stores the fix. No geocoding or map update happens here, unlike currentLocation.
     */
    override fun onLocationChanged(location: Location) {
        this.location = location
    }

    /**
     * Reads the whole table on every call. The cast throws ClassCastException if the DAO returns a
     * List that is not an ArrayList.
     */
    private fun getFavorites(): ArrayList<Favorite> {
        val favoriteDao = favoriteDatabase.favoriteDao()
        favorites = favoriteDao.getAll() as ArrayList<Favorite>
        return favorites!!
    }

    /**
     * The id is ID_HOME or ID_WORK when the title equals the localized Home or Work label, and
     * ID_OTHER otherwise. Address fields come from the session's pickup keys, not from tripParams.
     * A title that is already saved updates that row, otherwise a row is inserted, and the cache
     * is changed the same way. With duplicate titles, the last match wins.
     */
    fun saveFavoriteAddress(favoriteTitle: String) {
        var favoriteTitle = favoriteTitle
        val id = if (favoriteTitle == context.getString(R.string.lbl_home))
            constant.ID_HOME
        else if (favoriteTitle == context.getString(R.string.lbl_work))
            constant.ID_WORK
        else
            constant.ID_OTHER
        var addressTitle = false
        var index = 0
        var matchIndex = -1
        for (favorite in getFavorites()) {
            if (favoriteTitle == favorite.title) {
                favoriteTitle = favorite.title!!
                addressTitle = true
                matchIndex = index
            }
            index++
        }
        val placeId = sessionManager.getStringDetail(constant.KEY_PICKUP_PLACE_ID)
        val location = sessionManager.getStringDetail(constant.KEY_PICKUP_LOCATION_ADDRESS)
        val latitude = sessionManager.getStringDetail(constant.KEY_PICKUP_LAT)
        val longitude = sessionManager.getStringDetail(constant.KEY_PICKUP_LNG)
        val countryId = sessionManager.getStringDetail(constant.KEY_COUNTRY_ID)
        val state = sessionManager.getStringDetail(constant.KEY_PICKUP_STATE)
        val country = sessionManager.getStringDetail(constant.KEY_PICKUP_COUNTRY)
        val postalCode = sessionManager.getStringDetail(constant.KEY_PICKUP_POSTAL_CODE)
        val city = sessionManager.getStringDetail(constant.KEY_PICKUP_CITY)
        val favorite = Favorite(0, placeId, favoriteTitle, location, latitude, longitude, countryId, country, state, postalCode, city, id)
        val favoriteDao = favoriteDatabase.favoriteDao()
        if (addressTitle) {
            favoriteDao.update(favorite)
            favorites!![matchIndex] = favorite
        } else {
            favoriteDao.insert(favorite)
            favorites!!.add(favorite)
        }
        sessionManager.setStringDetail(constant.KEY_PICKUP_LOCATION_TITLE, favoriteTitle)
    }

    fun isPositionNearFavoriteAddress(): Favorite? {
        if (currentPosition != null) {
            sessionManager.setStringDetail(constant.KEY_PICKUP_LOCATION_TITLE, "")
            for (favorite in getFavorites()) {
                val distanceInMeters = utils.getDistanceBetweenLocation(currentPosition!!.latitude, currentPosition!!.longitude, favorite.latitude.toDouble(), favorite.longitude.toDouble())
                if (distanceInMeters < 20) {
                    sessionManager.setStringDetail(constant.KEY_PICKUP_LOCATION_TITLE, favorite.title)
                    return favorite
                } else
                    sessionManager.setStringDetail(constant.KEY_PICKUP_LOCATION_TITLE, "")
            }
        }
        return null
    }

    /**
     * The slider is rebuilt only when the car data is flagged as refreshed, or when the slider is
     * empty. Otherwise the existing view and its callback stay in place.
     */
    fun showCars(sliderParent: LinearLayout) {
        if (appData.cars != null && appData.cars!!.isDataRefreshed) {
            sliderParent.removeAllViews()
        }
        if (sliderParent.childCount == 0) {
            val view = carManager.showCars(object : CarCommunicator {
                override fun onPositionChanged(position: Int) {
                    tripParams.selectedCarPosition = position

                    var carId = if (appData.cars != null && appData.cars!!.cars != null) {
                        appData.cars!!.cars!![position]?.carTypeId
                    } else
                        null

                    // carId is updated only when the tapped car has a type id, so a car without
                    // one keeps the previous car's id for ETA matching.
                    if (carId != null) {
                        tripParams.carId = appData.cars?.cars?.get(position)?.carTypeId!!
                    }

                    // Redraws markers and availability for the newly selected car.
                    showDrivers(tripParams.drivers)

                    val carDetail = appData.cars?.cars?.get(position)

                    val carDetail1 = if (appData.cars != null && appData.cars!!.cars != null) {
                        appData.cars!!.cars!![tripParams.selectedCarPosition]
                    } else
                        null

                    // Which estimate is used: with a known distance, the fare comes from that
                    // distance. Without one, the base fare is used if no drop-off is set. If a
                    // drop-off is set, a fresh estimate is requested and the value stays null
                    // until distanceObserver receives the answer.
                    var estimate: String? = null
                    if (appData.cars != null && appData.cars!!.cars != null) {
                        if (tripParams.distance != null) {
                            estimate = fareManager.getEstimate(tripParams.distance, false, position, null, null, false)
                            if (estimate != null) {
                                tripParams.estimatedFare = estimate
                            }
                        } else {
                            if (tripParams.dropPosition == null) estimate = fareManager.getBaseFare(carDetail1) else {
                                estimateManager.getEstimate(tripParams.selectedCarPosition, tripParams.dropPosition, tripParams.pickupPosition)
                                estimate = null
                            }
                        }
                    }
                    if (carDetail != null) {
                        carDetail.estimate = estimate
                    }

                    // Without a distance, every car is sent its base fare. With one, only the
                    // tapped car's estimate is sent.
                    if (tripParams.distance == null) {
                        if (appData.cars != null && appData.cars!!.cars != null) {
                            for (carDetail2 in appData.cars!!.cars!!) {
                                DashboardEvent.ESTIMATE.observable.onNext(Event(carDetail2.carTypeId, estimate = fareManager.getBaseFare(carDetail2)))
                            }
                        }
                    } else {
                        DashboardEvent.ESTIMATE.observable.onNext(Event(carDetail?.carTypeId, estimate = carDetail?.estimate))
                    }
                    // The ETA shows "--" until the forced calculateEta below receives its distance
                    // reply.
                    if (carDetail != null) {
                        carDetail.eta = "--"
                    }
                    DashboardEvent.ETA.observable.onNext(Event(carDetail?.carTypeId, "--"))

                    operatorBus?.onPositionChanged(carDetail)
                    calculateEta(true)
                }

                override fun showFareDetails(position: Int?) {
                    this@Operator.showFareDetails(position)
                }
            }, false, null, context)
            if (view != null) {
                // The tag of the returned view is kept in tripParams as viewType.
                tripParams.viewType = view.tag
                sliderParent.addView(view)
            }
        }
    }

    /**
     * A null position falls back to the selected car. The list-wide distance unit is copied onto
     * the car detail before the alert shows it.
     */
    fun showFareDetails(position: Int?) {
        val carsDetail = appData.cars?.cars?.get(position ?: tripParams.selectedCarPosition)
        carsDetail?.distanceMeasurementUnit = appData.cars?.distanceMeasurementUnit
        alert.showFareDetail(carsDetail)
    }

    /**
     * Clears every map overlay before markers are re-added. The initial availability check passes
     * a null driver, so it always starts false, and the selected car is seeded as unavailable.
     */
    fun showDrivers(drivers: ArrayList<Driver>?) {
        tripParams.drivers = drivers
        calculateEta()
        googleMap?.clear()
        var isDriverAvailable = checkDriverAvailability(null, null, isToAddMarkerToMap = false, isForCarWiseAvailability = false)
        val carWiseDriverAvailability = HashMap<String?, Boolean?>()
        val cars = appData.cars
        if (cars != null && cars.cars != null) {
            cars.cars!![tripParams.selectedCarPosition]?.carTypeId?.let { carWiseDriverAvailability.put(it, isDriverAvailable) }
        }
        // fromIterable with no subscribeOn emits synchronously inside subscribe(), so this whole
        // pass finishes on the caller's thread before showDrivers returns. Each driver marks any
        // car it matches that is not yet available. Only drivers of the selected car get markers.
        // Example: drivers of types A and B with cars A, B and C give A=true, B=true, C=false.
        Observable.fromIterable(drivers ?: ArrayList<Driver>())
                .doOnNext {
                    if (appData.cars != null && appData.cars!!.cars != null) {
                        for (carsDetail in appData.cars!!.cars!!) {
                            if (carWiseDriverAvailability.containsKey(carsDetail.carTypeId) && carWiseDriverAvailability[carsDetail.carTypeId] == true) {
                            } else {
                                carWiseDriverAvailability[carsDetail.carTypeId] = checkDriverAvailability(carsDetail, it, isToAddMarkerToMap = false, isForCarWiseAvailability = true)
                            }
                        }
                        isDriverAvailable = checkDriverAvailability(appData.cars!!.cars!![tripParams.selectedCarPosition], it, isToAddMarkerToMap = true, isForCarWiseAvailability = false) || isDriverAvailable
                    }
                }
                .doOnComplete {
                    DashboardEvent.DRIVER_AVAILABILITY.observable.onNext(Event(carWiseDriverAvailability = carWiseDriverAvailability))
                    operatorBus?.isDriverAvailable(isDriverAvailable && (if (appData.cars != null && appData.cars!!.cars != null) if (appData.cars!!.cars!![tripParams.selectedCarPosition] != null && appData.cars!!.cars!![tripParams.selectedCarPosition]!!.isSelected != null) appData.cars!!.cars!![tripParams.selectedCarPosition]!!.isSelected == true else true else true))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    /**
     * Runs when a pickup exists and either the call is forced or the selected car has no cached
     * ETA. The return leaves calculateEta itself at the first driver of the selected car that has
     * coordinates, so each call sends at most one ETA request.
     */
    private fun calculateEta(isCarPositionChanged: Boolean = false) {
        if (tripParams.pickupPosition != null && (isCarPositionChanged || !tripParams.carWiseEta.containsKey(tripParams.carId))) {
            tripParams.drivers?.forEach {
                if (tripParams.carId == it.carId) {
                    val lat = it.location?.latitude
                    val lng = it.location?.longitude
                    if (lat != null && lng != null) {
                        tripParams.multipleCarIdsForEta[tripParams.carId!!] = "$lat,$lng"
                        distanceViewModel.getDistance(hashMapOf(constant.KEY_ORIGIN to LatLng(lat, lng),
                                constant.KEY_DESTINATION to tripParams.pickupPosition!!),
                                true)
                        return
                    }
                }
            }
        }
    }

    /**
     * Returns true only when a non-null car's type id equals the driver's carId. The rotation
     * parses the angle string, with a null or empty angle giving 0; a non-numeric angle throws
     * NumberFormatException.
     */
    private fun checkDriverAvailability(car: CarDetail?, driver: Driver?, isToAddMarkerToMap: Boolean, isForCarWiseAvailability: Boolean): Boolean {
        val marker = BitmapDescriptorFactory.fromResource(R.drawable.rsz_car_gray_4)
        if (driver == null) {
            return false
        }
        if (car != null && car.carTypeId == driver.carId) {
            if (isToAddMarkerToMap)
                googleMap?.addMarker(driver.location?.latitude?.let { latitude -> driver.location!!.longitude?.let { longitude -> LatLng(latitude, longitude) } }
                        ?.let { MarkerOptions().position(it) }
                        ?.icon(marker)
                        ?.rotation(if (driver.angle != null) if (driver.angle!!.isNotEmpty()) driver.angle!!.toFloat() else 0f else 0f))
            return true
        } else {
            return false
        }
    }

    /**
     * ETAs are measured from drivers to the pickup, so they are cleared only while the pickup side
     * is active.
     */
    private fun resetEta() {
        if (!tripParams.isDropOffLayoutSet) {
            tripParams.carWiseEta.clear()
            tripParams.multipleCarIdsForEta.clear()
        }
    }

    /**
     * ETA replies take the duration text of each row's first element; the last row's text is what
     * remains in distance.estimate. Texts are assigned in the iteration order of
     * multipleCarIdsForEta only when the counts match. For example, one pending car and one row
     * gives that car the text, but two rows against one pending car assign nothing. The pending
     * map is cleared in both cases.
     */
    fun distanceObserver(distance: Distance): Distance {
        if (distance.isForEta) {
            val etaList = ArrayList<String?>()
            distance.rows?.forEach {
                distance.estimate = it.elements?.get(0)?.duration?.text
                etaList.add(distance.estimate)
            }
            if (etaList.size == tripParams.multipleCarIdsForEta.size) {
                var index = 0
                for ((key, _) in tripParams.multipleCarIdsForEta) {
                    tripParams.carWiseEta[key] = etaList[index]
                    DashboardEvent.ETA.observable.onNext(Event(key, etaList[index]))
                    index++
                }
            }

            tripParams.multipleCarIdsForEta.clear()
        } else {
            // Other replies become the trip distance. The selected car's fare is stored, then
            // every car's estimate is sent with the last flag set to true.
            tripParams.distance = distance
            distance.estimate = fareManager.getEstimate(distance, false, tripParams.selectedCarPosition, null, null, false)
            if (distance.estimate != null) {
                tripParams.estimatedFare = distance.estimate!!
            }
        }

        if (!distance.isForEta) {
            if (appData.cars != null && appData.cars!!.cars != null) {
                for ((i, carsDetail) in appData.cars!!.cars!!.withIndex()) {
                    val estimate = fareManager.getEstimate(distance, false, i, null, null, true)
                    if (estimate != null) {
                        DashboardEvent.ESTIMATE.observable.onNext(Event(carsDetail.carTypeId, estimate = estimate))
                    }
                }
            }
        }

        return distance
    }

    private fun setPickup(result: Result) {
        resetEta()
        tripParams.pickupPosition = result.position
        tripParams.pickupAddress = result.formattedAddress
        // Unlike processLocation, the city uses locality alone, with no fallback.
        tripParams.pickupCity = result.address.locality
        tripParams.pickupCountryCode = result.address.countryCode
        tripParams.pickupPlaceId = result.placeId
        // The ETA is started from the first driver in the list and recorded under that driver's
        // carId, whichever car is selected.
        tripParams.pickupPosition?.let { pickupPosition -> tripParams.drivers?.let { drivers -> if (drivers.isNotEmpty()) { drivers[0].location?.latitude?.let { lat -> drivers[0].location?.longitude?.let { lng -> drivers[0].carId?.let { tripParams.multipleCarIdsForEta[it] = "$lat,$lng" }; distanceViewModel.getDistance(hashMapOf(constant.KEY_ORIGIN to LatLng(lat, lng), constant.KEY_DESTINATION to pickupPosition), true) } } } } }
        if (validator.validateLatLng(tripParams.pickupPosition))
            mapManager.setLocationOnMap(tripParams.pickupPosition!!)
        operatorBus?.pickupAddressChanged(result.formattedAddress)
        // Read from the camera, not from result.position.
        currentPosition = googleMap?.cameraPosition?.target
    }

    /**
     * Stops updates and keeps the last fix in the session as strings.
     */
    fun onPause() {
        unregisterLocationUpdates()
        if (location != null) {
            sessionManager.setStringDetail(constant.KEY_LAST_KNOWN_LAT, location!!.latitude.toString())
            sessionManager.setStringDetail(constant.KEY_LAST_KNOWN_LNG, location!!.longitude.toString())
        }
    }

    /**
     * Helpers that hold a context are re-initialised each time the screen resumes, and the
     * favorite check runs again.
     */
    fun onResume() {
        validator.init(context)
        registerLocationUpdates()
        alert.init(context, null)
        fareManager.init(context)
        operatorBus?.checkForFavorite()
    }

    /**
     * Only search results are handled. A null intent or a missing result throws. The set-on-map
     * category forwards the active side's current position so the fragment can enter drag mode.
     * Any other category fills the destination or the pickup directly and then re-estimates.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ACTIVITY_ADDRESS_SEARCH && resultCode == ACTIVITY_ADDRESS_SEARCH_RESULT) {
            val result = data!!.getParcelableExtra<Result>(constant.INTENT_RESULT)!!
            if (result.addressCategory == constant.TYPE_SET_LOCATION_ON_MAP) {
                var position = if (result.isDestination) tripParams.dropPosition else tripParams.pickupPosition
                data.putExtra(constant.INTENT_POSITION, position)
                fragmentCommunicator.dragAddress(data.extras!!)
            } else {
                if (result.isDestination) {
                    tripParams.dropPosition = result.position
                    tripParams.dropAddress = result.formattedAddress
                    tripParams.dropCity = result.address.locality
                    tripParams.dropCountryCode = result.address.countryCode
                    tripParams.dropPlaceId = result.placeId
                    operatorBus?.dropOffAddressChanged(result.formattedAddress)
                } else {
                    setPickup(result)
                }
                getEstimate()
            }
        }
    }

    /**
     * Passes the whole trip state to the fragment in a Bundle.
     */
    fun takeConfirmation() {
        val bundle = Bundle()
        bundle.putParcelable(constant.INTENT_DATA, tripParams)
        fragmentCommunicator.takeConfirmation(bundle)
    }

    fun isPickupSelected(): Boolean {
        return tripParams.pickupPosition != null
    }

    fun isDropOffSelected(): Boolean {
        return tripParams.dropPosition != null
    }

    fun showPaymentOptions() {
        Intent(context, Payments::class.java).apply {
            context.startActivity(this)
            (context as Activity).overridePendingTransition(R.animator.push_up_in, R.animator.push_down_out)
        }
    }

    override fun dragAction() {
        operatorBus!!.mapDragAction()
    }

    /**
     * Cancels any pending settle task, so a drag that restarts within the delay does not geocode
     * an intermediate point.
     */
    override fun dragActionDown() {
        mapDragDisposables.forEach { it.dispose() }
        operatorBus!!.mapDragActionDown()
    }

    override fun dragActionUp() {
        operatorBus!!.mapDragActionUp()
        // After 1500 ms on the main thread, the ETA is reset and the camera target is geocoded.
        // This requires mapLoaded to have set googleMap.
        mapDragDisposables.add(Observable.just(true).delay(1500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).doOnComplete {
            resetEta()
            currentPosition = googleMap!!.cameraPosition.target
            processLocation(currentPosition!!)
        }.subscribe())
    }
}
