/*
 * Drives a sign-up screen: once the validator accepts the form, a tap on tvSignUp asks
 * LocationProvider for the current position, resolves it to an Address through AddressViewModel,
 * and sends the form fields with that address to RegisterViewModel. Location updates that arrive
 * earlier pre-fetch an address once, so the tap can reuse it while the device stays within 100 by
 * the distance helper. mRequestParams is the shared store: the city picker and registerUser fill
 * it, and the post-register step reads it back to save session data and to build a User for
 * State.checkState. Country codes arrive over RxBus from the country dialog, and LiveData
 * observers feed both view models' results back into this activity.
 */
package com.bravenix.service.authorization

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.google.android.libraries.places.api.model.TypeFilter
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.bravenix.R
import com.bravenix.data.model.Address
import com.bravenix.data.model.User
import com.bravenix.data.viewmodel.AddressViewModel
import com.bravenix.data.viewmodel.RegisterViewModel
import com.bravenix.databinding.ActivityRegisterBinding
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.address.Result
import com.bravenix.service.address.SearchAddress
import com.bravenix.service.alert.Alert
import com.bravenix.service.alert.AlertCommunicator
import com.bravenix.service.alert.Date
import com.bravenix.service.alert.File
import com.bravenix.service.alert.Time
import com.bravenix.service.custom.SpaxiEditText
import com.bravenix.service.custom.SpaxiTextView
import com.bravenix.service.legal.Content
import com.bravenix.service.location.LocationCommunicator
import com.bravenix.service.location.LocationProvider
import com.bravenix.service.state.State
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.Country
import com.bravenix.service.utils.SessionManager
import com.bravenix.service.utils.Utils
import com.bravenix.service.validator.Validator
import com.bravenix.service.validator.rule.number.NumberFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject
import com.bravenix.service.utils.ACTIVITY_ADDRESS_SEARCH
import com.bravenix.service.utils.ACTIVITY_ADDRESS_SEARCH_RESULT

/**
 * The activity is its own location, alert, click and focus callback, so every listener set in
 * setListener and setupToolbar routes into onClick or onFocusChange here, and onDestroy must undo
 * the registrations made in onCreate.
 */
class Register : BaseActivity(), LocationCommunicator, View.OnClickListener, View.OnFocusChangeListener,
    AlertCommunicator {

    @Inject
    lateinit var alert: Alert

    @Inject
    lateinit var constant: Constant

    @Inject
    lateinit var country: Country

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var numberFactory: NumberFactory

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var state: State

    @Inject
    lateinit var utils: Utils

    @Inject
    lateinit var validator: Validator

    /**
     * Lazy alias for this activity, used as the Context of the SearchAddress intent in onClick.
     */
    private val context: Register by lazy { this }

    @Inject
    lateinit var addressViewModel: AddressViewModel

    @Inject
    lateinit var registerViewModel: RegisterViewModel

    /**
     * Last resolved address; registerUser dereferences it, so a registration may only start after
     * the address observer or an earlier lookup has set it.
     */
    private var mAddress: Address? = null
    /**
     * Kept so the RxBus country callback can dismiss the dialog after a pick.
     */
    private var mCountryDialog: Dialog? = null
    /**
     * Location whose address is being fetched; the address observer copies its coordinates onto
     * the result, so it has to be set before addressViewModel.getAddress is called.
     */
    private var mLocation: Location? = null
    /**
     * Set by the first address query, after which onLocationChanged stops issuing background
     * lookups.
     */
    private var mIsQueriedForAddress = false
    /**
     * True only when the pending lookup came from a sign-up tap; the observer then continues into
     * registerUser, otherwise it just caches the address.
     */
    private var mIsRegisterActionPerformed = false
    /**
     * Request body shared across methods: onActivityResult adds city and country code,
     * registerUser adds form fields and device data, and the post-register methods read them back.
     * Keys persist between attempts, so each later put overwrites the earlier value.
     */
    private val mRequestParams = HashMap<String, String>()

    /**
     * This method sets the data to the views.
     */
    private fun configureData() {
        // The organization key resource is copied into the session only when non-empty, so a blank
        // resource leaves any stored key as it was.
        if (getString(R.string.ORGANIZATION_KEY).isNotEmpty()) {
            sessionManager.setStringDetail(constant.KEY_ORGANIZATION, getString(R.string.ORGANIZATION_KEY))
        }

        // The country code is fetched on the io scheduler and applied on the main thread because
        // setText must run on the UI thread; map is used only for its side effect on the field.
        country.getCountryCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { countryCode ->
                    findViewById<SpaxiEditText>(R.id.edtCountryCode).apply {
                        var mCountryCode = countryCode
                        // Any "true" substring in the returned value is removed, so only the rest
                        // of the string is shown.
                        if (mCountryCode.contains("true")) {
                            mCountryCode = mCountryCode.replace("true", "")
                        }

                        setText(mCountryCode)
                        // Stays clickable because a click on this field opens the country dialog
                        // through onClick.
                        isClickable = true
                    }
                }
                .subscribe()
    }

    /**
     * This method configures the required views.
     */
    private fun configureViews() {
        val tvTermAndCondition = findViewById<SpaxiTextView>(R.id.tvTermsAndCondition)
        // LinkMovementMethod is what lets ClickableSpan receive taps; the transparent highlight
        // stops the tapped range from being tinted.
        tvTermAndCondition.movementMethod = LinkMovementMethod.getInstance()
        tvTermAndCondition.highlightColor = Color.TRANSPARENT

        val strTermsAndCondition = tvTermAndCondition.text.toString()
        val spannableString = SpannableString(strTermsAndCondition)

        // Opens the terms page in Content; FLAG_ACTIVITY_NO_HISTORY keeps that page off the back
        // stack once the user leaves it.
        val termsClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View?) {
                val contentIntent = Intent(this@Register, Content::class.java).apply {
                    putExtra(constant.KEY_TITLE, getString(R.string.lbl_terms_and_condition))
                    putExtra(constant.KEY_PAGE_ID, "terms_condition")
                    flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }

                startActivity(contentIntent)
                overridePendingTransition(R.animator.push_up_in, R.animator.push_down_out)
            }

            // Draws the clickable range as bold black text without the default link underline.
            override fun updateDrawState(ds: TextPaint?) {
                super.updateDrawState(ds)
                ds!!.run {
                    isUnderlineText = false
                    color = Color.BLACK
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }
        }

        // Same as the terms span, but with the privacy page id and title.
        val privacyPolicyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View?) {
                val contentIntent = Intent(this@Register, Content::class.java).apply {
                    putExtra(constant.KEY_TITLE, getString(R.string.lbl_privacy_policy))
                    putExtra(constant.KEY_PAGE_ID, "privacy_policy")
                    flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }

                startActivity(contentIntent)
                overridePendingTransition(R.animator.push_up_in, R.animator.push_down_out)
            }

            override fun updateDrawState(ds: TextPaint?) {
                super.updateDrawState(ds)
                ds!!.run {
                    isUnderlineText = false
                    color = Color.BLACK
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }
        }

        val strTerms = getString(R.string.lbl_terms)
        val strPrivacyPolicy = getString(R.string.lbl_privacy)
        val fullText = getString(R.string.lbl_terms_and_condition_u)

        // Offsets are looked up in lbl_terms_and_condition_u but applied to the view's text, so
        // both must hold the same words at the same positions; if lbl_terms starts at index 20
        // with length 5, the span covers 20 up to 25, end exclusive.
        spannableString.setSpan(termsClickableSpan, fullText.indexOf(strTerms), fullText.indexOf(strTerms) + strTerms.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(privacyPolicyClickableSpan, fullText.indexOf(strPrivacyPolicy), fullText.indexOf(strPrivacyPolicy) + strPrivacyPolicy.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvTermAndCondition.text = spannableString
    }

    /**
     * This method fetches the address if it is required.
     */
    private fun fetchAddressIfRequired(location: Location) {
        // A new lookup runs when nothing is cached or the cached address lies more than 100 away
        // by utils.getDistanceBetweenLocation; otherwise the cached address is reused and
        // registration goes straight on.
        if (mAddress == null || (utils.getDistanceBetweenLocation(mAddress!!.latitude, mAddress!!.longitude, location.latitude, location.longitude) > 100)) {
            getAddress(location, true)
        } else {
            registerUser()
        }
    }

    /**
     * This method is used to get the addrerss from current location.
     */
    private fun getAddress(location: Location, isRegisterActionPerformed: Boolean) {
        // These fields are set before the view model call because the address observer reads
        // mLocation and mIsRegisterActionPerformed when the result arrives.
        mIsQueriedForAddress = true
        mLocation = location
        mIsRegisterActionPerformed = isRegisterActionPerformed
        addressViewModel.getAddress(location.latitude, location.longitude)
    }

    /**
     * This method displays the country dialog.
     */
    private fun inputUserCountry() {
        // Stored so performCountryAdapterItemClick can close the dialog.
        mCountryDialog = alert.getCountryDialog()
        mCountryDialog!!.show()
    }

    /**
     * This method handles the post actions that are supposed to be performed after the successful
     * registering of the user.
     */
    private fun performPostRegisterAction(register: com.bravenix.data.model.Register) {
        register.run {
            // Session data is written first, then the organization key from the field is copied
            // onto the response.
            setLocalDataPostRegister(this)
            val mOrganizationKey = findViewById<SpaxiEditText>(R.id.edtOrganizationKey).text.toString().trim()
            register.organizationKey = mOrganizationKey

            // registerUser put these keys before sending the request, so the non-null assertions
            // rely on that order; first and last name may be null in the User.
            val mUserName = mRequestParams[constant.KEY_NAME]!!
            val mEmailAddress = mRequestParams[constant.KEY_EMAIL]!!
            val mMobile = mRequestParams[constant.KEY_MOBILE]!!
            val mCountryCode = mRequestParams[constant.KEY_PHONE_CODE]!!
            val mFirstName = mRequestParams[constant.KEY_FIRST_NAME]
            val mLastName = mRequestParams[constant.KEY_LAST_NAME]
            val mUser = User(mEmailAddress, mUserName, mMobile, null, mCountryCode, null, mFirstName, mLastName)

            // Hands the response's stateCode, payment types and the new User to State.checkState;
            // the assertion requires the response to carry a stateCode.
            state.checkState(com.bravenix.data.communicator.State(register.stateCode!!, mUser, register.paymentTypes, false))
        }
    }

    /**
     * This method registers the address observer.
     */
    private fun registerAddressObserver() {
        // Bound to this activity's lifecycle; it overwrites the result's coordinates with
        // mLocation, so the cached address always carries the coordinates that were queried.
        addressViewModel.getAddressObservable().observe(this, Observer { address ->
            address.run {
                latitude = mLocation!!.latitude
                longitude = mLocation!!.longitude
                mAddress = this
                // Background lookups from onLocationChanged stop here; only a lookup started by a
                // sign-up tap continues into registration.
                if (mIsRegisterActionPerformed) {
                    registerUser()
                }
            }
        })
    }

    /**
     * This methods registers the registration success observer.
     */
    private fun registerRegisterObserver() {
        // Each registration response emitted by the view model runs the post-register steps.
        registerViewModel.getRegisterObservable().observe(this, Observer { register ->
            performPostRegisterAction(register)
        })
    }

    /**
     * This method registers to rx bus.
     */
    private fun registerRxBusReceiver() {
        // Needed for the @Subscribe country callback to receive events; onDestroy undoes it.
        RxBus.get().register(this)
    }

    /**
     * This method registers the user to our server.
     */
    private fun registerUser() {

        // The full name is joined with one space, so "Ann" and "Lee" give "Ann Lee"; first and
        // last name are also sent separately below.
        mRequestParams.put(constant.KEY_NAME, String.format(Locale.ENGLISH, "%s %s", findViewById<SpaxiEditText>(R.id.edtFirstName).text.toString().trim(),
            findViewById<SpaxiEditText>(R.id.edtLastName).text.toString().trim()))

        mRequestParams.put(constant.KEY_FIRST_NAME, findViewById<SpaxiEditText>(R.id.edtFirstName).text.toString().trim())

        mRequestParams.put(constant.KEY_LAST_NAME, findViewById<SpaxiEditText>(R.id.edtLastName).text.toString().trim())

        // Mobile is the country code text followed directly by the formatted number, so "+1" and a
        // formatted "5551234" give "+15551234".
        mRequestParams.put(constant.KEY_MOBILE, String.format(Locale.ENGLISH, "%s%s", findViewById<SpaxiEditText>(R.id.edtCountryCode).text.toString().trim(),
            numberFactory.getRule().getFormattedNumber(findViewById<SpaxiEditText>(R.id.edtPhoneNumber).text.toString().trim())))

        val enteredEmail = findViewById<SpaxiEditText>(R.id.edtEmailAddress).text.toString()
        // A blank email falls back to a value built from "#", the first name, a dot, the last name
        // and a fixed domain suffix, so KEY_EMAIL is always set.
        if (enteredEmail.trim().isNotEmpty()) {
            mRequestParams.put(constant.KEY_EMAIL, findViewById<SpaxiEditText>(R.id.edtEmailAddress).text.toString().trim())
        } else {
            mRequestParams.put(constant.KEY_EMAIL, String.format(Locale.ENGLISH, "%s%s%s%s%s", "#", findViewById<SpaxiEditText>(R.id.edtFirstName).text.toString().trim(),
                ".", findViewById<SpaxiEditText>(R.id.edtLastName).text.toString().trim(),
                "@abc.com"))
        }

        mRequestParams.put(constant.KEY_PASSWORD, findViewById<SpaxiEditText>(R.id.edtPassword).text.toString().trim())

        mRequestParams.put(constant.KEY_PHONE_CODE, findViewById<SpaxiEditText>(R.id.edtCountryCode).text.toString().trim())

        // The referral code is sent only when the is_free_ride_enabled flag is on.
        if (resources.getBoolean(R.bool.is_free_ride_enabled)) mRequestParams.put(constant.KEY_REFERRALCODE, findViewById<SpaxiEditText>(R.id.edtReferalCode).text.toString().trim())
        mRequestParams.put(constant.KEY_USER_ORGANIZATION_KEY, findViewById<SpaxiEditText>(R.id.edtOrganizationKey).text.toString())

        // Device data is merged last, so any key it shares with the form values replaces them.
        mRequestParams.putAll(utils.getDeviceData())

        // Both routes from fetchAddressIfRequired reach this point only after mAddress has been
        // set.
        registerViewModel.registerUser(mAddress!!, mRequestParams)
    }

    /**
     * This method sets the listener.
     */
    private fun setListener() {
        // The activity handles every click and focus change; the phone field also gets a
        // formatting TextWatcher from the number rule.
        findViewById<SpaxiTextView>(R.id.tvSignUp).setOnClickListener(this)
        findViewById<SpaxiEditText>(R.id.edtOrganizationKey).onFocusChangeListener = this
        findViewById<SpaxiEditText>(R.id.edtPhoneNumber).onFocusChangeListener = this
        val edtPhoneNumber = findViewById<SpaxiEditText>(R.id.edtPhoneNumber)
        edtPhoneNumber.addTextChangedListener(numberFactory.getRule().getTextWatcher(edtPhoneNumber))
        findViewById<SpaxiEditText>(R.id.edtEmailAddress).onFocusChangeListener = this
        findViewById<SpaxiEditText>(R.id.edtPassword).onFocusChangeListener = this
        findViewById<ImageView>(R.id.ivPassword).setOnClickListener(this)
        findViewById<SpaxiEditText>(R.id.edtReEnterPassword).onFocusChangeListener = this
        findViewById<ImageView>(R.id.ivReEnterPassword).setOnClickListener(this)
        findViewById<SpaxiEditText>(R.id.edtCountryCode).setOnClickListener(this)
        // The city field listens for both click and focus, so moving into it opens the search just
        // as a tap does.
        findViewById<SpaxiEditText>(R.id.edtCity).setOnClickListener(this)
        findViewById<SpaxiEditText>(R.id.edtCity).onFocusChangeListener = this
    }

    /**
     * This method sets the registered data into the Local preference.
     *
     * @param register Register object which needs to be set to local storage.
     */
    private fun setLocalDataPostRegister(register: com.bravenix.data.model.Register) {
        // Stores the tokens and flags from the server response first, then the values this screen
        // sent.
        sessionManager.setStringDetail(constant.KEY_USER_ID, register.userId)
        sessionManager.setStringDetail(constant.KEY_SECURE_TOKEN, register.secureToken)
        sessionManager.setStringDetail(constant.KEY_IS_TIP_AVAILABLE, register.isTipFeatureEnable)
        sessionManager.setStringDetail(constant.KEY_PAYMET_GATEWAY, register.organizationPaymentType)
        // registerUser always sets KEY_EMAIL, so the empty fallback applies only if this runs
        // without it.
        if (mRequestParams.containsKey(constant.KEY_EMAIL)) {
            sessionManager.setStringDetail(constant.KEY_EMAIL, mRequestParams[constant.KEY_EMAIL])
        } else {
            sessionManager.setStringDetail(constant.KEY_EMAIL, "")
        }

        sessionManager.setStringDetail(constant.KEY_ORGANIZATION, findViewById<SpaxiEditText>(R.id.edtOrganizationKey).text.toString().trim())

        sessionManager.setStringDetail(constant.KEY_NAME, mRequestParams[constant.KEY_NAME])
        sessionManager.setStringDetail(constant.KEY_FIRST_NAME, findViewById<SpaxiEditText>(R.id.edtFirstName).text.toString())
        sessionManager.setStringDetail(constant.KEY_LAST_NAME, findViewById<SpaxiEditText>(R.id.edtLastName).text.toString())
        sessionManager.setStringDetail(constant.KEY_MOBILE, mRequestParams[constant.KEY_MOBILE])
        sessionManager.setStringDetail(constant.KEY_PHONE_CODE, mRequestParams[constant.KEY_PHONE_CODE])
    }

    /**
     * This method instantiates and setups the Toolbar.
     */
    private fun setupToolbar() {
        // The option icon becomes the translate drawable and opens the language dialog through
        // onClick.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        findViewById<SpaxiTextView>(R.id.tvTitle).text = getString(R.string.lbl_sign_up).toUpperCase()
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgOption).apply {
            setImageResource(R.drawable.translate)
            setOnClickListener(this@Register)
        }
    }

    /**
     * This method unregisters from rx bus.
     */
    private fun unregisterRxBusReceiver() {
        RxBus.get().unregister(this)
    }

    /**
     * This method validates the inputs provided by the user.
     */
    private fun validateInputs(): Boolean {
        // Checks run in order and stop at the first failure, so only the first invalid field is
        // flagged per tap; the re-entered password is checked on its own and then against the
        // first.
        return validator.validateFirstName(findViewById<SpaxiEditText>(R.id.edtFirstName))
                && validator.validateLastName(findViewById<SpaxiEditText>(R.id.edtLastName))
                && validator.validateEmail(findViewById<SpaxiEditText>(R.id.edtEmailAddress))
                && validator.validatePassword(findViewById<SpaxiEditText>(R.id.edtPassword), true)
                && validator.validatePassword(findViewById<SpaxiEditText>(R.id.edtReEnterPassword), false)
                && validator.validateReEnteredPassword(findViewById<SpaxiEditText>(R.id.edtPassword), findViewById(R.id.edtReEnterPassword))
                && validator.validateNumber(findViewById<SpaxiEditText>(R.id.edtPhoneNumber))
                && validator.validateCity(findViewById<SpaxiEditText>(R.id.edtCity))
                && validator.validateOrganizationKey(findViewById<SpaxiEditText>(R.id.edtOrganizationKey))
                && validator.validateTermsAndConditions(findViewById<CheckBox>(R.id.chkAgreeWithTerms))
    }

    /**
     * Alert callbacks this screen does not use; they stay empty to satisfy AlertCommunicator.
     */
    override fun chosenDate(date: Date) {}
    override fun chosenFile(file: File) {}
    override fun chosenTime(time: Time) {}
    override fun confirmationSlidingDialogButtonClicked(which: Int) {}
    override fun enteredOrganizationKey(organizationKey: String) {}

    override fun currentLocation(location: Location) {
        // Reached after a sign-up tap asks locationProvider for the current location.
        fetchAddressIfRequired(location)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Only a result with request code 991, the code used when opening SearchAddress, and
        // result code 992 is handled; other results are ignored.
        if (requestCode == ACTIVITY_ADDRESS_SEARCH
            && resultCode == ACTIVITY_ADDRESS_SEARCH_RESULT) {

            val result = intent!!.getParcelableExtra<Result>(constant.INTENT_RESULT)
            val address = result.address
            // A city is rejected when locality, adminArea and subAdminArea are all null, or when
            // the country code is missing.
            if ((null == address.locality && null == address.adminArea && null == address.subAdminArea)
                || null == address.countryCode) {
                findViewById<SpaxiEditText>(R.id.edtCity).error = getString(R.string.err_invalid_city)
            } else {
                // The city name prefers locality, then subAdminArea, then adminArea; it stays in
                // mRequestParams for registerUser.
                mRequestParams.put(constant.KEY_RIDER_CITY, if (null != address.locality) address.locality else if (null != address.subAdminArea) address.subAdminArea else address.adminArea)
                mRequestParams.put(constant.KEY_COUNTRY_CODE, address.countryCode)

                findViewById<SpaxiEditText>(R.id.edtCity).setText(mRequestParams[constant.KEY_RIDER_CITY])
                findViewById<SpaxiEditText>(R.id.edtCity).error = null
            }
        }
    }

    override fun onBackPressed() {
        // Back navigation is ignored while tvSignUp is disabled.
        val strEnabled = findViewById<SpaxiTextView>(R.id.tvSignUp).isEnabled
        if (strEnabled) {
            overridePendingTransition(R.animator.push_up_in, R.animator.push_down_out)
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.edtCity -> {
                val searchAddressIntent = Intent(context, SearchAddress::class.java)
                searchAddressIntent.putExtra(constant.INTENT_IS_DESTINATION, false)
                // Asks SearchAddress for city results only; the pick returns through
                // onActivityResult with request code 991.
                searchAddressIntent.putExtra(constant.INTENT_DATA, TypeFilter.CITIES as Parcelable)
                searchAddressIntent.putExtra(constant.INTENT_CALLING_ACTIVITY, Register::class.java.simpleName)
                startActivityForResult(searchAddressIntent, ACTIVITY_ADDRESS_SEARCH)
            }

            R.id.edtCountryCode -> {
                inputUserCountry()
            }

            R.id.imgBack -> {
                onBackPressed()
            }

            R.id.imgOption -> {
                alert.showLanguageDialog()
            }

            R.id.ivPassword -> {
                // The current icon is identified by comparing its constant state with the show and
                // hide drawables. The show icon means the text is masked, so it is revealed and
                // the icon switches to hide. Selection is set to the text length to put the cursor
                // back at the end after the transformation changes.
                if (findViewById<ImageView>(R.id.ivPassword).drawable.constantState == getDrawable(R.drawable.show_password).constantState) {
                    findViewById<SpaxiEditText>(R.id.edtPassword).apply {
                        transformationMethod = null
                        setSelection(findViewById<SpaxiEditText>(R.id.edtPassword).text.length)
                    }

                    findViewById<ImageView>(R.id.ivPassword).setImageDrawable(getDrawable(R.drawable.hide_password))
                } else if (findViewById<ImageView>(R.id.ivPassword).drawable.constantState == getDrawable(R.drawable.hide_password).constantState) {
                    findViewById<ImageView>(R.id.ivPassword).setImageDrawable(getDrawable(R.drawable.show_password))
                    findViewById<SpaxiEditText>(R.id.edtPassword).apply {
                        transformationMethod = PasswordTransformationMethod()
                        setSelection(findViewById<SpaxiEditText>(R.id.edtPassword).text.length)
                    }
                }
            }

            R.id.ivReEnterPassword -> {
                // Same toggle as above, for the re-entered password field.
                if (findViewById<ImageView>(R.id.ivReEnterPassword).drawable.constantState == getDrawable(R.drawable.show_password).constantState) {
                    findViewById<SpaxiEditText>(R.id.edtReEnterPassword).apply {
                        transformationMethod = null
                        setSelection(findViewById<SpaxiEditText>(R.id.edtReEnterPassword).text.length)
                    }

                    findViewById<ImageView>(R.id.ivReEnterPassword).setImageDrawable(getDrawable(R.drawable.hide_password))
                } else if (findViewById<ImageView>(R.id.ivReEnterPassword).drawable.constantState == getDrawable(R.drawable.hide_password).constantState) {
                    findViewById<ImageView>(R.id.ivReEnterPassword).setImageDrawable(getDrawable(R.drawable.show_password))
                    findViewById<SpaxiEditText>(R.id.edtReEnterPassword).apply {
                        transformationMethod = PasswordTransformationMethod()
                        setSelection(findViewById<SpaxiEditText>(R.id.edtReEnterPassword).text.length)
                    }
                }
            }

            R.id.tvSignUp -> {
                // Registration starts only after validation; the location reply continues in
                // currentLocation.
                if (validateInputs()) {
                    locationProvider.getCurrentLocation()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set first, then injection; every injected field used below needs
        // inject to have run.
        DataBindingUtil.setContentView<ActivityRegisterBinding>(this, R.layout.activity_register)
        SSBApp.ssbComponent.inject(this)

        // Location callbacks start here and come back through currentLocation and
        // onLocationChanged.
        locationProvider.registerLocationUpdates(this, this)
        state.init(this)
        alert.init(this, this)
        validator.init(this)

        findViewById<SpaxiTextView>(R.id.tvSignUp).run {
            // The view model gets this activity and the sign-up button's parent view group.
            registerViewModel.init(this@Register, parent as ViewGroup)

            registerRxBusReceiver()
            registerAddressObserver()
            registerRegisterObserver()
            setupToolbar()
            setListener()
            configureViews()
            configureData()
        }
    }

    override fun onDestroy() {
        // Undoes the location, RxBus and alert registrations from onCreate before the activity
        // goes away.
        locationProvider.unregisterLocationUpdates(this)
        unregisterRxBusReceiver()
        alert.unregisterAlertCommunicator(this)
        super.onDestroy()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Focusing the city field acts as a click, which opens the city search instead of allowing
        // typed input.
        if (v?.id == R.id.edtCity && hasFocus) {
            findViewById<SpaxiEditText>(R.id.edtCity).performClick()
        }
    }

    override fun onLanguageSet() {
        // Recreating the activity reloads every string in the newly chosen language.
        recreate()
    }

    override fun onLocationChanged(location: Location) {
        // Pre-fetches an address once from the first location update; mIsQueriedForAddress blocks
        // later updates, and the false flag keeps the observer from starting registration.
        if (!mIsQueriedForAddress) {
            getAddress(location, false)
        }
    }

    @Subscribe(tags = [Tag("message_country_adapter_item_click")])
    fun performCountryAdapterItemClick(callingCode: String) {
        // RxBus delivers the calling code picked in the country dialog; a "+" is prefixed, so "44"
        // becomes "+44", and any earlier error on the field is cleared.
        findViewById<SpaxiEditText>(R.id.edtCountryCode).apply {
            error = null
            val strCountryCode = String.format(Locale.ENGLISH, "%s%s", "+", callingCode)
            setText(strCountryCode)
        }

        // The dialog is closed only if it is still showing; a null dialog is skipped.
        mCountryDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }
}
