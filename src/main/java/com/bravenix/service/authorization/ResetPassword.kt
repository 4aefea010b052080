/*
 * Screen where a user asks for a password reset by entering an email address. onCreate must inject
 * dependencies before anything else, then set up the validator, the alert helper and the view
 * model, and subscribe to the view model's reset result. Tapping send checks the email, makes sure
 * an organization key exists in the session, and passes a one-entry map to the view model. If no
 * key is available, the alert helper prompts for one, and enteredOrganizationKey stores it and
 * sends the request. A reply is shown in a confirmation dialog whose OK button leaves the screen.
 */
package com.bravenix.service.authorization

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.hwangjr.rxbus.RxBus
import com.bravenix.R
import com.bravenix.data.viewmodel.ResetPasswordViewModel
import com.bravenix.databinding.ActivityResetPasswordBinding
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.alert.Alert
import com.bravenix.service.alert.AlertCommunicator
import com.bravenix.service.alert.Date
import com.bravenix.service.alert.DialogCommunicator
import com.bravenix.service.alert.DialogData
import com.bravenix.service.alert.File
import com.bravenix.service.alert.Time
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.Country
import com.bravenix.service.utils.SessionManager
import com.bravenix.service.utils.Utils
import com.bravenix.service.validator.Validator
import kotlinx.android.synthetic.main.activity_reset_password.*
import java.util.HashMap
import javax.inject.Inject

class ResetPassword : BaseActivity(), View.OnClickListener, AlertCommunicator {
    @Inject
    lateinit var constant: Constant

    @Inject
    lateinit var utils: Utils

    @Inject
    lateinit var country: Country

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var validator: Validator

    @Inject
    lateinit var alert: Alert

    @Inject
    lateinit var resetPasswordViewModel: ResetPasswordViewModel
    /**
     * Holds the dialog returned by alert.getCountryDialog; it is replaced each time the country
     * picker opens.
     */
    private var countryDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_reset_password) as ActivityResetPasswordBinding
        // Every lateinit field below stays unset until this runs, so using one earlier would throw
        // UninitializedPropertyAccessException.
        SSBApp.ssbComponent.inject(this)
        registerRxBusReceiver()
        validator.init(this)
        alert.init(this, this)
        // The view model receives the send button's parent layout.
        val parentView = tvSend.parent as ViewGroup
        resetPasswordViewModel.init(this, parentView)
        registerResetPasswordObserver()
        setListener()

    }

    /**
     * Only the send button and the close icon are wired to onClick here.
     */
    private fun setListener() {
        tvSend.setOnClickListener(this)
        imgClose.setOnClickListener(this)
    }

    private fun registerResetPasswordObserver() {
        // Each result must carry a non-null message, or the forced unwraps throw. OK calls
        // onBackPressed; the failure callback does nothing.
        resetPasswordViewModel.getResetPasswordObservable().observe(this, Observer {
            alert.showMessageWithConfirmation(it!!.message!!, object : DialogCommunicator {
                override fun onSuccess(dialogData: DialogData?) {
                    onBackPressed()
                }

                override fun onFailure(dialogData: DialogData?) {
                }
            }, getString(R.string.lbl_ok), null, false)
        })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.edtCountryCode -> inputUserCountry()
            R.id.imgClose -> finish()
            R.id.tvSend -> {
                if (validateInputs()) {
                    // Ask for the organization key when neither the build nor the session provides one
                    if (!(getString(R.string.ORGANIZATION_KEY).isNotEmpty() || sessionManager.getStringDetail(constant.KEY_ORGANIZATION).isNotEmpty())) {
                        // Skips the prompt while the activity is closing, since a dialog cannot be
                        // shown then.
                        if (!isFinishing)
                            alert.inputOrganizationKey()
                        return
                    }

                    // A key built into the app wins over a stored one. If both are set, the
                    // session value is overwritten with the built-in key before every send.
                    if (getString(R.string.ORGANIZATION_KEY).isNotEmpty()) {
                        sessionManager.setStringDetail(constant.KEY_ORGANIZATION, getString(R.string.ORGANIZATION_KEY))
                    }

                    resetPassword()
                }
            }
        }
    }

    private fun resetPassword() {
        // The request body has one entry: the email under constant.KEY_EMAIL, taken from the field
        // as typed.
        val hashMap: HashMap<String, String> = HashMap()
        hashMap[constant.KEY_EMAIL] = edtEmail.text.toString()
        resetPasswordViewModel.resetPassword(hashMap)
    }

    /**
     * Only the email is checked, so this result decides alone whether a send goes ahead.
     */
    private fun validateInputs(): Boolean {
        val isEmailSelected = validator.validateEmail(edtEmail)
        return isEmailSelected
    }

    private fun inputUserCountry() {
        countryDialog = alert.getCountryDialog()
        countryDialog!!.show()
    }

    private fun registerRxBusReceiver() {
        RxBus.get().register(this)
    }

    private fun unregisterRxBusReceiver() {
        RxBus.get().unregister(this)
    }

    /**
     * Unregisters from RxBus and the alert helper before the activity is torn down, so neither
     * calls back into a destroyed screen.
     */
    override fun onDestroy() {
        unregisterRxBusReceiver()
        alert.unregisterAlertCommunicator(this)
        super.onDestroy()
    }

    /**
     * These AlertCommunicator callbacks are not needed on this screen and are left empty.
     */
    override fun onLanguageSet() {
    }

    override fun chosenDate(date: Date) {
    }

    override fun chosenTime(time: Time) {
    }

    override fun confirmationSlidingDialogButtonClicked(type: Int) {
    }

    override fun chosenFile(file: File) {
    }

    /**
     * Stores the entered key as given and sends at once, reading the email field's current text
     * without running validateInputs again.
     */
    override fun enteredOrganizationKey(organizationKey: String) {
        sessionManager.setStringDetail(constant.KEY_ORGANIZATION, organizationKey)
        resetPassword()
    }
}
