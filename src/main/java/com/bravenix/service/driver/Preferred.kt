/*
 * Shows the user's preferred drivers for their current location and lets them book one. onCreate
 * starts location updates, binds the layout, sets up the view models and observers, and then asks
 * for the current location. currentLocation resolves that location to a pickup address and
 * requests the preferred drivers, which the preferred observer shows in a PreferredAdapter.
 * bookRide asks for the distance from the chosen driver to the pickup, and the distance observer
 * passes the finished tripParams to the dashboard and closes the screen. tripParams is shared
 * state, filled step by step along this path.
 */
package com.bravenix.service.driver

import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng
import com.bravenix.R
import com.bravenix.data.model.AppData
import com.bravenix.data.model.PreferredDriver
import com.bravenix.data.viewmodel.DistanceViewModel
import com.bravenix.data.viewmodel.PreferredDriverViewModel
import com.bravenix.data.viewmodel.PreferredViewModel
import com.bravenix.databinding.ActivityPreferredBinding
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.address.Manager
import com.bravenix.service.alert.Alert
import com.bravenix.service.custom.SpaxiTextView
import com.bravenix.service.dashboard.TripParams
import com.bravenix.service.driver.adapter.PreferredAdapter
import com.bravenix.service.driver.communicator.PreferredCommunicator
import com.bravenix.service.loader.Loader
import com.bravenix.service.location.LocationCommunicator
import com.bravenix.service.location.LocationProvider
import com.bravenix.service.payment.Payment
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import com.bravenix.service.utils.Toast

import java.util.HashMap
import javax.inject.Inject
import com.bravenix.service.utils.ACTIVITY_PREFERRED_RESULT

class Preferred : BaseActivity(), View.OnClickListener, LocationCommunicator, PreferredCommunicator {
    private val context: Preferred by lazy { this }
    /**
     * Filled in stages: getAddress sets the pickup fields, bookRide sets the driver and car, and
     * the distance observer adds the ETA and the selected car position before handing it off.
     */
    private val tripParams: TripParams by lazy { TripParams() }

    @Inject
    lateinit var alert: Alert

    @Inject
    lateinit var appData: AppData

    private lateinit var binding: ActivityPreferredBinding

    @Inject
    lateinit var constant: Constant

    @Inject
    lateinit var distanceViewModel: DistanceViewModel

    @Inject
    lateinit var loader: Loader

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var manager: Manager

    @Inject
    lateinit var payment: Payment

    @Inject
    lateinit var preferredDriverViewModel: PreferredDriverViewModel

    @Inject
    lateinit var preferredViewModel: PreferredViewModel

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var toast: Toast

    /**
     * Picks the driver at position in preferred.drivers and, when it asks for the distance, shows
     * the loader on parent. The
     * distance request, and so the hand-off to the dashboard, only happens when both the driver's
     * location and pickupPosition are set.
     */
    override fun bookRide(preferred: com.bravenix.data.model.Preferred, position: Int, parent: ViewGroup) {
        val driver = preferred.drivers!![position]
        tripParams.apply {
            isFromPreferredOnDemand = true
            preferredDriver = PreferredDriver(false, carId = driver.carIdWithUnderScore, id = driver.id)
            carId = driver.carIdWithUnderScore
            // pickupPosition is set only in getAddress, so a booking made before any address has
            // resolved skips the ETA lookup.
            if (driver.locationWithUnderScore != null && pickupPosition != null) {
                loader.showOnViewGroup(parent, false)
                distanceViewModel.init(context, parent)
                // The driver's location is the origin and the pickup is the destination. The
                // trailing true goes with the observer, which only acts on results whose isForEta
                // is set.
                distanceViewModel.getDistance(HashMap<String, Any>().apply {
                    put(
                        constant.KEY_ORIGIN,
                        LatLng(driver.locationWithUnderScore!!.latitude!!, driver.locationWithUnderScore!!.longitude!!)
                    )
                    put(constant.KEY_DESTINATION, pickupPosition!!)
                }, true)
            }
        }
    }

    /**
     * Clears the driver at position from the user's preferred drivers; the preferred driver
     * observer then removes that row.
     */
    override fun resetPreferredDriver(preferred: com.bravenix.data.model.Preferred, position: Int, parent: ViewGroup) {
        preferredDriverViewModel.init(context, parent)
        preferredDriverViewModel.resetPreferredDriver(preferred.drivers!![position].id!!, position)
    }

    /**
     * If manager.saveAddress returns null, only an error toast is shown and no drivers are
     * requested. Otherwise the pickup fields are filled before the preferred request, so later
     * bookings can use pickupPosition.
     */
    private fun getAddress(position: LatLng) {
        manager.saveAddress(position)?.run {
            tripParams.apply {
                pickupPosition = position
                pickupAddress = formattedAddress
                pickupCity = address.locality
                pickupCountryCode = address.countryCode
                pickupPlaceId = ""
            }

            // Inside run, this is the address result from saveAddress, not the activity.
            preferredViewModel.preferred(this)
        } ?: toast.show(getString(R.string.err_address))
    }

    private fun registerDistanceObserver() {
        distanceViewModel.getDistanceObservable().observe(this, { distance ->
            if (distance.isForEta) {
                var position: Int?=null
                // Finds the index of the car whose carTypeId equals tripParams.carId. A later
                // match overwrites an earlier one. For example, with type ids [A, B, C] and carId
                // B, position becomes 1. If nothing matches, the whole hand-off is skipped.
                appData.cars?.cars?.forEachIndexed { index, carDetail -> if (carDetail.carTypeId!! == tripParams.carId) position = index }
                position?.let {
                    tripParams.apply {
                        // Takes the duration text of the first row's first element. It stays null
                        // if any part of that chain is missing.
                        carWiseEta[carId] = distance.rows?.get(0)?.elements?.get(0)?.duration?.text
                        selectedCarPosition = it
                        Bundle().apply {
                            putParcelable(constant.INTENT_DATA, tripParams)
                            appData.dashboard?.takeConfirmation(this)
                        }
                    }
                    // The result code is set before leaving. onBackPressed also stops location
                    // updates.
                    setResult(ACTIVITY_PREFERRED_RESULT)
                    onBackPressed()
                }
            }
        })
    }

    private fun registerPreferredDriverObserver() {
        preferredDriverViewModel.getPreferredDriverObservable().observe(this, { preferredDriver ->
            val rvPreferred = findViewById<RecyclerView>(R.id.rvPreferred)
            // Removes the driver at the reported position from the adapter's own list, then
            // updates the visibility flag from what remains. Results that arrive before an adapter
            // exists are ignored.
            if (rvPreferred.adapter != null) {
                (rvPreferred.adapter as PreferredAdapter).preferred.drivers!!.removeAt(preferredDriver.position!!)
                binding.isToShowPreferredDriver =
                    ObservableBoolean((rvPreferred.adapter as PreferredAdapter).preferred.drivers!!.isNotEmpty())
                rvPreferred.adapter!!.notifyDataSetChanged()
            }
        })
    }

    private fun registerPreferredObserver() {
        preferredViewModel.getPreferredObservable().observe(this, { preferred ->
            binding.isToShowPreferredDriver = ObservableBoolean(!preferred.drivers.isNullOrEmpty())
            findViewById<RecyclerView>(R.id.rvPreferred).adapter = PreferredAdapter(context, preferred, this)
        })
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<View>(R.id.toolBar) as Toolbar)
        findViewById<SpaxiTextView>(R.id.tvTitle).text = getString(R.string.lbl_preferred_drivers)
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(this)
    }

    override fun currentLocation(location: Location) {
        getAddress(LatLng(location.latitude, location.longitude))
    }

    /**
     * Location updates are unregistered before leaving, whether the user leaves through back or
     * through the distance observer.
     */
    override fun onBackPressed() {
        locationProvider.unregisterLocationUpdates(this)
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.ceo.rider.R.id.imgBack -> onBackPressed()
        }
    }

    /**
     * Injection must come before any injected field is used, and the content view must be set
     * before findViewById is called. getCurrentLocation runs last, once the view models and
     * observers it depends on are ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SSBApp.ssbComponent.inject(this)
        locationProvider.registerLocationUpdates(this, context)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preferred)
        setupToolbar()
        alert.init(context, null)
        preferredViewModel.init(context, findViewById<LinearLayout>(R.id.parentPreferred))
        registerPreferredObserver()
        registerPreferredDriverObserver()
        registerDistanceObserver()
        locationProvider.getCurrentLocation()
    }

    /**
     * Continuous updates are ignored; only currentLocation starts the address lookup.
     */
    override fun onLocationChanged(location: Location) {
    }

    override fun onDestroy() {
        locationProvider.unregisterLocationUpdates(this)
        super.onDestroy()
    }
}
