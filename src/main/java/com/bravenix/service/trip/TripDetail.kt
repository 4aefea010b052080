package com.bravenix.service.trip

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import com.hwangjr.rxbus.RxBus
import com.bravenix.R
import com.bravenix.data.model.PreferredDriver
import com.bravenix.data.model.Trip
import com.bravenix.data.viewmodel.PreferredDriverViewModel
import com.bravenix.databinding.ActivityTripDetailBinding
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.alert.Alert
import com.bravenix.service.custom.SpaxiTextView
import com.bravenix.service.date.DateUtil
import com.bravenix.service.discount.DiscountManager
import com.bravenix.service.display.DisplayManager
import com.bravenix.service.fare.additional.AdditionalFareManager
import com.bravenix.service.intent.IntentManager
import com.bravenix.service.tax.TaxManager
import com.bravenix.service.tip.TipManager
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import com.bravenix.service.utils.Utils
import javax.inject.Inject

/**
 * Activity that shows one trip through data binding and lets the user mark or unmark that trip's
 * driver as preferred. It handles only the back-arrow click itself; the layout reaches
 * showDetails, showDriverImage and performPreferredDriverAction through the tripDetail binding
 * variable.
 */
class TripDetail : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityTripDetailBinding

    /**
     * Read lazily from the intent extras, so it must not be touched before onCreate has called
     * intentManager.initIntent. The cast throws if the extra is missing or is not a Trip.
     */
    private val trip: Trip by lazy { intentManager.getParcelable(constant.INTENT_DATA) as Trip }

    /**
     * Lazy self-reference handed to utils and alert as their context.
     */
    private val context: TripDetail by lazy { this }

    @Inject
    lateinit var constant: Constant

    @Inject
    lateinit var intentManager: IntentManager

    @Inject
    lateinit var tipManager: TipManager

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var utils: Utils

    @Inject
    lateinit var dateUtil: DateUtil

    @Inject
    lateinit var taxManager: TaxManager

    @Inject
    lateinit var discountManager: DiscountManager

    @Inject
    lateinit var additionalFareManager: AdditionalFareManager

    @Inject
    lateinit var displayManager: DisplayManager

    @Inject
    lateinit var alert: Alert

    @Inject
    lateinit var preferredDriverViewModel: PreferredDriverViewModel

    /**
     * Register preferred driver observer
     */
    private fun registerPreferredDriverObserver() {
        // Tied to this activity's lifecycle, so updates come only while it is active and stop once
        // it is destroyed.
        preferredDriverViewModel.getPreferredDriverObservable().observe(this, Observer<PreferredDriver> {
            // The checkbox and its label are made non-clickable on every update; the safe calls
            // skip this when the layout lacks either view.
            val cbPreferredDriver = findViewById<CheckBox>(R.id.cbPreferredDriver)
            cbPreferredDriver?.isClickable = false

            val tvPreferredDriver = findViewById<SpaxiTextView>(R.id.tvPreferredDriver)
            tvPreferredDriver?.isClickable = false

            // POST IN TO RX BUS TO NOTIFY PREFERRED DRIVER CHANGES
            it?.apply {
                // Stored as "1" or null, the same encoding onCreate reads back; for example, isSet
                // true gives "1" and ticks the box through isPreferred.
                trip.isPreferred = if (this.isSet) "1" else null
                binding.isPreferred?.set(this.isSet)
                // Posts the changed trip under this tag so other RxBus subscribers can refresh
                // their copy of it.
                RxBus.get().post("message_preferred_driver_set", trip)
            }


        })

    }

    /**
     * Setup toolbar
     */
    private fun setupToolbar() {
        setSupportActionBar(findViewById<View>(R.id.toolBar) as Toolbar)
        findViewById<SpaxiTextView>(R.id.tvTitle).text = getString(R.string.lbl_trip_info)
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(this)
    }

    /**
     * @param view as View
     * Click Listener
     */
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.imgBack -> onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_detail)
        // Injection runs after setContentView but before any injected field is used, including the
        // lazy trip, which needs intentManager and constant.
        SSBApp.ssbComponent.inject(this)

        utils.init(context)
        // Must precede the binding.trip assignment below, which first reads trip and so triggers
        // getParcelable on the initialised intent.
        intentManager.initIntent(intent)

        binding.trip = trip
        binding.tipManager = tipManager
        binding.tripDetail = this
        binding.isToFormatTime = intentManager.getString(constant.INTENT_EXTRAS)
        binding.dateUtil = dateUtil
        binding.sessionManager = sessionManager
        binding.constant = constant
        binding.isPreferred = ObservableBoolean()
        // True only when the stored value is exactly "1"; null or any other string leaves the box
        // unchecked.
        binding.isPreferred?.set(trip.isPreferred != null && trip.isPreferred == "1")


        setupToolbar()

        // initialize preferred driver view model
        val parentPreferredDriver = findViewById<LinearLayout>(R.id.parentPreferredDriver)
        // The view model gets its container before the observer below is registered.
        preferredDriverViewModel.init(this, parentPreferredDriver as ViewGroup)

        // register preferred driver observer
        registerPreferredDriverObserver()


    }



    /**
     * Show details
     */
    fun showDetails() = alert.showTripDetail(trip)

    /**
     * Show driver image
     */
    fun showDriverImage(image: String?) = alert.showDriverImage(image)

    /**
     *  @param view View
     *  Perform preferred driver action
     */
    fun performPreferredDriverAction(view: View){
        // Returns quietly when the checkbox is not in the layout.
        val cbPreferredDriver = findViewById<CheckBox>(R.id.cbPreferredDriver)
                ?: return
        // A box that reads checked resets the preferred driver; otherwise it is set. Both branches
        // use driverId!!, which throws when the trip has no driver.
        when(cbPreferredDriver.isChecked){
            true -> preferredDriverViewModel.resetPreferredDriver(trip.driverId!!)
            else -> preferredDriverViewModel.setPreferredDriver(trip.driverId!!)
        }

    }

    /**
     * Resume activity
     */
    override fun onResume() {
        // Alert is given this activity on every resume, before super.onResume, so the dialogs from
        // showDetails and showDriverImage use the visible activity.
        alert.init(context, null)
        super.onResume()
    }
}
