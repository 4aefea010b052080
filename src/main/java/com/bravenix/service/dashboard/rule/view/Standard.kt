/*
 * Drives a ride-booking screen. The fragment inflates a data-bound layout, seeds its observable
 * fields, and hands its arguments, context, itself and an estimate container to an injected
 * Operator. From then on it forwards lifecycle, map, drag and service callbacks to that operator.
 * Results come back through DashboardCommunicator callbacks, LiveData observers on the service and
 * distance view models, and RxJava streams for payment type and trip parameters, and each of them
 * writes new values into the binding. The binding and standardView are lateinit and are only
 * assigned in onCreateView, so the callbacks that touch them need the view to exist first.
 */
package com.bravenix.service.dashboard.rule.view

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.google.android.gms.maps.GoogleMap
import com.bravenix.R
import com.bravenix.data.model.CarDetail
import com.bravenix.data.viewmodel.DistanceViewModel
import com.bravenix.data.viewmodel.ServiceViewModel
import com.bravenix.databinding.FragmentStandardBinding
import com.bravenix.service.SSBApp
import com.bravenix.service.address.SearchAddress
import com.bravenix.service.booking.event.BookingEvent
import com.bravenix.service.custom.SSBBottomSlider
import com.bravenix.service.custom.SpaxiEditText
import com.bravenix.service.custom.SpaxiTextView
import com.bravenix.service.custom.communicator.SliderCommunicator
import com.bravenix.service.custom.event.SSBSliderEvent
import com.bravenix.service.dashboard.Operator
import com.bravenix.service.dashboard.OperatorBus
import com.bravenix.service.dashboard.communicator.DashboardCommunicator
import com.bravenix.service.display.DisplayManager
import com.bravenix.service.payment.event.PaymentEvent
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import com.bravenix.service.utils.Toast
import com.bravenix.service.utils.Utils
import com.bravenix.service.validator.Validator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject
import com.bravenix.service.utils.ACTIVITY_ADDRESS_SEARCH

/**
 * The fragment listens to clicks and checked changes on its own views, and it is the OperatorBus
 * and DashboardCommunicator that the operator reports back to. It is also set as the binding's
 * standard variable, so layout expressions can reach its public methods.
 */
class Standard : Fragment(), View.OnClickListener, OperatorBus, DashboardCommunicator, CompoundButton.OnCheckedChangeListener {

    @Inject
    lateinit var operator: Operator

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Custom toast class
     */
    @Inject
    lateinit var toast: Toast

    @Inject
    lateinit var constant: Constant

    @Inject
    lateinit var displayManager: DisplayManager

    @Inject
    lateinit var serviceViewModel: ServiceViewModel

    @Inject
    lateinit var distanceViewModel: DistanceViewModel

    @Inject
    lateinit var utils: Utils

    @Inject
    lateinit var validator: Validator
    /**
     * Holds the RxJava subscriptions from registerListeners and
     * registerTripParamsChangeEventObserver; all of them are disposed together in onDestroy.
     */
    private val disposables: ArrayList<Disposable> by lazy {
        ArrayList<Disposable>()
    }
    /**
     * Root of the inflated binding, assigned in onCreateView. configureView, setupToolbar and
     * setPaymentType look up views through it, while the other methods use requireView().
     */
    private lateinit var standardView: View


    private lateinit var binding: FragmentStandardBinding

    init {
        SSBApp.ssbComponent.inject(this)
    }

    /**
     * Shows the payment row and fills it, then wires the bottom slider. Expanding sets
     * isSliderOpen and dims the toolbar to 40% opacity; collapsing clears the flag and restores
     * full opacity. toggleSlider and onPositionChanged read that flag to decide which slider event
     * to send.
     */
    private fun configureView() {
        standardView.findViewById<SpaxiTextView>(R.id.tvPaymentType).visibility = View.VISIBLE
        standardView.findViewById<LinearLayout>(R.id.llPaymentType).visibility = View.VISIBLE
        setPaymentType()


        standardView.findViewById<SSBBottomSlider>(R.id.slider).init(object : SliderCommunicator {
            override fun expanded() {
                binding.isSliderOpen = ObservableBoolean(true)
                standardView.findViewById<View>(R.id.toolBar).alpha = .4f
            }

            override fun collapsed() {
                binding.isSliderOpen = ObservableBoolean(false)
                standardView.findViewById<View>(R.id.toolBar).alpha = 1f
            }
        })

        standardView.findViewById<RadioButton>(R.id.rbOther).setOnCheckedChangeListener(this)
    }

    /**
     * Only rbOther is registered with this listener. Checking it shows the free-text title field;
     * unchecking hides it, and saveFavoriteAddress then takes the Home or Work label instead.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView!!.id) {
            R.id.rbOther -> {
                requireView().findViewById<SpaxiEditText>(R.id.etFavoriteAddress).visibility =
                    if (isChecked) View.VISIBLE else View.GONE
            }
        }
    }


    /**
     * {@inheritDoc}
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned root.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_standard,
            container,
            false
        )
        // Every binding variable gets an initial value before any observer or operator callback
        // can write to it. The drop address starts as a prompt string and the ETA as "--", while
        // booking and driver availability start false.
        binding.standard = this

        binding.pickupAddress = ObservableField("")
        binding.dropAddress = ObservableField(getString(R.string.msg_set_destination))
        binding.isToBookRide = ObservableBoolean(false)
        binding.isSliderOpen = ObservableBoolean(false)
        binding.isToShowRideEstimate = ObservableBoolean(true)
        binding.isToShowEta = ObservableBoolean(true)
        binding.eta = ObservableField("--")
        binding.isToShowSeatingCapacity = ObservableBoolean(true)
        binding.seatingCapacity = ObservableField("")
        binding.fare = ObservableField("")
        binding.isDriverAvailable = ObservableBoolean(false)
        binding.carName = ObservableField("")
        standardView = binding.root


        // The operator is initialised before the observers and listeners are registered, because
        // the service observer and the payment listener call back into it.
        operator.init(
            arguments, requireContext(), this,
            standardView.findViewById(R.id.parentEstimate)
        )
        utils.init(context)
        registerServiceObserver()
        registerTripParamsChangeEventObserver()
        registerListeners()

        setupToolbar()

        configureView()



        // Bundle data is applied last, after the views, toolbar and observers exist, so any
        // callbacks it triggers find them ready. It comes with the Dashboard's intent.
        operator.manageBundleData(requireActivity().intent.extras)

        return standardView
    }


    /**
     * {@inheritDoc}
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Address-search results started by searchPickupAddress and searchDropAddress under
        // ACTIVITY_ADDRESS_SEARCH arrive here and go to the operator before the default handling.
        operator.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        operator.onDestroyView()
        super.onDestroyView()
    }


    /**
     * {@inheritDoc}
     */
    override fun onResume() {
        operator.onResume()
        super.onResume()
    }

    override fun onPause() {
        operator.onPause()
        super.onPause()
    }


    /**
     * The observer is tied to viewLifecycleOwner, so it goes away with the view. Each emission
     * shows that emission's drivers, then asks the operator to lay out cars inside the slider
     * container.
     */
    private fun registerServiceObserver() {
        serviceViewModel.getServiceObservable().observe(viewLifecycleOwner, Observer {
            operator.showDrivers(it.drivers)
            operator.showCars(standardView.findViewById(R.id.llSliderParent))
        })
    }


    /**
     * {@inheritDoc}
     */
    override fun startServiceCall() {
        operator.startServiceCall()
    }

    /**
     * {@inheritDoc}
     */
    override fun stopServiceCall() {
        operator.stopServiceCall()
    }


    /**
     * {@inheritDoc}
     */
    override fun dragAction() {
        operator.dragAction()
    }


    /**
     * {@inheritDoc}
     */
    override fun dragActionDown() {
        operator.dragActionDown()
    }


    /**
     * {@inheritDoc}
     */
    override fun dragActionUp() {
        operator.dragActionUp()
    }


    /**
     * {@inheritDoc}
     */
    override fun mapDragAction() {
        startPinAnimation()
    }

    /**
     * Only resets the ETA label to "--" while the map is dragged; registerDistanceObserver fills
     * it again once an ETA result arrives.
     */
    private fun startPinAnimation() {
        binding.eta = ObservableField("--")
    }


    /**
     * {@inheritDoc}
     */
    override fun mapDragActionDown() {
    }


    /**
     * {@inheritDoc}
     */
    override fun mapDragActionUp() {
        // Booking stays disabled after a drag ends until isDriverAvailable sets isToBookRide back
        // to true.
        disableGetRide()
    }


    /**
     * {@inheritDoc}
     */
    override fun processLocation(address: String?) {
        // A new pickup location disables booking and shows the address. It then checks whether the
        // location matches a saved favorite, which also updates the favorite icon and its tag.
        disableGetRide()
        binding.pickupAddress = ObservableField(address)
        checkForFavorite()
    }


    /**
     * {@inheritDoc}
     */
    override fun mapLoaded(googleMap: GoogleMap) {
        operator.mapLoaded(googleMap)
    }


    fun takeConfirmation() {
        // Once the distance observer is detached, later distance results no longer write the ETA
        // or the fare into the binding.
        distanceViewModel.getDistanceObservable().removeObservers(this)

        operator.takeConfirmation()
    }


    /**
     * {@inheritDoc}
     */
    override fun onDestroy() {
        // Disposes both Rx subscriptions. The LiveData observers, registered with this or with
        // viewLifecycleOwner, are removed by their lifecycles instead.
        disposables.forEach { it.dispose() }
        super.onDestroy()
    }

    /**
     * {@inheritDoc}
     */
    override fun onPositionChanged(car: CarDetail?) {
        // A null car sets ETA, seats, fare and name to null-valued fields. When isSliderOpen is
        // true, EXPAND is emitted again after the fields change.
        binding.eta = ObservableField(car?.eta)
        binding.seatingCapacity = ObservableField(car?.seatingCapacity)
        binding.fare = ObservableField(car?.estimate)
        binding.carName = ObservableField(car?.name)

        if (car != null)
            setStandardView()


        if (binding.isSliderOpen != null && binding.isSliderOpen!!.get()) {
            SSBSliderEvent.EXPAND.observable.onNext(true)
        }
    }


    /**
     * {@inheritDoc}
     */
    override fun pickupAddressChanged(address: String) {
        binding.pickupAddress = ObservableField(address)
    }


    /**
     * {@inheritDoc}
     */
    override fun dropOffAddressChanged(address: String) {
        // Setting a destination always emits EXPAND, whether or not the slider was already open.
        binding.dropAddress = ObservableField(address)
        SSBSliderEvent.EXPAND.observable.onNext(true)
    }


    /**
     * {@inheritDoc}
     */
    override fun isDriverAvailable(isDriverAvailable: Boolean) {
        // isToBookRide and isDriverAvailable always get the same value here, so having no driver
        // also means the book action is off.
        binding.isToBookRide = ObservableBoolean(isDriverAvailable)
        binding.isDriverAvailable = ObservableBoolean(isDriverAvailable)
    }


    /**
     * Registered with the fragment rather than viewLifecycleOwner, so removeObservers and
     * takeConfirmation remove it by passing this. Each result goes through the operator, and
     * isForEta decides whether its estimate fills the ETA label (and ends the drag state) or the
     * fare.
     */
    private fun registerDistanceObserver() {
        distanceViewModel.getDistanceObservable().observe(this, Observer {
            if (it.isForEta) {
                binding.eta = ObservableField(operator.distanceObserver(it).estimate)
                stopPinAnimation()
            } else
                binding.fare = ObservableField(operator.distanceObserver(it).estimate)
        })
    }


    fun processCurrentLocationClick() {
        operator.processCurrentLocationClick()
    }


    private fun setStandardView() {

    }


    private fun stopPinAnimation() {
    }


    fun showFareDetails() {
        operator.showFareDetails(null)
    }


    /**
     * {@inheritDoc}
     */
    override fun registerObservers() {
        // Registers the distance observer first, then the operator's own observers;
        // removeObservers undoes only the distance one.
        registerDistanceObserver()
        operator.registerObservers()
    }


    /**
     * {@inheritDoc}
     */
    override fun removeObservers() {
        distanceViewModel.getDistanceObservable().removeObservers(this)
    }


    private fun enableGetRide() {
        binding.isToBookRide = ObservableBoolean(true)
    }


    private fun disableGetRide() {
        binding.isToBookRide = ObservableBoolean(false)
    }


    fun processFavoriteAddress() {
        // The tag is set to a Boolean by checkForFavorite and saveFavoriteAddress; if neither has
        // run on the current view, the address counts as not favorite.
        val isFavorite = (requireView().findViewById<ImageView>(R.id.imgFavoriteAddress).tag as? Boolean) ?: false

        // If the address is not a favorite yet, this opens the save panel prefilled with the
        // current pickup address and hides the map pin. If it already is a favorite, only an error
        // toast is shown.
        if (!isFavorite) {
            requireView().findViewById<SpaxiTextView>(R.id.tvFavoriteAddress).text =
                binding.pickupAddress?.get()
            requireView().findViewById<LinearLayout>(R.id.llFavoriteAddress).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.imgPin).visibility = View.GONE
        } else
            toast.show(requireContext().getString(R.string.error_favortie))
    }


    fun saveFavoriteAddress() {
        // The title comes from Home or Work when either is checked, and otherwise from the
        // free-text field, even when no radio button is checked.
        val title = when {
            requireView().findViewById<RadioButton>(R.id.rbHome).isChecked -> requireContext().getString(
                R.string.lbl_home
            )
            requireView().findViewById<RadioButton>(R.id.rbWork).isChecked -> requireContext().getString(
                R.string.lbl_work
            )
            else -> requireView().findViewById<SpaxiEditText>(R.id.etFavoriteAddress).text.toString()
        }


        // Only the Other choice is validated, since the Home and Work titles are fixed strings. A
        // failed check returns before anything is saved, so the panel stays open.
        if (requireView().findViewById<RadioButton>(R.id.rbOther).isChecked
            && !validator.validateFavoriteTitle(
                requireView().findViewById(
                    R.id.etFavoriteAddress
                )
            )
        )
            return

        operator.saveFavoriteAddress(title)

        utils.hideKeyboard(activity)

        // The UI switches to the favorite state here, with the tag set to true, so a following
        // processFavoriteAddress shows the error toast instead of reopening the panel.
        requireView().findViewById<SpaxiTextView>(R.id.tvPickupTitle).text = title
        requireView().findViewById<ImageView>(R.id.imgFavoriteAddress).setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(), R.drawable.favorite
            )
        )
        requireView().findViewById<ImageView>(R.id.imgFavoriteAddress).tag = true
        requireView().findViewById<LinearLayout>(R.id.llFavoriteAddress).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.imgPin).visibility = View.VISIBLE
    }


    /**
     * Hides the panel and restores the pin without saving and without changing the favorite tag.
     */
    fun cancelFavoriteAddress() {
        // Hide keyboard
        utils.hideKeyboard(activity)
        requireView().findViewById<LinearLayout>(R.id.llFavoriteAddress).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.imgPin).visibility = View.VISIBLE
    }


    private fun registerListeners() {
        // On each payment-type change the type is read again from the operator and the label is
        // redrawn.
        disposables.add(PaymentEvent.TYPE_CHANGED.observable.doOnNext { setPaymentType() }
            .subscribe())
    }


    /**
     * Casts the host to AppCompatActivity and installs this fragment's toolbar as its action bar.
     * The back image gets a menu icon and, like the payment label, sends its clicks to onClick.
     */
    private fun setupToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(standardView.findViewById<View>(R.id.toolBar) as Toolbar)
        standardView.findViewById<LinearLayout>(R.id.llLogo).visibility = View.GONE
        standardView.findViewById<SpaxiTextView>(R.id.tvTitle).visibility = View.VISIBLE
        standardView.findViewById<SpaxiTextView>(R.id.tvTitle).text = getString(R.string.lbl_alert_name)
        standardView.findViewById<SpaxiTextView>(R.id.tvTitle).gravity = Gravity.END or Gravity.CENTER_VERTICAL
        standardView.findViewById<ImageView>(R.id.imgBack).setImageDrawable(
            ContextCompat.getDrawable(
                standardView.context,
                R.drawable.menu_icon
            )
        )
        standardView.findViewById<ImageView>(R.id.imgBack).setOnClickListener(this)
        standardView.findViewById<SpaxiTextView>(R.id.tvPaymentType).setOnClickListener(this)
    }


    private fun registerTripParamsChangeEventObserver() {
        // Kept in disposables so onDestroy disposes it.
        disposables.add(BookingEvent.TRIP_PARAMS_CHANGED.observable
            .doOnNext { event ->
                binding.pickupAddress = ObservableField(event.tripParams?.pickupAddress)
                binding.dropAddress = ObservableField(event.tripParams?.dropAddress)
                binding.fare = ObservableField(event.tripParams?.estimatedFare)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe())
    }


    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvPaymentType -> {
                operator.showPaymentOptions()
            }

            // imgBack shows the menu icon set in setupToolbar, so its click goes to the operator's
            // menu action.
            R.id.imgBack -> operator.performMenuClick()
        }
    }


    private fun setPaymentType() {
        operator.getPaymentType().let {
            // An empty name hides the payment label; otherwise the label shows the name with the
            // type's image on its left.
            if (it.name.isNotEmpty()) {
                standardView.findViewById<SpaxiTextView>(R.id.tvPaymentType).visibility = View.VISIBLE
                standardView.findViewById<SpaxiTextView>(R.id.tvPaymentType).text = it.name
                standardView.findViewById<SpaxiTextView>(R.id.tvPaymentType).setCompoundDrawables(it.image, null, null, null)
            } else
                standardView.findViewById<SpaxiTextView>(R.id.tvPaymentType).visibility = View.GONE
        }
    }


    /**
     * {@inheritDoc}
     */
    override fun checkForFavorite() {
        // A non-null favorite near the current position switches the icon to favorite, tags it
        // true and shows that favorite's title. A null result restores the unfavorite icon, tags
        // it false and shows the generic pickup label.
        operator.isPositionNearFavoriteAddress()?.let {
            requireView().findViewById<ImageView>(R.id.imgFavoriteAddress).setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.favorite
                )
            )
            requireView().findViewById<ImageView>(R.id.imgFavoriteAddress).tag = true
            requireView().findViewById<SpaxiTextView>(R.id.tvPickupTitle).text = it.title
        } ?: let {
            requireView().findViewById<ImageView>(R.id.imgFavoriteAddress).setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.unfavorite
                )
            )
            requireView().findViewById<ImageView>(R.id.imgFavoriteAddress).tag = false
            requireView().findViewById<SpaxiTextView>(R.id.tvPickupTitle).text =
                requireContext().getString(R.string.lbl_pick_up_location)
        }
    }


    /**
     * Pickup and drop searches use the same activity and the same request code. Only
     * INTENT_IS_DESTINATION, false here, tells them apart, so onActivityResult cannot separate
     * them by request code alone.
     */
    fun searchPickupAddress() {
        // Show Pickup address screen
        val intent = Intent(context, SearchAddress::class.java) // Navigate to next screen
        // Is Destination
        intent.putExtra(
            constant.INTENT_IS_DESTINATION,
            false
        )
        // Start activity with request code; the result is handled in onActivityResult
        startActivityForResult(
            intent,
            ACTIVITY_ADDRESS_SEARCH
        )
    }

    /**
     * Same as searchPickupAddress except that INTENT_IS_DESTINATION is true.
     */
    fun searchDropAddress() {
        // Show Drop address screen
        val intent = Intent(context, SearchAddress::class.java) // Navigate to next screen
        // Is Destination
        intent.putExtra(
            constant.INTENT_IS_DESTINATION,
            true
        )
        // Start activity with request code; the result is handled in onActivityResult
        startActivityForResult(
            intent,
            ACTIVITY_ADDRESS_SEARCH
        )
    }

    /**
     * Reads the flag kept by the slider callbacks in configureView: when the slider is open this
     * sends COLLAPSE, and when it is closed or the flag is unset it sends EXPAND.
     */
    fun toggleSlider() {
        // Collapse an open slider, otherwise expand it
        val event = if (binding.isSliderOpen != null && binding.isSliderOpen!!.get())
            SSBSliderEvent.COLLAPSE
        else
            SSBSliderEvent.EXPAND
        event.observable.onNext(true)
    }

}
