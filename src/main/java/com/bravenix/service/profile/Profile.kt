/*
 * Runs the edit-profile screen, where form fields are checked against the values stored in
 * SessionManager to decide whether anything changed. Saving takes one of two paths. If the mobile
 * number changed, an SMS is sent first, and the save waits until the verify-number observer fires.
 * Otherwise the fields are validated and saveProfile runs straight away, uploading a picked image
 * first if there is one. A result from the profile view model closes the screen. Image picks come
 * back through chosenFile, permission and activity results are posted on RxBus tags, and country
 * codes come back through an RxBus subscription.
 */
package com.bravenix.service.profile

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer

import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.bravenix.R
import com.bravenix.data.model.Image
import com.bravenix.data.model.SendSms
import com.bravenix.data.model.VerifyNumber
import com.bravenix.data.viewmodel.ProfileViewModel
import com.bravenix.data.viewmodel.SendSmsViewModel
import com.bravenix.data.viewmodel.VerifyNumberViewModel
import com.bravenix.databinding.ActivityProfileBinding
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.alert.Alert
import com.bravenix.service.alert.AlertCommunicator
import com.bravenix.service.alert.Date
import com.bravenix.service.alert.DialogCommunicator
import com.bravenix.service.alert.DialogData
import com.bravenix.service.alert.Time
import com.bravenix.service.permission.Result
import com.bravenix.service.uploader.Uploader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.PERMISSION_CAMERA
import com.bravenix.service.utils.PERMISSION_STORAGE
import com.bravenix.service.utils.SessionManager
import com.bravenix.service.utils.Toast
import com.bravenix.service.validator.Validator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_profile.*

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import javax.inject.Inject

/**
 * Implements AlertCommunicator so Alert can deliver picked images, and routes the toolbar back and
 * save icons through its own onClick.
 */
class Profile : BaseActivity(), AlertCommunicator, View.OnClickListener {
    @Inject
    lateinit var alert: Alert
    @Inject
    lateinit var constant: Constant
    @Inject
    lateinit var toast: Toast
    @Inject
    lateinit var validator: Validator
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var uploader: Uploader
    /**
     * JPEG quality used by chosenFile; it stays 0 until onCreate copies constant.COMPRESS_QUALITY
     * into it.
     */
    private var compressQuality : Int = 0

    @Inject
    lateinit var profileViewModel: ProfileViewModel
    @Inject
    lateinit var verifyNumberViewModel: VerifyNumberViewModel
    @Inject
    lateinit var sendSmsViewModel: SendSmsViewModel

    /**
     * Kept so performCountryAdapterItemClick can dismiss the dialog once a code has been picked.
     */
    private var countryDialog: Dialog? = null
    /**
     * Set only by chosenFile; being non-null alone counts as an edit, and it makes saveProfile
     * upload before saving.
     */
    private var profilePicture: File? = null

    /**
     * Returns true at the first field that differs from its session value. The mobile number is
     * compared as code plus number, so "+44" and "7700" match a stored "+447700". Text is not
     * trimmed here, so an added space counts as an edit.
     */
    private fun isProfileEdited() : Boolean {
        if (profilePicture != null) {
            return true
        }
        if (edtEmailAddress.text.toString() != sessionManager.getStringDetail(constant.KEY_EMAIL)) {
            return true
        }
        if (edtCountryCode.text.toString() + edtPhoneNumber.text.toString() != sessionManager.getStringDetail(constant.KEY_MOBILE)) {
            return true
        }
        if (edtUserName.text.toString() != sessionManager.getStringDetail(constant.KEY_NAME)) {
            return true
        }
        if (edtFirstName.text.toString() != sessionManager.getStringDetail(constant.KEY_FIRST_NAME)) {
            return true
        }
        if (edtLastName.text.toString() != sessionManager.getStringDetail(constant.KEY_LAST_NAME)) {
            return true
        }
        return false
    }

    /**
     * The && chain stops at the first validator that fails, checking email, country code, number,
     * first name and last name in that order.
     */
    private fun isValid(): Boolean {
        return validator.validateEmail(edtEmailAddress) && validator.validateNumberVerificationCode(edtCountryCode) && validator.validateNumber(edtPhoneNumber)
                && validator.validateFirstName(edtFirstName) && validator.validateLastName(edtLastName)
    }

    /**
     * Any emission from the verify-number observable starts the save, so a successful code check
     * leads straight into saveProfile.
     */
    private fun registerNumberVerificationObserver() {
        verifyNumberViewModel.getVerifyNumberObservable().observe(this, Observer<VerifyNumber> {
            saveProfile()
        })
    }

    /**
     * A save result closes the screen through super.onBackPressed, which skips this class's
     * unsaved-changes prompt.
     */
    private fun registerProfileObserver() {
        profileViewModel.getProfileObservable().observe(this, Observer<com.bravenix.data.model.Profile> {
            super.onBackPressed()
        })
    }

    /**
     * After an SMS goes out, the verification dialog opens. Its failure callback sends the SMS
     * again to the same number. Its success callback passes the entered code to verifyNumber, and
     * dialogData is dereferenced with !! there.
     */
    private fun registerSendSmsObserver() {
        sendSmsViewModel.getSendSmsObservable().observe(this, Observer<SendSms> {
            alert.showNumberVerificationDialog(object: DialogCommunicator {
                override fun onFailure(dialogData: DialogData?) {
                    sendSmsViewModel.sendSms(edtCountryCode.text.toString() + edtPhoneNumber.text.toString())
                }

                override fun onSuccess(dialogData: DialogData?) {
                    verifyNumberViewModel.verifyNumber(edtCountryCode.text.toString() + edtPhoneNumber.text.toString(), dialogData!!.verificationCode, true)
                }
            }, validator)
        })
    }

    private fun saveProfile() {
        val params = HashMap<String, String>()
        // The name becomes "First Last" only when both trimmed parts are non-empty. For example,
        // "Ann " and " Lee" give "Ann Lee", while an empty last name falls back to the username.
        params[constant.KEY_NAME] = if (edtFirstName.text.toString().trim().isNotEmpty() && edtLastName.text.toString().trim().isNotEmpty()) String.format(Locale.ENGLISH, "%s %s", edtFirstName.text.toString().trim(), edtLastName.text.toString().trim()) else edtUserName.text.toString().trim()
        params[constant.KEY_FIRST_NAME] = edtFirstName.text.toString().trim()
        params[constant.KEY_LAST_NAME] = edtLastName.text.toString().trim()
        // Only the phone part is trimmed here; the country code is sent exactly as entered.
        params[constant.KEY_MOBILE] = edtCountryCode.text.toString() + edtPhoneNumber.text.toString().trim()
        params[constant.KEY_EMAIL] = edtEmailAddress.text.toString().trim()
        params[constant.KEY_PHONE_CODE] = edtCountryCode.text.toString()
        if (profilePicture != null) {
            // The image is uploaded under the "rider/profile/" folder. doOnNext stores element 2
            // of the returned array as the picture value, and the save runs in doOnComplete so it
            // happens after that value is set. On error, only a toast is shown and nothing is
            // saved.
            uploader.uploadImage(arrayListOf(Image(sessionManager.getStringDetail(constant.KEY_USER_ID), profilePicture!!, "rider/profile/", null, null)), llImage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { imgArr -> params[constant.KEY_PROFILE_PIC] = imgArr[2] }
                    .doOnComplete {
                        profileViewModel.saveProfile(params)
                    }
                    .doOnError { er -> toast.show(er.message) }
                    .subscribe({ }, { })
        } else {
            // With no new picture, the stored picture value is sent again; the empty-string prefix
            // turns it into a String for the map.
            params[constant.KEY_PROFILE_PIC] = "" + sessionManager.getStringDetail(constant.KEY_PROFILE_PIC)
            profileViewModel.saveProfile(params)
        }
    }

    private fun setupToolbar() {
        // imgOption is shown as a save check icon, and both it and imgBack are routed to onClick.
        setSupportActionBar(toolBar as Toolbar)
        tvTitle.text = getString(R.string.lbl_edit_profile).toUpperCase()
        imgBack.setOnClickListener(this)
        imgOption.setImageResource(R.drawable.save_check_icon)
        imgOption.setOnClickListener(this)
        llOption.visibility = View.VISIBLE
    }

    /**
     * This and the other empty overrides satisfy AlertCommunicator and do nothing on this screen.
     */
    override fun chosenDate(date: Date) {
    }

    /**
     * Compresses the bitmap into memory, then writes it to a file named after the current
     * millisecond time with a ".JPEG" extension in the external storage root. Write errors are
     * printed and the pick is dropped. Both image views and profilePicture are updated after the
     * try block only when the write succeeded.
     */
    override fun chosenFile(file: com.bravenix.service.alert.File) {
        val bytes = ByteArrayOutputStream()
        var randomPath : File = File(Environment.getExternalStorageDirectory(),
                String.format(Locale.ENGLISH, "%s.%s", System.currentTimeMillis(), "JPEG"))
        file.bitmap?.compress(Bitmap.CompressFormat.JPEG, compressQuality, bytes)
        try {
            randomPath.createNewFile()
            val fo = FileOutputStream(randomPath)
            fo.use { it.write(bytes.toByteArray()) }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        ivProfile.setImageBitmap(file.bitmap)
        ivProfileBack.setImageBitmap(file.bitmap)
        profilePicture = randomPath
    }

    override fun chosenTime(time: Time) {
    }

    override fun confirmationSlidingDialogButtonClicked(btnSelected: Int) {
    }

    override fun enteredOrganizationKey(organizationKey: String) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The same Result, with the storage and camera permissions attached, is posted on two tags
        // so that both listeners receive it; this activity only passes it on.
        val result = Result(requestCode, resultCode, data, null, null, arrayOf(PERMISSION_STORAGE, PERMISSION_CAMERA))
        RxBus.get().post("message_location_permission_on_activity_permission_result", result)
        RxBus.get().post("message_image_file_select", result)
    }

    /**
     * When something was edited, the user is asked first. "No" leaves without saving, and "Yes"
     * clicks imgOption so the normal save path runs.
     */
    override fun onBackPressed() {
        if (isProfileEdited()) {
            alert.showMessageWithConfirmation(getString(R.string.lbl_want_to_save_profile), object: DialogCommunicator {
                override fun onFailure(dialogData: DialogData?) {
                     super@Profile.onBackPressed()
                }

                override fun onSuccess(dialogData: DialogData?) {
                    imgOption.performClick()
                }
            }, getString(R.string.lbl_yes), getString(R.string.lbl_no))
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.imgBack -> {
                // An edited form goes through the prompt in onBackPressed; otherwise the screen
                // closes directly.
                if (isProfileEdited()) {
                    onBackPressed()
                } else {
                    super.onBackPressed()
                }
            }
            R.id.imgOption -> {
                if (isProfileEdited()) {
                    // A changed number with all fields passing isValid starts SMS verification, and
                    // saving waits for the verify-number observer. Otherwise isValid checks every
                    // field before saving.
                    if (edtCountryCode.text.toString() + edtPhoneNumber.text.toString() != sessionManager.getStringDetail(constant.KEY_MOBILE) && isValid()) {
                        sendSmsViewModel.sendSms(edtCountryCode.text.toString() + edtPhoneNumber.text.toString())
                    } else if (isValid()) {
                        saveProfile()
                    }
                } else {
                    // Pressing save with nothing edited simply closes the screen.
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before binding, because the binding reads the lateinit sessionManager and
        // constant fields.
        SSBApp.ssbComponent.inject(this)

        val binding: ActivityProfileBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        binding.profile = this
        binding.sessionManager = sessionManager
        binding.constant = constant
        // The binding's picture starts from the stored value, apart from the local profilePicture
        // file.
        binding.profilePicture = ObservableField(sessionManager.getStringDetail(constant.KEY_PROFILE_PIC))
        compressQuality = constant.COMPRESS_QUALITY

        // Registering here lets RxBus deliver country-code picks to
        // performCountryAdapterItemClick.
        RxBus.get().register(this)
        setupToolbar()
        validator.init(this)
        // Each view model is initialised with its progress view before its observer is registered.
        profileViewModel.init(this, llOption)
        registerProfileObserver()
        verifyNumberViewModel.init(this, llNumber)
        registerNumberVerificationObserver()
        sendSmsViewModel.init(this, llNumber)
        registerSendSmsObserver()

    }

    override fun onDestroy() {
        // Removes this activity from Alert and RxBus before the activity is torn down.
        alert.unregisterAlertCommunicator(this)
        RxBus.get().unregister(this)
        super.onDestroy()
    }

    override fun onLanguageSet() {
    }

    fun onProfileImageClicked(view: View) {
        alert.inputImage()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Carries permissions and grants with resultCode 0 and no intent, and is posted only on
        // the location-permission tag.
        val permissionResult = Result(requestCode, 0, null, permissions, grantResults, null)
        RxBus.get().post("message_location_permission_on_request_permission_result", permissionResult)
    }

    override fun onResume() {
        // Re-initialising on every resume makes Alert deliver callbacks such as chosenFile to this
        // instance.
        alert.init(this, this)
        super.onResume()
    }

    @Subscribe(
            tags = [
                Tag("message_country_adapter_item_click")
            ]
    )
    /**
     * Adds the plus sign to the received code, so "44" becomes "+44". It also clears any
     * validation error and closes the country dialog.
     */
    fun performCountryAdapterItemClick(callingCode: String) {
        edtCountryCode.error = null
        edtCountryCode.setText(String.format(Locale.ENGLISH, "%s%s", "+", callingCode))
        countryDialog?.dismiss()
    }

    /**
     * Passes both the stored image string and any newly picked local file to Alert.
     */
    fun showRiderImage(image: String?) {
        alert.showRiderImage(image, profilePicture)
    }

    /**
     * A new dialog is fetched on every tap and replaces the reference that
     * performCountryAdapterItemClick dismisses.
     */
    fun takeCountryCode(view: View) {
        countryDialog = alert.getCountryDialog()
        countryDialog?.show()
    }
}
