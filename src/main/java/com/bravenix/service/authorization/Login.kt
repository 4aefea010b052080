package com.bravenix.service.authorization

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer

import com.google.firebase.iid.FirebaseInstanceId
import com.hwangjr.rxbus.RxBus
import com.bravenix.R
import com.bravenix.data.model.Address
import com.bravenix.data.viewmodel.AddressViewModel
import com.bravenix.data.viewmodel.LoginViewModel
import com.bravenix.data.viewmodel.TokenViewModel
import com.bravenix.databinding.ActivityLoginBinding
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.alert.Alert
import com.bravenix.service.alert.AlertCommunicator
import com.bravenix.service.alert.Date
import com.bravenix.service.alert.File
import com.bravenix.service.alert.Time
import com.bravenix.service.location.LocationCommunicator
import com.bravenix.service.location.LocationProvider
import com.bravenix.service.state.State
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.Country
import com.bravenix.service.utils.SessionManager
import com.bravenix.service.utils.Toast
import com.bravenix.service.utils.Utils
import com.bravenix.service.validator.Validator

import kotlinx.android.synthetic.main.activity_login.*

import javax.inject.Inject

/**
 * Login screen that turns a sign-in tap into a location-tagged login request. After the inputs
 * pass validation and an organization key is known, it asks LocationProvider for the current
 * position. currentLocation then either reuses the cached address or starts a new reverse lookup;
 * the address observer resumes the login when that lookup belongs to a sign-in. A successful login
 * is saved to SessionManager, handed to State, and followed by a push token upload.
 */
class Login : BaseActivity(), LocationCommunicator, View.OnClickListener,
    View.OnFocusChangeListener, AlertCommunicator {

    /**
     * True when the pending address lookup was started by sign-in. The address observer then
     * continues to loginUser and shows a toast on failure. False for background lookups made from
     * location updates.
     */
    private var isLoginActionPerformed = false
    /**
     * Set by every getAddress call and never set back to false in this class, so onLocationChanged
     * starts at most one background lookup.
     */
    private var isQueriedForAddress = false
    private var location: Location? = null
    /**
     * Last non-empty address result. It is the reference point for the 100 m check in
     * fetchAddressIfRequired and is passed to the login request.
     */
    private var address: Address? = null
    /**
     * Reused across attempts, so each loginUser call overwrites the credential keys and merges
     * device data again.
     */
    private val loginData: HashMap<String, String> = HashMap()

    @Inject
    lateinit var toast: Toast

    @Inject
    lateinit var state: State

    @Inject
    lateinit var country: Country

    @Inject
    lateinit var validator: Validator

    @Inject
    lateinit var alert: Alert

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var utils: Utils

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var tokenViewModel: TokenViewModel

    @Inject
    lateinit var constant: Constant
    private lateinit var languageArray : Array<String>
    private lateinit var languageCodeArray : Array<String>

    @Inject
    lateinit var loginViewModel: LoginViewModel

    @Inject
    lateinit var addressViewModel: AddressViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding.login = this lets the layout reach this activity. The language option shows only
        // when more than one language code is configured, for example two codes give true.
        val binding: ActivityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.isToShowDefaultLanguageOption = ObservableBoolean(resources.getStringArray(R.array.supported_language_code_array).size > 1)
        binding.login = this
        // Injection must run before the register and init calls below, because they read lateinit
        // fields that throw if accessed before injection.
        SSBApp.ssbComponent.inject(this)
        registerRxBusReceiver()
        registerAddressObserver()
        registerLoginObserver()

        // init viewModels
        loginViewModel.init(this, tvSignIn.parent as ViewGroup)
        tokenViewModel.init(this, null)
        state.init(this)
        setListener()
        setData()
    }

    /**
     * Reuses the cached address unless the user has moved too far. Example: a cached address 80 m
     * away gives loginUser at once, while one 150 m away, or no cached address, starts a sign-in
     * lookup and the login continues in the address observer.
     */
    private fun fetchAddressIfRequired(location: Location) {

        //Check if the user has moved sufficently from its previous location
        val address = this.address
        if(address != null) {
            val distance = utils.getDistanceBetweenLocation(
                address.latitude, address.longitude,
                location.latitude, location.longitude
            )

            //If moved more than 100 m
            if (distance > 100) {
                getAddress(location, true)
                return
            }
        } else {
            getAddress(location, true)
            return
        }

        //If the user has not moved sufficiently
        loginUser()
    }

    /**
     * Records the location and whether this lookup belongs to a sign-in, then asks the view model.
     * The result arrives later through addressObservable.
     */
    private fun getAddress(location: Location, isLoginActionPerformed: Boolean) {
        isQueriedForAddress = true
        this.location = location
        this.isLoginActionPerformed = isLoginActionPerformed
        addressViewModel.getAddress(location.latitude, location.longitude)
    }

    private fun registerAddressObserver() {
        addressViewModel.getAddressObservable().observe(this, Observer {

            //If no address fetched
            if (it == null || it.results == null || it.results.isEmpty()) {
                if (isLoginActionPerformed) {
                    toast.show(getString(R.string.err_address))
                }
                return@Observer
            }
            address = it
            if (isLoginActionPerformed) loginUser()
        })
    }

    /**
     * Called after locationProvider.getCurrentLocation, which is requested from sign-in and from
     * organization key entry, so it always follows the sign-in path.
     */
    override fun currentLocation(location: Location) {
        fetchAddressIfRequired(location)
    }

    /**
     * Validates a field when it loses focus and clears its error when it gains focus. setListener
     * registers this listener only on edtPassword.
     */
    override fun onFocusChange(view: View?, hasFocous: Boolean) {
        when (view!!.id) {

            R.id.edtPassword -> {
                if (!hasFocous) {
                    validator.validatePassword(edtPassword, false)
                    return
                }
                edtPassword.error = null
            }

            R.id.edtEmail -> {
                if (!hasFocous) {
                    validator.validateEmail(edtEmail)
                    return
                }
                edtEmail.error = null
            }
        }
    }

    /**
     * Invoked from the organization key dialog shown by sign-in. It stores the key, then resumes
     * sign-in by requesting the current location.
     */
    override fun enteredOrganizationKey(organizationKey: String) {
        sessionManager.setStringDetail(constant.KEY_ORGANIZATION, organizationKey)
        locationProvider.getCurrentLocation()
    }




    private fun registerLoginObserver() {
        loginViewModel.getLoginObservable().observe(this, Observer {
            // Location updates stop as soon as a login result arrives, so no further background
            // lookups run.
            locationProvider.unregisterLocationUpdates(this)
            performPostLoginAction(it!!)
        })
    }

    private fun performPostLoginAction(login: com.bravenix.data.model.Login){

        // Session values are written before state.checkState, so whatever checkState starts can
        // already read the user id, secure token and profile fields.
        setLocalDataPostLogin(login)
        state.checkState(
            com.bravenix.data.communicator.State(
                login.stateCode!!,
                login.userData!!,
                login.paymentTypes,
                true
            )
        )

        //Upload token
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener {
            tokenViewModel.updateToken(it.token)
        }
    }

    private fun registerRxBusReceiver() {
        RxBus.get().register(this)
    }

    private fun validateInputs(): Boolean {
        // The password is validated only after the email passes, so an invalid email leaves the
        // password field unchecked.
        var isValid = false
        if (validator.validateEmail(edtEmail)) {
            if (validator.validatePassword(edtPassword, false)) {
                isValid = true
            }
        }
        return isValid
    }

    private fun setData() {

        // A non-empty organization key in the resources always replaces the stored one. An empty
        // resource keeps whatever the session already holds.
        if (getString(R.string.ORGANIZATION_KEY).isNotEmpty()) {
            sessionManager.setStringDetail(constant.KEY_ORGANIZATION, getString(R.string.ORGANIZATION_KEY))
        }
        languageArray = resources.getStringArray(R.array.supported_language_array)
        languageCodeArray = resources.getStringArray(R.array.supported_language_code_array)

    }

    override fun onLocationChanged(location: Location) {
        // Starts a single background lookup on the first location update, so an address is often
        // already cached when sign-in runs.
        if (!isQueriedForAddress) getAddress(location, false)
    }

    override fun onLanguageSet() {
        // Recreating the activity reloads its resources in the newly set language.
        recreate()
    }

    @SuppressLint("CheckResult")
    private fun setListener() {
        tvSignIn.setOnClickListener(this)
        tvSignUp.setOnClickListener(this)
        tvRiderApp.setOnClickListener(this)
        tvForgotPassword.setOnClickListener(this)
        tvDefaultLanguage.setOnClickListener(this)
        ivPassword.setOnClickListener(this)
        edtPassword.onFocusChangeListener = this
    }

    override fun onClick(view: View?) {
        // Only sign-up and forgot password set intent; it is launched at the end with a push
        // transition. The other branches act directly.
        var intent: Intent? = null

        when (view!!.id) {

            R.id.tvSignIn -> {

                if(validateInputs()) {

                    // Sign-in needs an organization key from the resources or the session. Without
                    // one, the dialog asks for it and enteredOrganizationKey continues the flow.
                    if(getString(R.string.ORGANIZATION_KEY).isNotEmpty()
                        || sessionManager.getStringDetail(constant.KEY_ORGANIZATION).isNotEmpty()
                    ) {
                        if (getString(R.string.ORGANIZATION_KEY).isNotEmpty()) {
                            sessionManager.setStringDetail(
                                constant.KEY_ORGANIZATION,
                                getString(R.string.ORGANIZATION_KEY)
                            )
                        }
                        locationProvider.getCurrentLocation()
                    } else {
                        // The isFinishing check keeps the dialog from being shown on an activity
                        // that is closing.
                        if (!isFinishing) alert.inputOrganizationKey()
                    }
                }
            }

            R.id.tvSignUp -> {
                intent = Intent(this, Register::class.java)
            }

            R.id.tvRiderApp -> {
                // An empty package name disables this button. An installed app is launched
                // directly; otherwise the store page opens through the market scheme, with the web
                // URL as fallback when no activity handles that scheme.
                val driverPackageName = getString(R.string.driver_package_name)
                if(driverPackageName.isNotEmpty()) {
                    if (utils.isAppInstalled(driverPackageName)) {
                        startActivity(packageManager.getLaunchIntentForPackage(driverPackageName))
                    } else {
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=$driverPackageName")
                                )
                            )
                        } catch (exception: ActivityNotFoundException) {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=$driverPackageName")
                                )
                            )
                        }
                    }
                }
            }

            R.id.tvForgotPassword -> {
                intent = Intent(this, ResetPassword::class.java)
            }

            R.id.tvDefaultLanguage -> {
                alert.showLanguageDialog()
            }

            R.id.ivPassword -> {
                // The current mode is read from the icon itself by comparing drawable constant
                // states. The show icon reveals the text and switches to the hide icon, and the
                // reverse branch masks it again; both put the cursor at the end of the text.
                if (ivPassword.drawable.constantState == getDrawable(R.drawable.show_password)!!.constantState) {
                    edtPassword.transformationMethod = null
                    edtPassword.setSelection(edtPassword.text.length)
                    ivPassword.setImageDrawable(getDrawable(R.drawable.hide_password))
                    return
                }

                if (ivPassword.drawable.constantState == getDrawable(R.drawable.hide_password)!!.constantState) {
                    ivPassword.setImageDrawable(getDrawable(R.drawable.show_password))
                    edtPassword.transformationMethod = PasswordTransformationMethod()
                    edtPassword.setSelection(edtPassword.text.length)
                    return
                }
            }


        }

        if (intent != null) {
            startActivity(intent)
            overridePendingTransition(R.animator.push_up_in, R.animator.push_down_out)
        }
    }


    /**
     * Reached only after address has been set, through the distance check or the address observer;
     * address!! throws if that order is broken. Email and password are trimmed.
     */
    private fun loginUser() {
        loginData[constant.KEY_PASSWORD] = edtPassword.text.toString().trim()
        loginData[constant.KEY_EMAIL] = edtEmail.text.toString().trim()
        // putAll runs after the credentials are set, so a device data entry with the same key as
        // email or password would replace it.
        loginData.putAll(utils.deviceData)

        utils.hideKeyboard(this)
        loginViewModel.loginUser(address!!, loginData)
    }

    override fun onResume() {
        // Alert and validator are initialised with this activity on every resume. Location updates
        // are active only between onResume and onPause.
        alert.init(this, this)
        validator.init(this)
        locationProvider.registerLocationUpdates(this, this)
        super.onResume()
    }

    override fun onPause() {
        locationProvider.unregisterLocationUpdates(this)
        super.onPause()
    }

    override fun onDestroy() {
        // Also unregisters from RxBus and from the alert communicator registered in onResume.
        locationProvider.unregisterLocationUpdates(this)
        unregisterRxBusReceiver()
        alert.unregisterAlertCommunicator(this)
        super.onDestroy()
    }

    private fun unregisterRxBusReceiver() {
        RxBus.get().unregister(this)
    }

    override fun onBackPressed() {
        // Back is ignored whenever tvSignIn is disabled.
        if (tvSignIn.isEnabled) super.onBackPressed()
    }


    private fun setLocalDataPostLogin(login: com.bravenix.data.model.Login){

        sessionManager.setStringDetail(constant.KEY_USER_ID, login.userId)
        // The stored email is the trimmed text the user typed, taken from loginData rather than
        // from the server response. userData!! throws if the response has no user data.
        sessionManager.setStringDetail(constant.KEY_EMAIL, loginData[constant.KEY_EMAIL])
        sessionManager.setStringDetail(constant.KEY_PAYMET_GATEWAY, login.organizationPaymentType)
        sessionManager.setStringDetail(constant.KEY_IS_TIP_AVAILABLE, login.tipFeatureStatus)
        sessionManager.setStringDetail(constant.KEY_SECURE_TOKEN, login.secureToken)
        sessionManager.setStringDetail(constant.KEY_MOBILE, login.userData!!.number)
        sessionManager.setStringDetail(constant.KEY_NAME, login.userData!!.name)
        sessionManager.setStringDetail(constant.KEY_FIRST_NAME, login.userData!!.firstName)
        sessionManager.setStringDetail(constant.KEY_LAST_NAME, login.userData!!.lastName)
        sessionManager.setStringDetail(constant.KEY_PHONE_CODE, login.userData!!.phoneCode)
        sessionManager.setStringDetail(constant.KEY_PROFILE_PIC, login.userData!!.picture)

    }

    /**
     * Required by AlertCommunicator; this screen uses only the organization key and language
     * callbacks, so the date, time, file and confirmation callbacks do nothing.
     */
    override fun chosenDate(date: Date) {

    }

    override fun chosenTime(time: Time) {

    }

    override fun chosenFile(file: File) {

    }

    override fun confirmationSlidingDialogButtonClicked(actionId: Int) {

    }

    /**
     * Only delegates to the superclass; this screen handles no results of its own.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

}
