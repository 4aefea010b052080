/*
 * Lets a rider schedule a future trip or edit or delete one already scheduled, keeping every
 * choice in one TripParams object that is later handed to BookingManager. The screen is in update
 * mode when the launching intent carries trip data, and create mode otherwise. Date and time
 * pickers, the address search screen and the car slider each write into that object. Each change
 * re-runs the fare estimate, which is published per car type on DashboardEvent.ESTIMATE.
 * DistanceViewModel feeds distances back into the estimate, and ScheduleViewModel's responses end
 * the screen with a result.
 */
package com.bravenix.service.schedule

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer

import com.bravenix.R
import com.bravenix.data.model.AppData
import com.bravenix.data.viewmodel.DistanceViewModel
import com.bravenix.data.viewmodel.ScheduleViewModel
import com.bravenix.databinding.ActivityScheduleTripBinding
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.address.Result
import com.bravenix.service.address.SearchAddress
import com.bravenix.service.alert.Alert
import com.bravenix.service.alert.AlertCommunicator
import com.bravenix.service.alert.Date
import com.bravenix.service.alert.DialogCommunicator
import com.bravenix.service.alert.DialogData
import com.bravenix.service.alert.File
import com.bravenix.service.alert.Time
import com.bravenix.service.booking.BookingManager
import com.bravenix.service.car.CarManager
import com.bravenix.service.car.communicator.CarCommunicator
import com.bravenix.service.custom.SpaxiTextView
import com.bravenix.service.dashboard.TripParams
import com.bravenix.service.dashboard.event.DashboardEvent
import com.bravenix.service.dashboard.event.Event
import com.bravenix.service.fare.EstimateManager
import com.bravenix.service.fare.FareManager
import com.bravenix.service.intent.IntentManager
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.Toast
import com.bravenix.service.validator.Validator

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject
import com.bravenix.service.utils.ACTIVITY_ADDRESS_SEARCH
import com.bravenix.service.utils.ACTIVITY_ADDRESS_SEARCH_RESULT
import com.bravenix.service.utils.ACTIVITY_SCHEDULE_RESULT

class ScheduleTrip : BaseActivity(), View.OnClickListener, AlertCommunicator {

    /**
     * Trip state shared by every method here. It is read lazily from the intent, so it must not be
     * touched before intentManager.initIntent runs in onCreate. Without intent data it starts as
     * an empty TripParams.
     */
    private val scheduleTripParams: TripParams by lazy { (intentManager.getParcelable(constant.INTENT_DATA) ?: TripParams()) as TripParams }

    @Inject
    lateinit var alert: Alert

    @Inject
    lateinit var intentManager: IntentManager

    @Inject
    lateinit var constant: Constant

    @Inject
    lateinit var toast: Toast

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var validator: Validator

    @Inject
    lateinit var bookingManager: BookingManager

    @Inject
    lateinit var carManager: CarManager

    @Inject
    lateinit var scheduleViewModel: ScheduleViewModel

    @Inject
    lateinit var distanceViewModel: DistanceViewModel

    @Inject
    lateinit var fareManager: FareManager

    @Inject
    lateinit var estimateManager: EstimateManager

    private lateinit var binding: ActivityScheduleTripBinding
    private val context: ScheduleTrip by lazy { this }
    /**
     * True exactly when the intent carried trip data. It selects update or book in scheduleRide,
     * shows the delete icon, and changes how chosenTime treats an existing time.
     */
    private val isToUpdateScheduleTrip: Boolean by lazy { intentManager.getParcelable(constant.INTENT_DATA) != null }

    /**
     * The order matters: injection, then initIntent, then anything that reads the lazy properties.
     * The observers are registered before setIntentDataToViews, because that call can trigger an
     * estimate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SSBApp.ssbComponent.inject(this)

        intentManager.initIntent(intent)

        binding = DataBindingUtil.setContentView(context, R.layout.activity_schedule_trip)
        binding.scheduleTrip = this
        binding.isToUpdateScheduleTrip = ObservableBoolean(isToUpdateScheduleTrip)
        binding.pickupDate = ObservableField(getString(R.string.lbl_pickup_date))
        binding.pickupTime = ObservableField(getString(R.string.lbl_pickup_time))
        binding.pickupAddress = ObservableField(getString(R.string.lbl_enter_pickup))
        binding.dropAddress = ObservableField(getString(R.string.lbl_search_dropOff))
        binding.preferredDriver = scheduleTripParams.preferredDriver
        binding.carManager = carManager
        binding.isToShowScheduleError = ObservableBoolean(false)
        binding.estimate = ObservableField(getString(R.string.lbl_enter_pickup_and_destination))

        validator.init(context)

        val llScheduleParent = findViewById<LinearLayout>(R.id.llScheduleParent)
        bookingManager.init(context, llScheduleParent)
        alert.init(context, this)
        fareManager.init(context)
        distanceViewModel.init(this, null)

        registerDistanceObserver()
        registerScheduleObserver()

        setupToolbar()
        setIntentDataToViews()
        initViews()
    }

    override fun onDestroy() {
        // Clears the estimates this screen wrote onto the cars held by AppData, so they do not
        // stay on those shared objects after the screen closes.
        appData.scheduleCars?.forEach { it.estimate = null }
        super.onDestroy()
    }

    /**
     * Initialize initViews of screen
     */
    private fun initViews() {
        // Car selection keeps carId and selectedCarPosition in step. It re-estimates only once a
        // pickup time exists, since the fare depends on date and time.
        val carCommunicator = object : CarCommunicator {
            override fun onPositionChanged(position: Int) {
                scheduleTripParams.carId = appData.scheduleCars!![position].carTypeId
                scheduleTripParams.selectedCarPosition = position
                if (scheduleTripParams.pickupTime != null) {
                    getEstimate()
                }
            }

            override fun showFareDetails(position: Int?) {
                this@ScheduleTrip.showFareDetails(position)
            }
        }

        // When editing, the stored carId is turned into a slider position so the saved car is
        // preselected. For a new trip the position is null.
        val position = scheduleTripParams.carId?.let { carId -> carManager.getCarPosition(carId, true) }
        val view = carManager.showCars(carCommunicator, true, position, context)
        if (view != null) {
            findViewById<LinearLayout>(R.id.llSliderParent).addView(view)
        } else {
            // A null view from showCars means no cars to show, so the schedule error state is
            // switched on instead of adding a slider.
            binding.isToShowScheduleError = ObservableBoolean(true)
        }
    }

    /**
     * Register observers of DistanceViewModel
     */
    private fun registerDistanceObserver() {
        // Every distance emission replaces the stored distance and recomputes all estimates.
        distanceViewModel.getDistanceObservable().observe(this, Observer {
            scheduleTripParams.distance = it
            getEstimate()
        })
    }

    /**
     * Register observers of ScheduleViewModel
     */
    private fun registerScheduleObserver() {
        // Any response from ScheduleViewModel is shown as a confirmation. Pressing OK returns
        // result code 882 to the caller and closes the screen.
        scheduleViewModel.getScheduleObservable().observe(this, Observer {
            alert.showMessageWithConfirmation(it.message, object : DialogCommunicator {
                override fun onSuccess(dialogData: DialogData?) {
                    setResult(ACTIVITY_SCHEDULE_RESULT, Intent())
                    finish()
                }

                override fun onFailure(dialogData: DialogData?) {}
            }, getString(R.string.lbl_ok), null, false)
        })
    }

    /**
     * Setup the 'Toolbar' of screen
     */
    private fun setupToolbar() {
        setSupportActionBar(findViewById<View>(R.id.toolBar) as Toolbar)
        findViewById<SpaxiTextView>(R.id.tvTitle).text = getString(R.string.lbl_schedule_ride)
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(this)

        // Only an existing trip can be deleted, so the bin icon and its click listener are set up
        // only in update mode.
        if (isToUpdateScheduleTrip) {
            findViewById<ImageView>(R.id.imgOption).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bin))
            findViewById<ImageView>(R.id.imgOption).setOnClickListener(this)
        }
    }

    /**
     * Get estimate for all car types
     */
    private fun getEstimate() {
        // With no distance yet, each car type is sent its base fare as a placeholder estimate.
        if (scheduleTripParams.distance == null) {
            appData.scheduleCars?.forEach {
                DashboardEvent.ESTIMATE.observable.onNext(Event(it.carTypeId, isSchedule = true, estimate = fareManager.getBaseFare(it)))
            }
        }

        if (scheduleTripParams.distance != null) {
            // With a distance, each car gets a full estimate for the chosen date and time.
            // isRepeatFromLoop is false only at index 0, so just the first car type is priced that way.
            // Cars whose estimate is null publish nothing.
            appData.scheduleCars?.forEachIndexed { index, it ->
                val estimate = fareManager.getEstimate(scheduleTripParams.distance, isForSchedule = true, position = index, date = scheduleTripParams.pickupDate, time = scheduleTripParams.pickupTime, isRepeatFromLoop = index != 0)

                estimate?.let { price ->
                    DashboardEvent.ESTIMATE.observable.onNext(Event(it.carTypeId, isSchedule = true, estimate = estimate))

                    val selectedCarId = scheduleTripParams.carId
                    val carId = it.carTypeId

                    // Only the car whose carTypeId matches the selected carId updates the stored
                    // fare and the estimate label.
                    if (selectedCarId == carId) {
                        scheduleTripParams.estimatedFare = price
                        binding.estimate = ObservableField(price)
                    }
                }
            }
        } else {
            // Without a distance, EstimateManager is asked to compute one from the pickup and drop
            // positions.
            estimateManager.getEstimate(scheduleTripParams.selectedCarPosition, scheduleTripParams.dropPosition, scheduleTripParams.pickupPosition)
        }
    }

    /**
     * Initialize views by intent data if intent data available
     */
    private fun setIntentDataToViews() {
        // Fills the views from a trip passed in for editing. Date and time go through chosenDate
        // and chosenTime, so they get the same formatting and validation as picker input.
        scheduleTripParams.apply {
            pickupDate?.let { chosenDate(it) }
            pickupTime?.let { chosenTime(it) }
            pickupAddress?.let { binding.pickupAddress = ObservableField(it) }
            dropAddress?.let { binding.dropAddress = ObservableField(it) }
        }
    }

    /**
     * Initialize onClick event of ScheduleTrip's views
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.ceo.rider.R.id.imgBack -> {
                onBackPressed()
            }

            com.ceo.rider.R.id.imgOption -> {
                // Deleting asks for confirmation first. Its outcome arrives through the
                // scheduleViewModel observer registered in onCreate.
                alert.showMessageWithConfirmation(getString(R.string.message_delete_trip), object : DialogCommunicator {
                    override fun onSuccess(dialogData: DialogData?) {
                        scheduleViewModel.delete(scheduleTripParams)
                    }

                    override fun onFailure(dialogData: DialogData?) {
                    }
                }, getString(R.string.lbl_yes), getString(R.string.lbl_no))
            }
        }
    }

    /**
     * Result from starting child activity with startActivityForResult()
     */
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 991 is the request code used by both address searches, and 992 is the result code
        // accepted here. Any other combination is ignored.
        if (requestCode == ACTIVITY_ADDRESS_SEARCH && resultCode == ACTIVITY_ADDRESS_SEARCH_RESULT) {
            val result: Result = data!!.getParcelableExtra(constant.INTENT_RESULT)

            // A single result type serves both searches, and isDestination decides which set of
            // fields it fills. The city falls back from locality to subAdminArea to adminArea, and
            // stays null only if all three are null.
            if (result.isDestination) {
                scheduleTripParams.dropPosition = result.position
                scheduleTripParams.dropAddress = result.formattedAddress
                scheduleTripParams.dropCity = result.address.locality ?: result.address.subAdminArea ?: result.address.adminArea
                scheduleTripParams.dropCountryCode = result.address.countryCode
                scheduleTripParams.dropPlaceId = result.placeId
                binding.dropAddress = ObservableField(result.formattedAddress)
            } else {
                scheduleTripParams.pickupPosition = result.position
                scheduleTripParams.pickupAddress = result.formattedAddress
                scheduleTripParams.pickupCity = result.address.locality ?: result.address.subAdminArea ?: result.address.adminArea
                scheduleTripParams.pickupCountryCode = result.address.countryCode
                scheduleTripParams.pickupPlaceId = result.placeId
                binding.pickupAddress = ObservableField(result.formattedAddress)
            }
            // Any address change re-runs the estimate with the current pickup and drop positions.
            estimateManager.getEstimate(scheduleTripParams.selectedCarPosition, scheduleTripParams.dropPosition, scheduleTripParams.pickupPosition)
        }
    }

    override fun onLanguageSet() {
    }

    /**
     * This method handles "ScheduleRide" button's click event
     */
    fun scheduleRide() {
        // A copy is handed over, so later edits to this screen's top-level TripParams fields do
        // not change the submitted object.
        if (isToUpdateScheduleTrip) {
            bookingManager.updateScheduleRide(scheduleTripParams.copy())
        } else {
            bookingManager.bookScheduleRide(scheduleTripParams.copy())
        }
    }

    /**
     * Initialize SearchAddress Screen for search drop address
     */
    fun searchDropAddress() {
        // Address search is blocked until both date and time are set. Both searches use request
        // code 991, and the isDestination flag in the intent tells the search screen which address
        // is wanted.
        if (validateDateAndTime()) {
            val intent = Intent(context, SearchAddress::class.java)
            intent.putExtra(constant.INTENT_IS_DESTINATION, true)
            intent.putExtra(constant.INTENT_CALLING_ACTIVITY, ScheduleTrip::class.java.simpleName)
            startActivityForResult(intent, ACTIVITY_ADDRESS_SEARCH)
        }
    }

    /**
     * Initialize SearchAddress Screen for search pickup address
     */
    fun searchPickupAddress() {
        if (validateDateAndTime()) {
            val intent = Intent(context, SearchAddress::class.java)
            intent.putExtra(constant.INTENT_IS_DESTINATION, false)
            intent.putExtra(constant.INTENT_CALLING_ACTIVITY, ScheduleTrip::class.java.simpleName)
            startActivityForResult(intent, ACTIVITY_ADDRESS_SEARCH)
        }
    }

    private fun validateDateAndTime(): Boolean {
        // The date is checked before the time, so the user sees at most one toast, naming the
        // first missing value.
        if (scheduleTripParams.pickupDate == null) {
            toast.show(getString(R.string.lbl_enter_pickup_date))
            return false
        } else if (scheduleTripParams.pickupTime == null) {
            toast.show(getString(R.string.lbl_enter_pickup_time))
            return false
        }
        return true
    }

    /**
     * Show the detail of car's estimate on a Dialog
     */
    fun showFareDetails(position: Int?) {
        // A null position falls back to the selected car. The distance unit is copied from
        // AppData.cars onto the car before the dialog is shown.
        val car = appData.scheduleCars?.get(position ?: scheduleTripParams.selectedCarPosition)
        car?.distanceMeasurementUnit = appData.cars?.distanceMeasurementUnit
        alert.showFareDetail(car)
    }

    /**
     * Initialize Dialog for select 'pickup date'
     */
    fun takePickupDate() {
        with(scheduleTripParams) {
            val calendar: Calendar = Calendar.getInstance()
            // The date picker gets a calendar set 30 days ahead of now, along with any date
            // already chosen.
            calendar.add(Calendar.DATE, 30)

            if (pickupDate != null) {
                // The stored month is one higher than the picker's value (chosenDate adds 1), so 1
                // is subtracted before reopening the picker.
                val date = Date(pickupDate!!.year, pickupDate!!.month - 1, pickupDate!!.day)
                alert.inputDate(calendar, date)
            } else {
                alert.inputDate(calendar)
            }
        }
    }

    /**
     * Initialize Dialog for select 'pickup time'
     */
    fun takePickupTime() {
        with(scheduleTripParams) {
            // A time can only be picked after a date, because chosenTime validates the time
            // against pickupDate.
            if (pickupDate != null) {
                if (pickupTime != null) {
                    alert.inputTime(pickupTime)
                } else {
                    alert.inputTime()
                }
            } else {
                toast.show(getString(R.string.lbl_enter_pickup_date))
            }
        }
    }

    /**
     * This method called from ConfirmationSlidingDialog's view click listener
     */
    override fun confirmationSlidingDialogButtonClicked(position: Int) {
        // Nothing is implanted here because there is no action
    }

    /**
     * This method called form Alert for get selected File
     */
    override fun chosenFile(file: File) {
        // Nothing is implanted here because there is no action
    }

    /**
     * This method called from "Alert" from where we get organization Key from text
     */
    override fun enteredOrganizationKey(organizationKey: String) {
        // Nothing is implanted here because there is no action
    }

    /**
     * This method called from Alert for get date from DialogDatePicker
     */
    @SuppressLint("SimpleDateFormat")
    override fun chosenDate(date: Date) {
        with(scheduleTripParams) {
            // The picker's month is raised by 1 before storing and display. Day 7, month 4 and
            // year y are therefore shown as "07-05-y". This also changes the Date object that was
            // passed in.
            date.month += 1
            pickupDate = date
            val pickupDate = String.format(Locale.ENGLISH, "%02d-%02d-%d", date.day, date.month, date.year)
            binding.pickupDate = ObservableField(pickupDate)
            // Choosing a date for a trip without a time opens the time picker straight away.
            if (pickupTime == null) {
                takePickupTime()
            }
        }
    }

    /**
     * This method called from Alert for get time from DialogTimePicker
     */
    override fun chosenTime(time: Time) {
        // In update mode the existing time is cleared first, so if the new time fails validation,
        // pickupTime is left null.
        if (isToUpdateScheduleTrip) {
            scheduleTripParams.pickupTime = null
        }

        // Only a time that the validator accepts for the chosen pickup date is stored. The label
        // shows the time's amPm text in upper case, and an accepted time re-runs the estimate.
        if (validator.validatePickupTime(time, scheduleTripParams.pickupDate)) {
            scheduleTripParams.pickupTime = time
            val pickupTime = time.amPm
            binding.pickupTime = ObservableField(pickupTime.toUpperCase())
            getEstimate()
        }
    }
}
