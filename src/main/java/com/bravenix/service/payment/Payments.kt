/*
 * Shows a list of payment types, lets the user pick one and hands the choice on to payment
 * processing. In onCreate, dependencies are injected, the launching intent is loaded into the
 * shared IntentManager, the layout is bound and the view model is asked for payments. One LiveData
 * observer handles two kinds of emission. A plain list is shown with the current type checked. A
 * set-payment result updates the shared Payment, syncs the adapter and shows a confirmation before
 * returning. onActivityResult reacts to the state-check and approval screens, and processPayment
 * only runs once a selection exists.
 */
package com.bravenix.service.payment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bravenix.R
import com.bravenix.data.communicator.State as StateCommunicator
import com.bravenix.data.model.Payment as PaymentModel
import com.bravenix.data.viewmodel.PaymentsViewModel
import com.bravenix.databinding.ActivityPaymentsBinding
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.alert.Alert
import com.bravenix.service.alert.DialogCommunicator
import com.bravenix.service.alert.DialogData
import com.bravenix.service.booking.tracking.Tracking
import com.bravenix.service.custom.SpaxiTextView
import com.bravenix.service.intent.IntentManager
import com.bravenix.service.invoice.Invoice
import com.bravenix.service.payment.adapter.PaymentsAdapter
import com.bravenix.service.payment.communicator.PaymentCommunicator
import com.bravenix.service.state.State
import com.bravenix.service.utils.Constant
import com.soltavan.osta.Result

import javax.inject.Inject
import com.bravenix.service.utils.ACTIVITY_CARDS
import com.bravenix.service.utils.ACTIVITY_CARDS_RESULT
import com.bravenix.service.utils.ACTIVITY_PAYMENTS_RESULT
import com.bravenix.service.utils.ACTIVITY_WALLET
import com.bravenix.service.utils.ACTIVITY_WALLET_RESULT

class Payments : BaseActivity(), View.OnClickListener {

    @Inject
    lateinit var paymentsViewModel: PaymentsViewModel

    @Inject
    lateinit var payment: Payment

    @Inject
    lateinit var alert: Alert

    @Inject
    lateinit var intentManager: IntentManager

    @Inject
    lateinit var constant: Constant

    @Inject
    lateinit var state: State

    /**
     * Resolves to the activity itself, so it is passed wherever a Context is needed.
     */
    private val context by lazy { this }
    /**
     * These lazy reads go through intentManager, so they must not be touched before initIntent
     * runs in onCreate; the first access is in setupToolbar, which comes after it.
     */
    private val callingActivity by lazy { intentManager.getString(constant.INTENT_CALLING_ACTIVITY) }
    private val paymentTypes by lazy { intentManager.getParcelableArrayList(constant.INTENT_DATA) as ArrayList<PaymentModel>? }
    private val requestId by lazy { intentManager.getString(constant.KEY_REQUEST_ID) }
    private lateinit var binding: ActivityPaymentsBinding
    private lateinit var adapter: PaymentsAdapter
    /**
     * Set either by the observer from the shared Payment's current type or by the adapter callback
     * when the user taps a row; processPayment checks isInitialized before using it.
     */
    private lateinit var userSelectedPayment: PaymentModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because every injected field and every lazy value above
        // depends on it.
        SSBApp.ssbComponent.inject(this)
        intentManager.initIntent(intent)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payments)
        binding.payments = this
        // Starts false so the list area stays hidden until a non-empty payment list arrives.
        binding.isPaymentsAvailable = ObservableBoolean(false)
        setupToolbar()
        state.init(context)
        alert.init(context, null)

        val llPaymentsParent = findViewById<LinearLayout>(R.id.llPaymentsParent)
        paymentsViewModel.init(context, llPaymentsParent as ViewGroup)
        // The observer is attached before getPayments so the first emission is not missed.
        registerPaymentObserver()
        paymentsViewModel.getPayments()
    }


    private fun registerPaymentObserver() {
        paymentsViewModel.getPaymentsObservable().observe(this, Observer { payments ->
            if (payments.isFromSetPayment) {
                payments.userSelectedPayment?.let { payment.setUserSelectedPayment(it)
                }
                // The adapter only exists after a list emission, so the check and uncheck sync is
                // skipped when the list was never shown.
                if (this::adapter.isInitialized) {
                    adapter.processPaymentTypeChanged(payment.getPaymentType().id)?.let {
                        userSelectedPayment = it }
                }
                alert.showMessageWithConfirmation(payments.message, object : DialogCommunicator {
                    override fun onFailure(dialogData: DialogData?) { }
                    override fun onSuccess(dialogData: DialogData?) {
                        // Tracking and Invoice callers receive result code 332 with the chosen
                        // label and type id; any other caller just goes back.
                        when (callingActivity) {
                            Tracking::class.java.simpleName, Invoice::class.java.simpleName -> {
                                val intent = Intent()
                                intent.putExtra(constant.INTENT_DATA, payments.userSelectedPayment?.label)
                                intent.putExtra(constant.INTENT_EXTRAS,payments.userSelectedPayment?.paymentTypeId)
                                setResult(ACTIVITY_PAYMENTS_RESULT, intent)
                                finish()
                            }
                            // State (sign-in without a payment method) cannot go back: with
                            // the method saved, the rider goes on as a verified user.
                            State::class.java.simpleName -> checkState("0")
                            else -> {
                                onBackPressed()
                            }
                        }
                    } }, getString(R.string.lbl_ok), null, false)
            } else {
                if (payments.payments != null) {
                    // An empty or null list leaves the screen unchanged, with isPaymentsAvailable
                    // still false.
                    if (payments.payments?.isNotEmpty()!!) {
                        val hiddenPaymentMethodList = ArrayList<PaymentModel>()
                        payments.payments?.forEach {
                            // Only the entry whose id matches the shared Payment's current type is
                            // checked. For example, if the current type id is "2", the entry with
                            // paymentTypeId "2" is checked and becomes the selection, and all
                            // others are unchecked.
                            if (it.paymentTypeId == payment.getPaymentType().id) {
                                it.isChecked = true
                                userSelectedPayment = it
                            } else {
                                it.isChecked = false
                            }
                            when (callingActivity) {
                                State::class.java.simpleName -> {
                                }
                            }
                        }

                        if (hiddenPaymentMethodList.isNotEmpty()) {
                            payments.payments = hiddenPaymentMethodList
                        }
                        binding.isPaymentsAvailable = ObservableBoolean(true)
                        findViewById<RecyclerView>(R.id.rvPayments).apply {
                            layoutManager = LinearLayoutManager(context)
                            // The adapter is kept in the activity field so that later set-payment
                            // emissions can call processPaymentTypeChanged on it.
                            this@Payments.adapter = PaymentsAdapter(
                                context, payments.payments!!, object : PaymentCommunicator {
                                    override fun onPaymentSelected(payment: PaymentModel) {
                                        userSelectedPayment = payment
                                    }

                                    override fun paymentSuccess(result: Result) {}
                                }
                            )
                            adapter = this@Payments.adapter
                        }
                    }
                }
            }
        })
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<View>(R.id.toolBar) as Toolbar)
        findViewById<SpaxiTextView>(R.id.tvTitle).text = getString(R.string.lbl_select_payment_type)
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(this)
        // Opened from State, the back arrow is hidden to match onBackPressed, which refuses to
        // leave.
        if (callingActivity == State::class.java.simpleName) {
            findViewById<ImageView>(R.id.imgBack).visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Returned state code is checked again, otherwise the screen is left
            ACTIVITY_CARDS -> {
                // Only result 772 is acted on. Without data, extras or the INTENT_EXTRAS key, the
                // screen is left instead.
                if (resultCode == ACTIVITY_CARDS_RESULT) {
                    if (data != null) {
                        if (data?.extras != null) {
                            if (data?.extras!!.containsKey(constant.INTENT_EXTRAS)) {
                                val paymentTypeId = data.getStringExtra(constant.INTENT_EXTRAS)
                                // The returned payment type id is run through the state check
                                // again.
                                checkState(paymentTypeId)
                            } else {
                                onBackPressed()
                            }
                        } else {
                            onBackPressed()
                        }
                    } else {
                        onBackPressed()
                    }
                }
            }
            // Selected payment type was approved, continue with the payment
            ACTIVITY_WALLET -> {
                // Approval code 1112 flags the current selection as approved and then continues
                // straight into processPayment.
                if (resultCode == ACTIVITY_WALLET_RESULT) {
                    userSelectedPayment.isPaymentTypeApproved = true
                    processPayment()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun checkState(paymentTypeId: String) {
        // Reloads this activity's intent into the shared IntentManager before the state check
        // runs.
        intentManager.initIntent(intent)
        // Carries the returned type id together with the payment type list this screen was
        // launched with.
        val stateCommunicator = StateCommunicator(paymentTypeId, null, paymentTypes, false)
        state.checkState(stateCommunicator)
    }

    override fun onBackPressed() {
        // Back does nothing when the caller is State or when the activity is already finishing.
        if (callingActivity != State::class.java.simpleName && !isFinishing) {
            super.onBackPressed()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            com.ceo.rider.R.id.imgBack -> {
                onBackPressed()
            }
        }
    }

    fun processPayment() {
        // Does nothing until a payment has been chosen, either by the list emission or by a tap.
        if (this::userSelectedPayment.isInitialized) {
            // The caller's name and the request id are passed along with the selection.
            payment.processUserSelectedPayment(
                userSelectedPayment, context,
                findViewById(R.id.llPaymentParent), callingActivity = callingActivity, requestId = requestId
            )
        }
    }
}
