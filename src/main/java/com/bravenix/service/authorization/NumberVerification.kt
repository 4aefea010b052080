/*
 * Runs the screen where a user types the SMS code sent to their phone, with options to resend the
 * code or change the number. onCreate injects dependencies, initialises the helpers and both view
 * models, and registers their observers. It then reads the user from the intent and only after
 * that builds the views. Confirm validates the code and asks VerifyNumberViewModel to check it,
 * and the resulting state code goes to state.checkState. Resend and change-number both go through
 * SendSmsViewModel, whose observer restarts the resend countdown.
 */
package com.bravenix.service.authorization

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.bravenix.R
import com.bravenix.data.communicator.State as CommunicatorState
import com.bravenix.data.model.Contact
import com.bravenix.data.model.Payment
import com.bravenix.data.model.User
import com.bravenix.data.viewmodel.SendSmsViewModel
import com.bravenix.data.viewmodel.VerifyNumberViewModel
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.alert.Alert
import com.bravenix.service.alert.DialogCommunicator
import com.bravenix.service.alert.DialogData
import com.bravenix.service.intent.IntentManager
import com.bravenix.service.state.State
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import com.bravenix.service.utils.TIME_OUT_NUMBER_VERIFICATION
import com.bravenix.service.utils.Utils
import com.bravenix.service.validator.Validator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_number_verification.*
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class NumberVerification : BaseActivity(), View.OnClickListener {

    /**
     * Set only from the KEY_SIGNUP_DATA extra in manageIntentData; later code dereferences it with
     * !!, so a missing extra crashes the screen.
     */
    private var user: User? = null

    /**
     * Lazy, so it is read on first use, after intentManager.initIntent has run in onCreate; it is
     * passed on with every verification result.
     */
    private val paymentTypes: ArrayList<Payment>? by lazy {
        intentManager.getParcelableArrayList(constant.INTENT_DATA) as ArrayList<Payment>?
    }

    private var resendCountdown: Disposable? = null

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.tvConfirm -> {
                // Nothing is sent unless the validator accepts the code field; the number always
                // comes from user, which a change-number result may have replaced.
                if (validator.validateNumberVerificationCode(edtVerificationCode)) verifyNumberViewModel.verifyNumber(
                    user!!.number!!, edtVerificationCode.text.toString()
                )
            }
            R.id.tvResend -> {
                sendSmsViewModel.sendSms(user!!.number!!)
            }
            R.id.imgBack -> onBackPressed()
            R.id.tvChangeNumber -> changeNumber()
        }
    }

    private fun changeNumber() {
        alert.inputNumberWithCountryCode(
            validator,
            Contact(number = user?.number, countryCode = user?.phoneCode),
            object : DialogCommunicator {
                override fun onSuccess(dialogData: DialogData?) {
                    // Passing true marks the send as a number change, so the observer copies the
                    // returned number into user.
                    sendSmsViewModel.sendSms(dialogData!!.contact!!.number!!, true)
                }

                override fun onFailure(dialogData: DialogData?) {
                }
            })
    }

    /**
     * Empty override, so both the system back action and imgBack, which calls this, leave the
     * screen open.
     */
    override fun onBackPressed() {
    }

    private fun manageIntentData() {
        if (intent != null && intent.extras != null) {
            if (intent.extras!!.containsKey(constant.KEY_SIGNUP_DATA)) {
                user = intent.extras!!.getParcelable(constant.KEY_SIGNUP_DATA)
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(toolBar as Toolbar)
        tvTitle.text = getString(R.string.lbl_verification)
        imgBack.setOnClickListener(this)
    }

    private fun initViews() {
        tvVerificationText.text = String.format(
            Locale.ENGLISH,
            "%s\t%s",
            getString(R.string.lbl_enter_the_sms),
            user!!.number
        )
        tvResend.setOnClickListener(this)
        tvConfirm.setOnClickListener(this)
        // A resource flag decides whether resend starts locked as soon as the screen opens.
        if (resources.getBoolean(R.bool.is_to_temporarily_disable_message_resend)) {
            disableResend()
        }
        tvChangeNumber.setOnClickListener(this)
    }

    // Locks the resend button and shows a countdown until it is enabled again
    private fun disableResend() {
        tvResend.isEnabled = false
        tvResend.alpha = 0.2f
        tvProgress.text = ""
        tvProgress.visibility = View.VISIBLE
        // interval emits 0, 1, 2… one per second starting at once, and takeUntil passes the first
        // value meeting the predicate before completing. With a timeout of 3 the label shows 3, 2,
        // 1, 0 and then enableResend runs.
        resendCountdown?.dispose()
        resendCountdown = Observable.interval(0, 1, TimeUnit.SECONDS)
            .takeUntil { TIME_OUT_NUMBER_VERIFICATION <= it }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { enableResend() }
            .doOnNext { tvProgress.text = "${TIME_OUT_NUMBER_VERIFICATION - it}" }
            .subscribe()
    }

    private fun enableResend() {
        tvResend.isEnabled = true
        tvResend.alpha = 1f
        tvProgress.text = ""
        tvProgress.visibility = View.GONE
    }

    private fun registerSendSmsObserver() {
        sendSmsViewModel.getSendSmsObservable().observe(this, Observer {
            // Every send result locks resend again; only a changed number also updates user, the
            // prompt text and shows the message.
            disableResend()
            if (it.isNumberChanged) {
                user!!.number = it.number
                tvVerificationText.text = String.format(
                    Locale.ENGLISH,
                    "%s\t%s",
                    getString(R.string.lbl_enter_the_sms),
                    user!!.number
                )
                alert.showMessage(it.message)
            }
        })
    }

    private fun registerVerifyNumberObserver() {
        verifyNumberViewModel.getVerifyNumberObservable().observe(this, Observer {
            // Combines the response's state code with the user and payment types; checkState,
            // bound to this activity in onCreate, acts on it.
            state.checkState(CommunicatorState(it!!.stateCode!!, user!!, paymentTypes, false))
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_number_verification)
        // Must come before any use of the lateinit fields below, which throw if read
        // uninitialised.
        SSBApp.ssbComponent.inject(this@NumberVerification)
        utils.init(this)
        state.init(this)
        alert.init(this, null)
        intentManager.initIntent(intent)

        // Both view models receive this activity and the confirm button's parent view as their
        // container.
        sendSmsViewModel.init(this, tvConfirm.parent as ViewGroup)
        verifyNumberViewModel.init(this, tvConfirm.parent as ViewGroup)

        // Observers use this activity as lifecycle owner, so their updates stop when it is
        // destroyed.
        registerSendSmsObserver()
        registerVerifyNumberObserver()

        setupToolbar()
        // Has to run before initViews, which reads user!!.number for the prompt.
        manageIntentData()
        initViews()
    }

    override fun onDestroy() {
        resendCountdown?.dispose()
        super.onDestroy()
    }

    @Inject lateinit var constant: Constant

    @Inject lateinit var intentManager: IntentManager

    @Inject lateinit var sendSmsViewModel: SendSmsViewModel

    @Inject lateinit var verifyNumberViewModel: VerifyNumberViewModel

    @Inject lateinit var validator: Validator

    @Inject lateinit var alert: Alert

    @Inject lateinit var state: State

    @Inject lateinit var utils: Utils

    @Inject lateinit var sessionManager: SessionManager
}
