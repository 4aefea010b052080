/*
 * Shows the trip invoice once a ride ends, and lets the rider pay a pending due, change the
 * payment method and rate the driver. onCreateView sets up the binding and its first flags, then
 * starts the view models and managers against parts of the layout. It then registers the rate,
 * invoice and due-cleared observers and only after that requests the invoice. The invoice response
 * fills the binding and draws the tip, tax, discount and extra-fare sections. Results from other
 * screens change the payment type or start clearDue, and the due-cleared event hides the due
 * prompt.
 */
package com.bravenix.service.invoice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RatingBar

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.google.android.gms.maps.GoogleMap
import com.bravenix.R
import com.bravenix.data.model.Due
import com.bravenix.data.model.Payment
import com.bravenix.data.viewmodel.InvoiceViewModel
import com.bravenix.data.viewmodel.NonceViewModel
import com.bravenix.data.viewmodel.RateViewModel
import com.bravenix.databinding.FragmentInvoiceBinding
import com.bravenix.service.SSBApp
import com.bravenix.service.alert.Alert
import com.bravenix.service.dashboard.TripParams
import com.bravenix.service.dashboard.communicator.DashboardCommunicator
import com.bravenix.service.dashboard.communicator.FragmentCommunicator
import com.bravenix.service.date.DateUtil
import com.bravenix.service.discount.DiscountManager
import com.bravenix.service.due.DueManager
import com.bravenix.service.due.event.DueEvent
import com.bravenix.service.fare.additional.AdditionalFareManager
import com.bravenix.service.intent.IntentManager
import com.bravenix.service.payment.PaymentService
import com.bravenix.service.payment.Payments
import com.bravenix.service.payment.communicator.PaymentCommunicator
import com.bravenix.service.tax.TaxManager
import com.bravenix.service.tip.Tip
import com.bravenix.service.tip.TipManager
import com.bravenix.service.tip.communicator.TipCommunicator
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import com.soltavan.osta.Result

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Locale

import javax.inject.Inject

import kotlin.Pair
import com.bravenix.service.utils.ACTIVITY_CARDS
import com.bravenix.service.utils.ACTIVITY_CARDS_RESULT
import com.bravenix.service.utils.ACTIVITY_PAYMENTS
import com.bravenix.service.utils.ACTIVITY_PAYMENTS_RESULT

/**
 * The map, drag and service-call callbacks from DashboardCommunicator do nothing here, except that
 * mapLoaded freezes the map.
 */
class Invoice : Fragment(), DashboardCommunicator {

    // binding
    private lateinit var binding: FragmentInvoiceBinding

    // inject
    @Inject
    lateinit var intentManager: IntentManager
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var constant: Constant
    @Inject
    lateinit var rateViewModel: RateViewModel
    @Inject
    lateinit var invoiceViewModel: InvoiceViewModel
    @Inject
    lateinit var taxManager: TaxManager
    @Inject
    lateinit var alert: Alert
    @Inject
    lateinit var paymentService: PaymentService
    @Inject
    lateinit var dueManager: DueManager
    @Inject
    lateinit var nonceViewModel: NonceViewModel
    @Inject
    lateinit var dateUtil: DateUtil
    @Inject
    lateinit var discountManager: DiscountManager
    @Inject
    lateinit var additionalFareManager: AdditionalFareManager
    @Inject
    lateinit var tipManager: TipManager

    // basic
    internal val tripParams by lazy {
        // Lazy, so the bundle is read on first access, which comes after onCreateView calls
        // initBundle. The cast throws if the stored value is missing or of another type.
        intentManager.getParcelable(constant.BUNDLE_DATA) as TripParams
    }
    /**
     * Resolved when first used in the rate observer. It throws ClassCastException if the host
     * activity does not implement FragmentCommunicator.
     */
    private val fragmentCommunicator by lazy { activity as FragmentCommunicator }
    /**
     * Holds the Rx subscriptions, which are disposed in onDestroy.
     */
    private val disposables by lazy { ArrayList<Disposable>() }

    init {
        // Injection runs in the constructor, so every @Inject field is set before any lifecycle
        // callback.
        SSBApp.ssbComponent.inject(this)
    }

    /**
     *  Invoice Api call
     */
    private fun invoice() {
        // The request is sent only when both ids are present. Otherwise no invoice arrives and the
        // screen keeps its first flags.
        if (tripParams.driverId != null && tripParams.requestId != null) invoiceViewModel.invoice(tripParams)
    }

    private fun registerDueObserver() {
        // doOnNext comes before observeOn, so the binding writes run on the thread that emits.
        // Only the alert and the success flag are moved to the UI thread through runOnUiThread.
        disposables.add(DueEvent.DUE_CLEARED.observable
                .doOnNext { _: Due? ->
                    binding.isPaymentDue = ObservableBoolean(false)
                    binding.paymentMessage = ObservableField("")
                    (context as Activity?)?.runOnUiThread {
                        alert.showMessage(context?.getString(R.string.lbl_payment_success))
                        binding.isToShowPaymentSuccess = ObservableBoolean(true)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe())
    }

    /**
     *  invoice observer
     */
    private fun registerInvoiceObserver() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        invoiceViewModel.getInvoiceObservable().observe(viewLifecycleOwner, Observer {
            binding.data = it
            binding.paymentType = ObservableField(binding.data?.paymentType)
            it.also { invoice ->

                if (invoice.paymentStatus != null && invoice.paymentStatus.equals("1")) {
                    binding.isPaymentDue = ObservableBoolean(false)
                }

                // Cash gives the pay-in text, e.g. paymentTypeId equal to KEY_CASH formats
                // msg_pay_in with paymentType. Otherwise, if the due is still shown, it gives the
                // payment-method text, and if not, an empty message.
                context?.let { ctx ->
                    binding.paymentMessage = ObservableField(
                            if (binding.data?.paymentTypeId == constant.KEY_CASH) String.format(Locale.ENGLISH, ctx.getString(R.string.msg_pay_in), binding.data?.paymentType)
                            else if (binding.isPaymentDue?.get() == true) String.format(Locale.ENGLISH, ctx.getString(R.string.msg_payment_method), binding.data?.paymentType)
                            else ""
                    )
                }

                // Stores the tip feature flag in the session so other code can read it.
                sessionManager.setStringDetail(constant.KEY_IS_TIP_AVAILABLE, invoice.tipFeatureStatus)

                tipManager.takeTip(binding.root.findViewById(R.id.parentTip), object : TipCommunicator {
                    override fun tipSelected(tip: Tip) {
                        // The chosen tip goes into tripParams.driverTip and is sent with
                        // rateDriver from processSubmit. A null amount leaves the earlier value in
                        // place.
                        tip.amount?.let { tripParams.driverTip = tip.amount }
                    }

                    override fun calculateTip(tipPercent: Double): Pair<Double, String>? {
                        return null
                    }

                }, binding.data, alert)

                // The tax section is drawn only when the tax flag is "1" and the tax list is not
                // empty. The label is stored as the container's tag before showTax runs.
                if (invoice.isTaxEnabled != null && invoice.isTaxEnabled.equals("1") && invoice.tax != null && invoice.tax.isNotEmpty()) {
                    binding.root.findViewById<LinearLayout>(R.id.llTax).tag = binding.data?.taxLabel
                    taxManager.showTax(invoice.tax, binding.data?.countryCurrency, binding.root.findViewById(R.id.llTax), binding.data?.platformProcessingFee)
                }
                // Discount and additional fare are passed on without checks, so their null
                // handling lies with the managers.
                discountManager.showDiscount(invoice.discount, binding.data?.countryCurrency, binding.root.findViewById(R.id.llDiscount))
                additionalFareManager.showAdditionalFare(invoice.additionalFare, binding.data?.countryCurrency
                        ?: null, binding.root.findViewById(R.id.llAdditionalFare))
            }
        })
    }

    /**
     * register rate observer
     */
    private fun registerRateObserver() {
        rateViewModel.getRateObservable().observe(viewLifecycleOwner, Observer {
            it.also { rate ->
                rate.feedbackMessage?.let { alert.showMessage(it) }
                // Navigates back whether or not a feedback message came with the response.
                fragmentCommunicator.performBackPressed()
            }
        })
    }

    /**
     * Opens the payment type selection screen
     */
    fun changePaymentType() {
        // The caller name and request id go with the intent, and the result comes back in
        // onActivityResult under ACTIVITY_PAYMENTS.
        val intent = Intent(context, Payments::class.java)
        intent.putExtra(constant.INTENT_CALLING_ACTIVITY, Invoice::class.java.simpleName)
        intent.putExtra(constant.KEY_REQUEST_ID, tripParams.requestId)
        startActivityForResult(intent, ACTIVITY_PAYMENTS)
    }

    /**
     * Due clear communicator
     */
    fun clearDue() {
        binding.data?.also {
            // Nothing happens unless the invoice is loaded and both the pending amount and the
            // request id are set.
            if (it.pendingDueAmount != null && tripParams.requestId != null) {
                // Both callbacks leave the screen unchanged. The cleared state is set only by the
                // DUE_CLEARED subscription.
                paymentService.clearDue(Due(it.pendingDueAmount!!, tripParams.requestId!!, paymentTypeId = it.paymentTypeId, paymentTypeLabel = it.paymentType), object : PaymentCommunicator {
                    override fun onPaymentSelected(payment: Payment) {

                    }

                    override fun paymentSuccess(result: Result) {

                    }
                })
            }
        }
    }

    override fun dragAction() {
        //empty
    }

    override fun dragActionDown() {
        //empty
    }

    override fun dragActionUp() {
        //empty
    }

    override fun mapLoaded(googleMap: GoogleMap) {
        // The invoice map is static, so all gestures are turned off.
        googleMap.uiSettings.setAllGesturesEnabled(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // payment type selection
            ACTIVITY_PAYMENTS -> {
                // Only ACTIVITY_PAYMENTS_RESULT applies changes, and any other result code leaves
                // the invoice unchanged.
                if (resultCode == ACTIVITY_PAYMENTS_RESULT) {
                    // update the local invoice data with the selected payment type
                    binding.data?.apply {
                        paymentType = data?.getStringExtra(constant.INTENT_DATA)
                    }
                    binding.paymentType = ObservableField(binding.data?.paymentType)
                    // The due is set again for the new method. If isAmountRound is "1" it takes
                    // netRoundPaymentAmount, otherwise actualPayment.
                    binding.data?.pendingDueAmount = if (binding.data?.isAmountRound != null && binding.data?.isAmountRound.equals("1")) binding.data?.netRoundPaymentAmount else binding.data?.actualPayment
                    binding.data?.paymentTypeId = data?.getStringExtra(constant.INTENT_EXTRAS)
                    context?.let {
                        // The name for the message comes from the session, not from the returned
                        // intent. For cash this message is replaced just below.
                        binding.paymentMessage = ObservableField(String.format(Locale.ENGLISH, it.getString(R.string.msg_payment_method), sessionManager.getStringDetail(constant.KEY_PAYMENT_TYPE_NAME)))
                    }
                    // Cash hides the due prompt and shows the pay-in text. Any other type shows
                    // the due prompt again.
                    if (binding.data?.paymentTypeId == constant.KEY_CASH) {
                        binding.isPaymentDue = ObservableBoolean(false)
                        context?.let {
                            binding.paymentMessage = ObservableField(String.format(Locale.ENGLISH, it.getString(R.string.msg_pay_in), sessionManager.getStringDetail(constant.KEY_PAYMENT_TYPE_NAME)))
                        }
                    } else {
                        binding.isPaymentDue = ObservableBoolean(true)
                    }
                }
            }

            // payment due
            ACTIVITY_CARDS -> {
                // Binds the alert to this context again after the card screen closes, then clears
                // the due only on a successful result.
                alert.init(context!!, null)
                if (resultCode == ACTIVITY_CARDS_RESULT) clearDue()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // init bundle
        intentManager.initBundle(arguments!!)
        // Runs after the bundle has been set up, which tripParams needs before invoice() reads it
        // at the end of this method.
        alert.init(context!!, null)

        // binding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invoice, container, false)
        binding.invoice = this
        binding.sessionManager = sessionManager
        binding.constant = constant
        binding.dateUtil = dateUtil
        // The first state shows the due prompt, hides the success notice and leaves the payment
        // type empty until the invoice arrives.
        binding.isPaymentDue = ObservableBoolean(true)
        binding.isToShowPaymentSuccess = ObservableBoolean(false)
        binding.paymentType = ObservableField("")

        // Set up here so that clearDue can call the payment service later.
        paymentService.init(context!!)

        // init
        rateViewModel.init(context!!, binding.root.findViewById(R.id.parentRateDriver))
        // Each view model gets its own part of the layout. This must happen before the observers
        // are registered and the API call is made.
        invoiceViewModel.init(context!!, binding.root.findViewById(R.id.parentInvoice))
        dueManager.init(context!!, binding.root.findViewById(R.id.parentPayment))
        nonceViewModel.init(context!!, binding.root.findViewById(R.id.parentPayment))

        // register observer
        registerRateObserver()
        // Observers are registered before invoice() is called at the end of this method.
        registerInvoiceObserver()
        registerDueObserver()

        // execute api
        invoice()

        return binding.root
    }

    override fun onDestroy() {
        // Ends the due-cleared subscription started in registerDueObserver.
        disposables.forEach { it.dispose() }
        super.onDestroy()
    }

    override fun onResume() {
        // Binds the alert to the current context on every resume.
        alert.init(context!!, null)
        super.onResume()
    }

    /**
     * process submit button
     */
    fun processSubmit() {
        if (tripParams.requestId != null && tripParams.driverId != null) {
            // The rating is sent as text, e.g. 4.5f becomes "4.5".
            tripParams.driverRating = binding.root.findViewById<RatingBar>(R.id.driverRating).rating.toString()
            // If the invoice already marks the driver as preferred ("1"), "0" is sent whatever the
            // checkbox shows. Otherwise the checkbox decides, so "0" and checked gives "1".
            tripParams.isDriverPreferred = if (binding.data?.isDriverPreferred == "1") "0" else if (binding.root.findViewById<CheckBox>(R.id.cbPreferredDriver).isChecked) "1" else "0"
            // The response goes to registerRateObserver, which shows feedback and goes back.
            rateViewModel.rateDriver(tripParams)
        }
    }

    /**
     * Observers are registered in onCreateView instead, so this hook and removeObservers do
     * nothing.
     */
    override fun registerObservers() {
        //empty
    }

    override fun removeObservers() {
        //empty
    }

    fun showDriverImage(image: String?) {
        alert.showDriverImage(image)
    }

    fun showInvoiceDetail() {
        // Passes the current invoice data, which is null until the first response arrives.
        alert.showInvoiceDetail(binding.data)
    }

    override fun startServiceCall() {
        //empty
    }

    override fun stopServiceCall() {
        //empty
    }
}
