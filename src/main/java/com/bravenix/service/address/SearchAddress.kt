/*
 * Lets the user pick an address, either by typing into a Places autocomplete fragment or by
 * tapping a stored favorite in a list, and returns the choice to the caller as a Result extra
 * under result code 992. onCreate must inject dependencies and hand the intent to intentManager
 * and manager before setupToolbar, setListener and showAddresses run, because the lazy fields read
 * through intentManager on first use. Both ways of choosing call manager.saveAddress before
 * finishing. The list can also end with a "set location on map" entry, and when it holds at most
 * one item the autocomplete search opens by itself.
 */
package com.bravenix.service.address

import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.bravenix.R
import com.bravenix.data.local.room.favorite.FavoriteDatabase
import com.bravenix.data.model.AppData
import com.bravenix.data.model.Favorite
import com.bravenix.databinding.ActivitySearchAddressBinding
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.address.adapter.AddressAdapter
import com.bravenix.service.address.communicator.AddressCommunicator
import com.bravenix.service.authorization.Register
import com.bravenix.service.booking.tracking.Tracking
import com.bravenix.service.custom.SpaxiTextView
import com.bravenix.service.intent.IntentManager
import com.bravenix.service.schedule.ScheduleTrip
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import java.util.Locale
import javax.inject.Inject
import com.bravenix.service.utils.ACTIVITY_ADDRESS_SEARCH_RESULT

class SearchAddress : BaseActivity(), View.OnClickListener {
    /**
     * The activity itself, so the anonymous objects below can reach it without their own receiver
     * getting in the way.
     */
    private val context by lazy { this@SearchAddress }

    private lateinit var binding: ActivitySearchAddressBinding

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var constant: Constant

    @Inject
    lateinit var intentManager: IntentManager

    @Inject
    lateinit var manager: Manager

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var favoriteDatabase: FavoriteDatabase

    /**
     * Optional extra from the intent. When present it is cast to TypeFilter to limit the search,
     * and its presence also sets the second argument passed to saveAddress.
     */
    private val filters by lazy { intentManager.getParcelable(constant.INTENT_DATA) }
    /**
     * Copied into every Result built here, so the caller can tell whether the chosen address is a
     * destination.
     */
    private val isDestination by lazy { intentManager.getBoolean(constant.INTENT_IS_DESTINATION) }
    /**
     * Compared against simple class names in showAddresses to decide whether the map entry is
     * offered.
     */
    private val callingActivity by lazy { intentManager.getString(constant.INTENT_CALLING_ACTIVITY) }

    /**
     * The lookup must happen after setContentView, otherwise findFragmentById finds nothing and
     * the non-null cast throws.
     */
    private val placeAutocompleteFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.autocompleteAddress) as AutocompleteSupportFragment
    }

    /**
     * Builds a placeholder entry with no real address, position (0,0) and an empty placeId, marked
     * only by category TYPE_SET_LOCATION_ON_MAP and the map label text.
     */
    private fun allowToSetLocationOnMap(): Result {
        return Result(
            address = Address(Locale.ENGLISH),
            position = LatLng(0.0, 0.0),
            formattedAddress = getString(R.string.lbl_set_location_on_map),
            placeId = "",
            isDestination = isDestination,
            addressType = "",
            addressTitle = "",
            addressCategory = constant.TYPE_SET_LOCATION_ON_MAP,
            addressId = 1L
        )
    }

    private fun setListener() {
        placeAutocompleteFragment.apply {
            setHint(getString(R.string.lbl_search))
            filters?.let {
                setTypeFilter(it as TypeFilter)
            }
            try {
                val bounds = LatLngBounds(
                    LatLng(
                        sessionManager.getStringDetail(constant.KEY_PICKUP_LAT).toDouble(),
                        sessionManager.getStringDetail(constant.KEY_PICKUP_LNG).toDouble()
                    ),
                    LatLng(
                        sessionManager.getStringDetail(constant.KEY_PICKUP_LAT).toDouble(),
                        sessionManager.getStringDetail(constant.KEY_PICKUP_LNG).toDouble()
                    )
                )
                setLocationBias(RectangularBounds.newInstance(bounds))
            } catch (e: Exception) {
                // Without a usable pickup position the search stays unbiased
            }
            // Only ID, ADDRESS and LAT_LNG are requested, and the handler below relies on
            // place.latLng and place.id being filled; the !! throws if either is missing.
            setPlaceFields(listOf(Place.Field.ID, Place.Field.ADDRESS, Place.Field.LAT_LNG))
            setOnPlaceSelectedListener(object : PlaceSelectionListener {
                // Search errors are ignored, so the screen simply stays open.
                override fun onError(p0: Status) {}

                override fun onPlaceSelected(place: Place) {
                    // saveAddress returns a nullable value, and on null nothing is returned and
                    // the activity keeps running. The flag is true only when a type filter came
                    // with the intent.
                    manager.saveAddress(place.latLng, filters != null)?.let {
                        Intent().apply {
                            putExtra(
                                constant.INTENT_RESULT,
                                Result(
                                    address = it.address,
                                    position = place.latLng!!,
                                    formattedAddress = it.formattedAddress,
                                    placeId = place.id!!,
                                    isDestination = it.isDestination
                                )
                            )
                        }.apply {
                            // This is the same code the favorites path uses, so the caller handles
                            // both selections alike.
                            setResult(ACTIVITY_ADDRESS_SEARCH_RESULT, this)
                        }
                        finish()
                    }
                }
            })
        }
    }

    private fun setupToolbar() {
        val toolbar = findViewById<View>(R.id.toolBar) as Toolbar
        setSupportActionBar(toolbar)
        val tvTitle = findViewById<SpaxiTextView>(R.id.tvTitle)
        tvTitle.text = getString(R.string.lbl_search_address)
        // Clicks on the back image are routed to this activity's onClick.
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(this)
    }

    private fun showAddresses() {
        // Favorites come first in DAO order, and the optional map entry is appended last.
        arrayListOf<Result>().apply {
            favoriteDatabase.favoriteDao().getAll().forEach {
                add(
                    Result(
                        address = Address(Locale.ENGLISH).apply {
                            // Only city and country code survive into the Address;
                            // deleteFavoriteAddress reads exactly these two back.
                            locality = it.city
                            countryCode = it.countryCode
                        },
                        position = LatLng(
                            it.latitude.toDouble(),
                            it.longitude.toDouble()
                        ),
                        formattedAddress = it.description,
                        placeId = it.placeId,
                        isDestination = isDestination,
                        addressType = constant.TYPE_FAVORITE,
                        addressTitle = it.title,
                        addressCategory = it.type,
                        addressId = it.favoriteId
                    )
                )
            }
            // Callers that are Tracking, ScheduleTrip or Register get no map entry, so for them an
            // empty favorites table yields an empty list.
            when (callingActivity) {
                Tracking::class.java.simpleName,
                ScheduleTrip::class.java.simpleName,
                Register::class.java.simpleName -> {
                    // These screens don't offer picking the location on the map
                }
                else -> add(allowToSetLocationOnMap())
            }
        }.let { addressItems ->
            if (addressItems.isNotEmpty()) {
                // The RecyclerView is only set up when there is something to show.
                findViewById<RecyclerView>(R.id.rvAddress).apply {
                    layoutManager = LinearLayoutManager(this@SearchAddress.context)
                    adapter = AddressAdapter(this@SearchAddress.context, addressItems, object : AddressCommunicator {
                        override fun onClick(item: Result) {
                            // The return value of saveAddress is ignored here; the tapped item
                            // itself goes back to the caller unchanged.
                            manager.saveAddress(item.position)
                            setResult(ACTIVITY_ADDRESS_SEARCH_RESULT, Intent().apply { putExtra(constant.INTENT_RESULT, item) })
                            finish()
                        }

                        override fun deleteFavoriteAddress(item: Result) {
                            // Rebuilds a Favorite from the Result. Fields that were never copied
                            // into it (countryName, state, postalCode) are sent as empty strings, and
                            // the !! on addressId, addressTitle and addressCategory throws if any
                            // of them is null.
                            favoriteDatabase.favoriteDao().delete(
                                Favorite(
                                    favoriteId = item.addressId!!,
                                    placeId = item.placeId,
                                    title = item.addressTitle!!,
                                    description = item.formattedAddress,
                                    latitude = item.position.latitude.toString(),
                                    longitude = item.position.longitude.toString(),
                                    countryCode = item.address.countryCode,
                                    countryName = "",
                                    state = "",
                                    postalCode = "",
                                    city = item.address.locality,
                                    type = item.addressCategory!!
                                )
                            )
                        }
                    }, isDestination)
                }
            }
            // For example, with no favorites and the map entry added the size is 1, and with a
            // restricted caller it is 0. Either way the fragment's search button is clicked
            // programmatically to open autocomplete at once.
            if (addressItems.size <= 1) {
                placeAutocompleteFragment.view?.findViewById<View>(R.id.places_autocomplete_search_button)
                    ?.performClick()
            }
        }
    }

    override fun onClick(p0: View?) {
        // Only the back image is handled; any other id, or a null view, does nothing.
        when (p0?.id) {
            com.ceo.rider.R.id.imgBack -> onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because every @Inject field below is lateinit and throws if
        // read before it is set.
        SSBApp.ssbComponent.inject(this)
        binding = DataBindingUtil.setContentView(context, R.layout.activity_search_address)
        binding.searchAddress = this
        // Must run before filters, isDestination or callingActivity is first read, since those
        // lazy values pull from the intent given here.
        intentManager.initIntent(intent)
        manager.init(intent.extras, this)
        setupToolbar()
        setListener()
        showAddresses()
    }
}
