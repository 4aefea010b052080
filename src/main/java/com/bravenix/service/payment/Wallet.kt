/*
 * Shows the wallet tied to a payment method passed in the launching intent, and lets the user link
 * that wallet, check its balance and top it up. onCreate must first inject dependencies and
 * initialise the helpers, then read the intent, bind the layout, start the view models, register
 * the wallet observer and finally request the balance. Results from the wallet view model come
 * back through one observer. A link result stores the wallet in the session and starts a balance
 * check, and any other result is shown as balance text. appData's linked flag gates every balance
 * request.
 */
package com.bravenix.service.payment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.bravenix.R
import com.bravenix.data.model.AppData
import com.bravenix.data.model.Due
import com.bravenix.data.model.Payment
import com.bravenix.data.viewmodel.NonceViewModel
import com.bravenix.data.viewmodel.WalletViewModel
import com.bravenix.databinding.ActivityWalletBinding
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.alert.Alert
import com.bravenix.service.alert.DialogCommunicator
import com.bravenix.service.alert.DialogData
import com.bravenix.service.custom.SpaxiTextView
import com.bravenix.service.intent.IntentManager
import com.bravenix.service.payment.communicator.PaymentCommunicator
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import com.bravenix.service.validator.Validator
import com.soltavan.osta.Result
import java.util.Locale
import javax.inject.Inject
import com.bravenix.service.utils.ACTIVITY_WALLET_RESULT

class Wallet : BaseActivity(), View.OnClickListener {

    @Inject
    lateinit var appData: AppData

    private val walletContext : Wallet by lazy { this }

    @Inject
    lateinit var constant : Constant

    @Inject
    lateinit var intentManager: IntentManager

    @Inject
    lateinit var validator: Validator

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var alert: Alert

    @Inject
    lateinit var nonceViewModel: NonceViewModel

    @Inject
    lateinit var walletViewModel: WalletViewModel

    @Inject()
    lateinit var paymentService: PaymentService

    private lateinit var binding: ActivityWalletBinding

    // calling activity data
    private val callingActivity: String? by lazy {
        intentManager.getString(constant.INTENT_CALLING_ACTIVITY)
    }

    // receive payment data
    private val paymentData: Payment by lazy {
        intentManager.getParcelable(constant.INTENT_DATA) as Payment
    }

    private fun registerWalletObserver() {
        // Observing with the activity as owner ties delivery to this screen's lifecycle.
        walletViewModel.getWalletObservable().observe(this, Observer<com.bravenix.data.model.Wallet> { wallet ->
            // if wallet linked
            if (wallet.isFromLinkWallet) {
                sessionManager.setStringDetail(constant.KEY_WALLET_ID, wallet.walletId)
                sessionManager.setStringDetail(constant.KEY_PHONE_NUM, wallet.phoneNum)
                appData.isWalletLinked = true
                binding.setIsWalletLinked(ObservableBoolean(appData.isWalletLinked))
                checkWalletBalance()
            }else {
                // Builds "currency amount" with a fixed locale, e.g. curreny "USD" and amount 25.0
                // give "USD 25.0".
                val balance = String.format(
                    Locale.ENGLISH,
                    "%s %s",
                    wallet.curreny,
                    wallet.amount
                )
                binding.setWalletBalance(ObservableField(balance))
            }
        })
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<View>(R.id.toolBar) as Toolbar)
        (findViewById<SpaxiTextView>(R.id.tvTitle)).text = getString(R.string.lbl_wallet)
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(this)
    }

    /**
     * Does nothing until a wallet is linked, so the startup call and the post-top-up call are
     * no-ops for unlinked users.
     */
    internal fun checkWalletBalance() {
        if (appData.isWalletLinked) {
            paymentService.checkBalance(paymentData)
        }
    }

    /**
     * Asks for an amount in a dialog checked by validator, then tops up through the payment method
     * from the intent.
     */
    fun addMoney() {
        val dialogCommunicator = object : DialogCommunicator {
            override fun onSuccess(dialogData: DialogData?) {

                // A null dialogData makes the amount string "null", and the second Due field is
                // always empty.
                paymentService.topUpWallet(
                    due = Due(
                        dialogData?.amount.toString(),
                        "",
                        paymentTypeId = paymentData.paymentTypeId
                    ),
                    paymentCommunicator = object : PaymentCommunicator {
                        override fun onPaymentSelected(payment: Payment) {}
                        override fun paymentSuccess(result: Result) {
                            // The success callback is moved to the UI thread before showing the
                            // message and refreshing the balance.
                            runOnUiThread {
                                alert.showMessage(getString(R.string.msg_money_added))
                                checkWalletBalance()
                            }
                        }
                    }
                )
            }

            override fun onFailure(dialogData: DialogData?) {

            }
        }
        alert.inputAmount(dialogCommunicator, validator)
    }

    fun linkWallet() {
        paymentService.linkWallet(paymentData)
    }

    override fun onClick(v: View?) {
        // A null view or any other id matches no branch and is ignored.
        when (v?.id) {
            com.ceo.rider.R.id.imgBack -> {
                onBackPressed()
            }
        }
    }

    /*
    Activity life cycle method
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet)

        // inject dependencies
        SSBApp.ssbComponent.inject(walletContext)

        // init services
        paymentService.init(walletContext)

        // init helpers and util
        alert.init(walletContext, null)

        validator.init(walletContext)

        // get intent data
        intentManager.initIntent(intent)

        // bind views
        binding = DataBindingUtil.setContentView(walletContext, R.layout.activity_wallet)
        // Gives the layout this activity as its wallet variable, along with the label and the
        // linked flag.
        binding.wallet = walletContext
        binding.name = ObservableField(paymentData.label)
        binding.setIsWalletLinked(ObservableBoolean(appData.isWalletLinked))

        // init helpers and view model
        walletViewModel.init(walletContext, findViewById(R.id.parentWallet))

        nonceViewModel.init(walletContext, findViewById(R.id.parentAddMoney))

        // The observer is registered before the first balance request in onCreate.
        registerWalletObserver()

        // setup header views
        setupToolbar()

        // fetch wallet balance
        checkWalletBalance()
    }

    /**
     * Returns result code 1112 to the caller and closes the screen.
     */
    fun setPayment() {
        setResult(ACTIVITY_WALLET_RESULT)
        finish()
    }
}
