/*
 * Validates trip requests and account form fields, and reports each failure on the spot: an error
 * on the EditText, a toast, or an alert dialog. Each public validate method passes a field's text
 * to a private isValid check, shows the matching message only when that check fails, and returns
 * the check's result. The trip checks combine coordinate, address, pickup-time and payment-type
 * checks, and read the saved payment type from the session. init must run before any method that
 * reads context, because most of them dereference it with !! and would throw otherwise.
 */
package com.bravenix.service.validator

import android.content.Context
import android.content.Intent
import android.util.Patterns
import android.widget.CheckBox
import android.widget.EditText
import com.google.android.gms.maps.model.LatLng
import com.bravenix.R
import com.bravenix.data.model.AppData
import com.bravenix.service.alert.Alert
import com.bravenix.service.alert.Date
import com.bravenix.service.alert.DialogCommunicator
import com.bravenix.service.alert.DialogData
import com.bravenix.service.alert.Time
import com.bravenix.service.dashboard.TripParams
import com.bravenix.service.payment.Payment
import com.bravenix.service.payment.Payments
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import com.bravenix.service.utils.Toast
import com.bravenix.service.utils.Utils
import com.bravenix.service.validator.rule.number.NumberFactory
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

/**
 * All collaborators are supplied through the constructor, but the Context arrives later through
 * init, so the same instance can be bound to the current screen.
 */
class Validator constructor(private var utils: Utils, private var numberFactory: NumberFactory,
                                    private var alert: Alert, private val appData: AppData,
                                    private val toast: Toast,
                                    private val sessionManager: SessionManager,
                                    private val constant: Constant,
                                    private val payment: Payment
) {

    /**
     * Stays null until init is called; methods using context!! throw on null, while those using
     * context?. just set a null error.
     */
    private var context: Context? = null

    fun init(context: Context)
    {
        this.context = context
        // utils and alert are bound to the same context, so toasts, dialogs and typefaces refer to
        // the screen passed in.
        utils.init(context)
        alert.init(context, null)
    }

    /*Trip Validations*/


    private fun isValidLatitude(latitude: Double?): Boolean {
        // Accepts the half-open range [-90, 90), so exactly 90 is rejected while -90 passes; null,
        // which validateLatLng passes for a missing LatLng, fails.
        return latitude != null && latitude >= -90 && latitude < 90
    }

    private fun isValidLongitude(longitude: Double?): Boolean {
        // Same half-open pattern, [-180, 180); 180.0 fails and -180.0 passes.
        return longitude != null && longitude >= -180 && longitude < 180
    }

    private fun isValidAddress(address: String?): Boolean {
        // Whitespace counts as content, so " " passes; only null or "" fail.
        return address != null && address.isNotEmpty()
    }


    private fun isValidFeedback(feedback: String): Boolean {
        return feedback.isNotEmpty()
    }

    /**
     * toFloat throws NumberFormatException on text such as "" or "abc", so callers must pass
     * numeric text; "0.00" returns false.
     */
    fun isValidAmount(amount: String) = amount.toFloat() > 0.0


    private fun isValidPaymentType(): Boolean {
        // An empty saved value is treated as no payment type chosen.
        val paymentType =  sessionManager.getStringDetail(constant.KEY_PAYMENTTYPE)
        return paymentType.isNotEmpty()
    }
    private fun isValidWallet(): Boolean {
        var isValidWalletAmount : Boolean = false
        val paymentType =  sessionManager.getStringDetail(constant.KEY_PAYMENTTYPE)
        // The result depends only on a payment type being stored, the same condition
        // validatePaymentType checks.
        if (paymentType.isNotEmpty()) {
            // The payment type is looked up, but any selected type is accepted
            payment.getPaymentType().id
            isValidWalletAmount = true
        }
        return isValidWalletAmount
    }

    private fun isValidPickupTime(time: Time?, date: Date?): Boolean {
        if(time != null && date != null) {
            var pickUpTimeWithAMOrPM : String
            // Minutes are not zero-padded, so 9 h 5 min becomes "9:5"; the HH:mm parser still
            // reads it as 09:05, and it is reformatted as "09:05 AM".
            var formattedTime = time.hour.toString() + ":" + time.minute
            var fmt = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            try {
                val date = fmt.parse(formattedTime)
                fmt = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                pickUpTimeWithAMOrPM = fmt.format(date)
            } catch (e: Exception) {
                e.printStackTrace()
                // An empty time leaves the combined string without its time part, so the parse
                // below fails and the pickup is rejected.
                pickUpTimeWithAMOrPM = ""
            }
            // Year, month and day are inserted as given, without padding, and parsed against
            // yyyy-MM-dd, so any date whose fields parse is accepted.
            val pickUpDateTime = String.format(Locale.ENGLISH, "%d-%d-%d", date.year, date.month, date.day) + " " + pickUpTimeWithAMOrPM
            val fmtPickUpDateTime = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
            val today = Calendar.getInstance()
            val timeDiff = context!!.resources.getInteger(R.integer.schedule_ride_time_threshold)
            // Now plus the configured threshold is the earliest pickup allowed; with a threshold
            // of 30, a pickup 20 minutes ahead is rejected.
            today.add(Calendar.MINUTE, timeDiff)
            var isAbove: Boolean
            try {
                val comparingTime = fmtPickUpDateTime.parse(pickUpDateTime)
                // Strictly later is required; a pickup exactly at the threshold fails.
                isAbove = comparingTime.compareTo(today.time) > 0
            } catch (e: ParseException) {
                e.printStackTrace()
                isAbove = false
            }
            if (!isAbove) {
                val timeDifference: String
                // The threshold is shown in minutes below an hour, otherwise as hours:minutes: 45
                // gives "45 minutes", 90 gives "1:30 hours", 65 gives "1:5 hours".
                if (timeDiff < 60)
                    timeDifference = "$timeDiff ${context!!.getString(R.string.lbl_minutes)}"
                else
                    timeDifference = "${timeDiff.div(60)}:${timeDiff.rem(60)} ${context!!.getString(R.string.lbl_hours)}"

                toast.show(String.format(Locale.ENGLISH, context!!.getString(R.string.lbl_time_error), timeDifference))
            }
            return isAbove
        } else {
            // Both toasts appear when both values are missing.
            if(time==null)
                toast.show(context!!.getString(R.string.err_pickup_time_required))
            if(date==null)
                toast.show(context!!.getString(R.string.err_pickup_date_required))
            return false
        }
    }


    /*Other Form Fields Validations*/


    private fun isValidFavoriteTitle(title: String): Boolean {
        return title.isNotEmpty()
    }


    private fun isValidCity(city: String): Boolean {
        return city.isNotEmpty()
    }

    private fun isValidOldAndNewPassword(old: String, newPassword: String): Boolean {
        // Plain equality; two empty fields count as equal and fail.
        return old != newPassword
    }

    private fun isValidOrganizationKey(organizationKey: String): Boolean {
        return organizationKey.isNotEmpty()
    }

    private fun isValidPasswordReEntered(password: String, reEnteredPassword: String): Boolean {
        return password == reEnteredPassword
    }

    private fun isValidPassword(password: String, isToCheckForSpace: Boolean): Boolean {
        var validPassword = false

        if (password.isNotEmpty()) {
            // The minimum is 6 characters, checked before the space rule, so "ab c" fails on
            // length alone.
            validPassword = password.length >= 6

            if(validPassword && isToCheckForSpace)
                // ^\S+$ matches only when the password contains no whitespace at all.
                validPassword = matchPattern("^\\S+$", password)
        }

        return validPassword
    }

    private fun isValidEmail(email: String): Boolean {
        // Uses the Android platform email pattern; an empty string does not match.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun isValidFirstName(firstName: String): Boolean {
        // Requires at least three characters, so "Al" fails.
        return firstName.length > 2
    }

    private fun isValidNumberVerificationCode(code: String): Boolean {
        return code.isNotEmpty()
    }

    private fun isValidLastName(lastName: String): Boolean {
        return lastName.length > 2
    }

    private fun isValidPromoCode(promoCode: EditText): Boolean {
        return promoCode.text.toString().isNotEmpty()
    }

    private fun isValidResponse(response: EditText): Boolean {
        return response.text.toString().isNotEmpty()
    }

    private fun matchPattern(patternToMatch: String, value: String): Boolean{
        val pattern = Pattern.compile(patternToMatch)
        return pattern.matcher(value).matches()
    }

    /*Validate Trip Methods*/


    fun validateAddress(address: String?, isToShowError: Boolean = true): Boolean{
        // Pass isToShowError = false when the caller shows its own message, as both trip checks do
        // for the drop address.
        val isValidAddress = isValidAddress(address)

        if(!isValidAddress && isToShowError)
            toast.show(context!!.getString(R.string.err_invalid_address))

        return isValidAddress
    }



    fun validateFeedback(feedback: EditText): Boolean {
        val isValidFeedback = isValidFeedback(feedback.text.toString())
        // The error is set on the field only; the return value is the only signal the caller gets.
        if (!isValidFeedback) feedback.error = context!!.getString(R.string.lbl_please_enter_your_data)
        return isValidFeedback
    }

    fun validatePaymentType( ): Boolean{
        val isValid = isValidPaymentType()
        return isValid
    }
    fun validatePickupTime(time: Time?, date:Date?) = isValidPickupTime(time, date)

    fun validateCity(city:EditText): Boolean {
        val isValidCity = isValidCity(city.text.toString())
        if(!isValidCity) city.error = context?.getString(R.string.msg_enter_city)
        return isValidCity
    }

    fun validateOldAndNewPassword(old:EditText, new: EditText): Boolean {
        val isValidOldAndNewPassword = isValidOldAndNewPassword(old.text.toString(), new.text.toString())

        if(!isValidOldAndNewPassword) {
            new.error = context!!.getString(R.string.error_recent)
            // Moves the cursor to the end of the text so the user can keep editing after the error
            // appears.
            new.setSelection(new.text.length)
        }

        return isValidOldAndNewPassword
    }

    fun validateOrganizationKey(organizationKey: EditText): Boolean {
        val isValidOrganizationKey = isValidOrganizationKey(organizationKey.text.toString())

        if(!isValidOrganizationKey) organizationKey.error = context!!.getString(R.string.error_organization_key)

        return isValidOrganizationKey
    }

    fun validateReEnteredPassword(password:EditText, reEnteredPassword: EditText): Boolean {
        val isValidPassword = isValidPasswordReEntered(password.text.toString(), reEnteredPassword.text.toString())

        if(!isValidPassword) {
            reEnteredPassword.error = context!!.getString(R.string.error_pass_mismatch)
            reEnteredPassword.setSelection(reEnteredPassword.text.length)
        }

        return isValidPassword
    }

    fun validatePassword(password:EditText, isToCheckForSpace: Boolean): Boolean {

        val isValidPassword = isValidPassword(password.text.toString(), isToCheckForSpace)

        if(!isValidPassword){
            // Mirrors isValidPassword in the same order, so the first rule that fails picks the
            // message: 1–5 characters give the length error, whitespace with the check on gives
            // the space error, and anything left (an empty field) gives the enter-password prompt.
            val error = if(password.text.toString().isNotEmpty() && password.text.toString().length < 6)
                context!!.getString(R.string.error_pass_length)
            else if(isToCheckForSpace && password.text.toString().isNotEmpty() && !matchPattern("^\\S+$", password.text.toString()))
                context?.getString(R.string.err_pass_space)
            else
                context!!.getString(R.string.msg_enter_password)

            password.error = error
        }

        return isValidPassword
    }

    fun validateNumber(number:EditText): Boolean {
        // The number rule comes from numberFactory on every call, so which format is accepted
        // depends on what that factory returns.
        val isValidNumber = numberFactory.getRule().isValidNumber(number.text.toString())

        if(!isValidNumber)
            // An empty field gets the required message and non-empty text gets the invalid-number
            // message; the string is passed through utils before it is set as the error.
            number.error = utils.getDefaultTypeFaceSS(context!!.getString(
                    if(number.text.toString().isNotEmpty())  R.string.msg_invalid_phn_number
                    else R.string.lbl_mobile_number_is_required))

        return isValidNumber
    }

    fun validateEmail(email:EditText): Boolean {
        val isValidEmail = isValidEmail(email.text.toString())

        if(!isValidEmail)
            // Empty input asks for an email, while any other failing input reports it as invalid.
            email.error = context!!.getString(if(email.text.toString().isEmpty()) R.string.msg_enter_email else R.string.msg_invalid_email)

        return isValidEmail
    }

    fun validateFirstName(firstName:EditText): Boolean {
        val isValidFirstName = isValidFirstName(firstName.text.toString())

        if(!isValidFirstName)
            firstName.error = context!!.getString(R.string.msg_enter_first_name)

        return isValidFirstName
    }

    fun validateFavoriteTitle(title: EditText): Boolean {
        val isValidTitle = isValidFavoriteTitle(title.text.toString())

        if(!isValidTitle)
            title.error = context!!.getString(R.string.error_favortie_title)

        return isValidTitle
    }

    fun validateNumberVerificationCode(code:EditText): Boolean {
        val isValidNumberVerificationCode = isValidNumberVerificationCode(code.text.toString())

        if(!isValidNumberVerificationCode)
            code.error = context!!.getString(R.string.lbl_verification_code_is_required)

        return isValidNumberVerificationCode
    }

    fun validateLastName(lastName:EditText): Boolean{
        val isValidFirstName = isValidLastName(lastName.text.toString())

        if(!isValidFirstName)
            lastName.error = context!!.getString(R.string.msg_enter_last_name)

        return isValidFirstName
    }

    fun validatePromoCode(promoCode: EditText): Boolean {
        val isValidPromo = isValidPromoCode(promoCode)

        if(!isValidPromo)
            promoCode.error = context?.getString(R.string.error_promo_code_required)

        return isValidPromo
    }

    fun validateResponse(response: EditText): Boolean {
        val isValidResponse = isValidResponse(response)

        if(!isValidResponse)
            response.error = context?.getString(R.string.error_description)

        return isValidResponse
    }

    fun validateTermsAndConditions(termsAndConditions: CheckBox): Boolean {
        // Uses a dialog instead of a field error, since a CheckBox has no text to show an error
        // next to.
        return if(termsAndConditions.isChecked)
            true
        else {
            alert.showMessage(context!!.getString(R.string.error_terms_condition))
            false
        }
    }

    fun validateScheduleTrip(scheduleTripParams: TripParams): Boolean {
        if(isValidScheduleTrip(scheduleTripParams))
            return true
        return false
    }

    private fun isValidScheduleTrip(scheduleTripParams: TripParams ): Boolean {
        val currentContext = context!!
        // The drop is accepted if either its coordinates or its address is valid; the checks run
        // in order, so only the first failing step shows a toast.
        if(validateLatLng(scheduleTripParams.dropPosition) || validateAddress(scheduleTripParams.dropAddress, false)) {
            if(scheduleTripParams.pickupDate != null) {
                if(scheduleTripParams.pickupTime != null) {
                    // The pickup needs both valid coordinates and a non-empty address; the address
                    // is checked silently so err_pickup is the only toast.
                    if(validateLatLng(scheduleTripParams.pickupPosition) && validateAddress(scheduleTripParams.pickupAddress, false))
                        return true
                    else
                        toast.show(currentContext.getString(R.string.err_pickup))
                } else
                    toast.show(currentContext.getString(R.string.lbl_enter_pickup_time))
            } else
                toast.show(currentContext.getString(R.string.lbl_enter_pickup_date))
        } else
            toast.show(currentContext.getString(R.string.err_drop))
        return false
    }
    fun validateLatLng(latLng: LatLng?): Boolean {
        // A null LatLng passes null to both checks, so it fails without throwing.
        return isValidLatitude(latLng?.latitude) && isValidLongitude(latLng?.longitude)
    }

    fun validateTrip(tripParams: TripParams): Boolean{
        if(isValidTrip(tripParams))
            return true
        else
            return false
    }

    private fun isValidTrip(tripParams: TripParams): Boolean {
        val currentContext = context!!
        // validateAddress is called with its default here, so an empty pickup address shows the
        // invalid-address toast and then err_pickup.
        if(validateLatLng(tripParams.pickupPosition) && validateAddress(tripParams.pickupAddress)) {
            // The drop fails only when the destination-mandatory flag is set and both the drop
            // coordinates and the drop address are invalid; with the flag off, any drop is
            // accepted.
            if(!(currentContext.resources.getBoolean(R.bool.is_destination_mandatory) && !validateLatLng(tripParams.dropPosition) && !validateAddress(tripParams.dropAddress, false))) {
                if(validatePaymentType()) {
                    if(isValidWallet()) {
                        return true
                    }
                } else {
                    // When no payment type is stored, the user is asked to choose one; OK opens
                    // the Payments screen, Cancel does nothing, and validation returns false
                    // either way.
                    alert.showMessageWithConfirmation(context?.getString( R.string.lbl_please_select_payment_type),
                            object: DialogCommunicator {
                                override fun onSuccess(dialogData: DialogData?) {
                                    val intent = Intent(context, Payments::class.java)
                                    context?.startActivity(intent)
                                }
                                override fun onFailure(dialogData: DialogData?) {}
                            },
                            positiveLabel = context?.getString( R.string.lbl_ok),
                            negativeLabel = context?.getString( R.string.lbl_cancel)
                    )
                    return false
                }
            }else{
                toast.show(currentContext.getString(R.string.err_drop))
                return false
            }

        } else {
            toast.show(currentContext.getString(R.string.err_pickup))
            return false
        }
        // Reached when a payment type is set but isValidWallet returns false.
        return false
    }
}
