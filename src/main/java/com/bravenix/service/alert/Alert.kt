/*
 * The app's one dialog service. Every screen hands it a Context through init (the last one wins)
 * and, optionally, itself as an AlertCommunicator. Dialogs that answer a single caller report
 * through the DialogCommunicator passed in; dialogs whose result concerns the screen (date, time,
 * image, organization key, language, sliding confirmation) report to every registered
 * AlertCommunicator. The listeners in this package are the dialogs' parts: Alert builds each
 * dialog, then wires them to its views.
 */
package com.bravenix.service.alert

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.bravenix.R
import com.bravenix.data.model.CarDetail
import com.bravenix.data.model.Contact
import com.bravenix.data.model.Invoice
import com.bravenix.data.model.Trip
import com.bravenix.databinding.DialogDriverImageBinding
import com.bravenix.databinding.DialogFareDetailBinding
import com.bravenix.databinding.DialogInvoiceDetailBinding
import com.bravenix.databinding.DialogRiderImageBinding
import com.bravenix.databinding.DialogTripDetailBinding
import com.bravenix.service.authorization.Login
import com.bravenix.service.car.CarManager
import com.bravenix.service.custom.SpaxiEditText
import com.bravenix.service.custom.SpaxiTextView
import com.bravenix.service.date.DateUtil
import com.bravenix.service.discount.DiscountManager
import com.bravenix.service.display.DisplayManager
import com.bravenix.service.fare.additional.AdditionalFareManager
import com.bravenix.service.locale.adapter.LanguageAdapter
import com.bravenix.service.permission.PermissionCommunicator
import com.bravenix.service.permission.PermissionManager
import com.bravenix.service.permission.Result
import com.bravenix.service.tax.TaxManager
import com.bravenix.service.tip.TipManager
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.Country
import com.bravenix.service.utils.MESSAGE_IMAGE_FILE_SELECT
import com.bravenix.service.utils.REQUEST_CAMERA
import com.bravenix.service.utils.REQUEST_FILE
import com.bravenix.service.utils.SessionManager
import com.bravenix.service.utils.Utils
import com.bravenix.service.validator.Validator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import com.bravenix.data.model.Country as CountryModel
import com.bravenix.service.authorization.adapter.Country as CountryAdapter

class Alert(
    val utils: Utils,
    private val country: Country,
    private val permissionManager: PermissionManager,
    private val sessionManager: SessionManager,
    private val constant: Constant,
    private val dateUtil: DateUtil,
    private val displayManager: DisplayManager,
    private val tipManager: TipManager,
    private val taxManager: TaxManager,
    private val discountManager: DiscountManager,
    private val additionalFareManager: AdditionalFareManager,
    private val carManager: CarManager
) : PermissionCommunicator {

    /**
     * Null until init is called; replaced by every init, so dialogs open on the latest screen.
     */
    private var context: Context? = null

    /**
     * Screens that receive the screen-wide results. The list is never changed in place: init and
     * unregisterAlertCommunicator swap in a new one, so a callback that unregisters its own screen
     * (a recreate, for example) cannot break a loop that is walking the list.
     */
    var alertCommunicators: ArrayList<AlertCommunicator> = AlertCommunicatorsFactory()
        private set

    /**
     * Kept so a burst of failed requests shows one logout dialog, not one per request.
     */
    private var logoutDialog: Dialog? = null

    private var isRxBusRegistered = false

    /**
     * The source (REQUEST_CAMERA or REQUEST_FILE) the user picked, while its permission is asked.
     */
    private var requestedImageSource: Int? = null

    /**
     * The request code of the picker activity that is open, so only its result is taken.
     */
    private var pendingImageRequest: Int? = null

    /**
     * The last image picked. Setting it hands the file to every registered screen, so a picker
     * result and a direct assignment reach the screens the same way.
     */
    var chosenFile: File? = null
        set(value) {
            field = value
            value?.let { file -> alertCommunicators.forEach { it.chosenFile(file) } }
        }

    //region <<<< ------ REGISTRATION ------ >>>>

    fun init(context: Context, alertCommunicator: AlertCommunicator?) {
        this.context = context
        // Utils builds the error spans the input dialogs show, so it needs the same context.
        utils.init(context)
        val communicators = AlertCommunicatorsFactory()
        // Screens that were destroyed without unregistering are dropped here.
        alertCommunicators.filterTo(communicators) { isAlive(it) }
        if (alertCommunicator != null && !communicators.contains(alertCommunicator))
            communicators.add(alertCommunicator)
        alertCommunicators = communicators
    }

    fun unregisterAlertCommunicator(alertCommunicator: AlertCommunicator) {
        val communicators = AlertCommunicatorsFactory()
        alertCommunicators.filterTo(communicators) { it != alertCommunicator }
        alertCommunicators = communicators
    }

    //endregion

    //region <<<< ------ MESSAGES ------ >>>>

    /**
     * A null or blank message shows nothing.
     */
    fun showMessage(message: String?) {
        if (message.isNullOrBlank()) return
        val ctx = dialogContext() ?: return
        AlertDialog.Builder(ctx)
            .setTitle(ctx.getString(R.string.lbl_app_name))
            .setMessage(message)
            .setPositiveButton(ctx.getString(R.string.lbl_ok), MessageDismissListener)
            .create()
            .show()
    }

    /**
     * The positive button reports success and the negative one failure, both with no data. With
     * no negative label there is only the positive button; a dialog cancelled by back or an
     * outside touch reports nothing.
     */
    fun showMessageWithConfirmation(
        message: String?,
        dialogCommunicator: DialogCommunicator,
        positiveLabel: String?,
        negativeLabel: String?,
        cancelable: Boolean = true
    ) {
        val ctx = dialogContext() ?: return
        val builder = AlertDialog.Builder(ctx)
            .setTitle(ctx.getString(R.string.lbl_app_name))
            .setMessage(message ?: "")
            .setPositiveButton(positiveLabel ?: ctx.getString(R.string.lbl_ok), ConfirmationOkListener(dialogCommunicator))
            .setCancelable(cancelable)
        if (negativeLabel != null)
            builder.setNegativeButton(negativeLabel, ConfirmationCancelListener(dialogCommunicator))
        builder.create().show()
    }

    /**
     * A panel at the bottom of the screen with two actions; the id of the tapped action
     * (R.id.tvFirstAction or R.id.tvSecondAction) goes to every registered screen.
     */
    fun showConfirmationSlidingDialog(message: String?, firstAction: String?, secondAction: String?) {
        val ctx = dialogContext() ?: return
        val view = LayoutInflater.from(ctx).inflate(R.layout.dialog_alert_sliding, null)
        val dialog = AlertDialog.Builder(ctx).setView(view).create()
        view.findViewById<SpaxiTextView>(R.id.tvSlidingMessage).text = message ?: ""
        val tvFirstAction = view.findViewById<SpaxiTextView>(R.id.tvFirstAction)
        val tvSecondAction = view.findViewById<SpaxiTextView>(R.id.tvSecondAction)
        tvFirstAction.text = firstAction ?: ""
        tvSecondAction.text = secondAction ?: ""
        val actionListener = View.OnClickListener { action ->
            dialog.dismiss()
            alertCommunicators.forEach { it.confirmationSlidingDialogButtonClicked(action.id) }
        }
        tvFirstAction.setOnClickListener(actionListener)
        tvSecondAction.setOnClickListener(actionListener)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The session is already gone on the server side. The dialog cannot be cancelled; its button
     * clears the local session and opens Login on a fresh task. With no screen to show it on, the
     * user is logged out straight away.
     */
    fun showDialogAndLogOutUser(message: String?) {
        if (logoutDialog?.isShowing == true) return
        val ctx = dialogContext()
        if (ctx == null) {
            context?.let { logOutUser(it) }
            return
        }
        val dialog = AlertDialog.Builder(ctx)
            .setTitle(ctx.getString(R.string.lbl_app_name))
            .setMessage(message ?: "")
            .setCancelable(false)
            .setPositiveButton(ctx.getString(R.string.lbl_ok)) { dialogInterface, _ ->
                dialogInterface.dismiss()
                logOutUser(ctx)
            }
            .create()
        logoutDialog = dialog
        dialog.show()
    }

    /**
     * A forced update: the dialog cannot be cancelled, and its button opens this app's store page
     * (market scheme first, the web page when nothing handles it).
     */
    fun updateApp(message: String?) {
        val ctx = dialogContext() ?: return
        AlertDialog.Builder(ctx)
            .setTitle(ctx.getString(R.string.lbl_app_name))
            .setMessage(message ?: "")
            .setCancelable(false)
            .setPositiveButton(ctx.getString(R.string.lbl_update)) { dialogInterface, _ ->
                dialogInterface.dismiss()
                openStorePage(ctx)
            }
            .create()
            .show()
    }

    //endregion

    //region <<<< ------ LANGUAGE AND ORGANIZATION ------ >>>>

    /**
     * Lists R.array.supported_language_array. A tapped row saves its code and applies the locale
     * (LanguageAdapter); LanguageDialogCommunicator then closes the dialog and calls onLanguageSet
     * on every registered screen.
     */
    fun showLanguageDialog() {
        val ctx = dialogContext() ?: return
        val view = LayoutInflater.from(ctx).inflate(R.layout.dialog_alert_language, null)
        val dialog = AlertDialog.Builder(ctx)
            .setTitle(ctx.getString(R.string.alert_lbl_select_language))
            .setView(view)
            .setNegativeButton(ctx.getString(R.string.lbl_cancel), LanguageDialogDismissListener)
            .create()
        val rvLanguage = view.findViewById<RecyclerView>(R.id.rvLanguage)
        rvLanguage.layoutManager = LinearLayoutManager(ctx)
        rvLanguage.adapter = LanguageAdapter(ctx, LanguageDialogCommunicator(dialog, this))
        dialog.show()
    }

    /**
     * The key must not be empty; an accepted key goes to every registered screen's
     * enteredOrganizationKey.
     */
    fun inputOrganizationKey() {
        val ctx = dialogContext() ?: return
        val view = LayoutInflater.from(ctx).inflate(R.layout.dialog_alert_organization_key, null)
        val dialog = AlertDialog.Builder(ctx).setView(view).create()
        val edtOrganizationKey = view.findViewById<SpaxiEditText>(R.id.edtOrganizationKey)
        view.findViewById<View>(R.id.tvSubmitOrganizationKey).setOnClickListener {
            val organizationKey = edtOrganizationKey.text.toString().trim()
            if (organizationKey.isEmpty()) {
                edtOrganizationKey.error = utils.getDefaultTypeFaceSS(ctx.getString(R.string.error_organization_key))
            } else {
                dialog.dismiss()
                alertCommunicators.forEach { it.enteredOrganizationKey(organizationKey) }
            }
        }
        view.findViewById<View>(R.id.tvCancelOrganizationKey).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    //endregion

    //region <<<< ------ COUNTRY AND NUMBER INPUT ------ >>>>

    /**
     * Builds, but does not show, the country picker. A tapped row posts its calling code on RxBus
     * ("message_country_adapter_item_click") and, when given, to dialogCommunicator; the caller
     * dismisses the dialog.
     */
    fun getCountryDialog(dialogCommunicator: DialogCommunicator? = null): Dialog {
        val ctx = dialogContext() ?: throw IllegalStateException("Alert.init must be called before getCountryDialog")
        val view = LayoutInflater.from(ctx).inflate(R.layout.dialog_alert_country, null)
        val countryDialog = AlertDialog.Builder(ctx).setView(view).create()

        // The list is read synchronously, so the adapter is in place before the search field can
        // be typed in (CountryDialogTextWatcher casts it).
        val countries = ArrayList<CountryModel>()
        country.getCountriesFromDb().subscribe({ countries.addAll(it) }, { it.printStackTrace() })
        view.findViewById<ListView>(R.id.lvCountry).adapter =
            CountryAdapter(ctx, R.layout.dialog_alert_country_row, countries, dialogCommunicator)

        view.findViewById<AutoCompleteTextView>(R.id.acCountrySearch)
            .addTextChangedListener(CountryDialogTextWatcher(countryDialog))
        view.findViewById<View>(R.id.ivClearCountrySearch)
            .setOnClickListener(ClearCountrySearchListener(countryDialog))
        return countryDialog
    }

    /**
     * Asks for a calling code and a number. The code field opens the country picker; submit
     * checks the number with validator.validateNumber, writes code + number into contact and
     * returns it as DialogData.contact. Cancel reports failure.
     */
    fun inputNumberWithCountryCode(validator: Validator, contact: Contact, dialogCommunicator: DialogCommunicator) {
        val ctx = dialogContext() ?: return
        val view = LayoutInflater.from(ctx).inflate(R.layout.dialog_alert_phone_number, null)
        val inputNumberDialog = AlertDialog.Builder(ctx).setView(view).create()
        val edtCountryCode = view.findViewById<SpaxiEditText>(R.id.edtCountryCode)
        val edtPhoneNumber = view.findViewById<SpaxiEditText>(R.id.edtPhoneNumber)

        var countryCodeDisposable: Disposable? = null
        val number = contact.number ?: ""
        val countryCode = contact.countryCode
        if (!countryCode.isNullOrEmpty()) {
            // A known code is shown as "+code" and stripped from the front of the number.
            val callingCode = if (countryCode.startsWith("+")) countryCode else "+$countryCode"
            edtCountryCode.setText(callingCode)
            edtPhoneNumber.setText(number.removePrefix(callingCode))
        } else {
            // A number that already carries a code is not split; the user types it again.
            if (!number.startsWith("+")) edtPhoneNumber.setText(number)
            countryCodeDisposable = country.getCountryCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(CountryCodeUpdater(inputNumberDialog))
                .subscribe({}, { it.printStackTrace() })
        }

        edtCountryCode.setOnClickListener(
            CountryCodeClickListener(inputNumberDialog, this, contact, validator, dialogCommunicator, inputNumberDialog)
        )
        view.findViewById<View>(R.id.tvSubmitNumber).setOnClickListener(
            PhoneNumberSubmitListener(inputNumberDialog, this, contact, validator, dialogCommunicator, inputNumberDialog)
        )
        view.findViewById<View>(R.id.tvCancelNumber).setOnClickListener {
            dialogCommunicator.onFailure(null)
            inputNumberDialog.dismiss()
        }
        inputNumberDialog.setOnDismissListener { countryCodeDisposable?.dispose() }
        inputNumberDialog.show()
    }

    /**
     * Verify sends the code (DialogData.verificationCode) once validator accepts it; Resend reports
     * failure, which callers answer by sending the SMS again. Back closes it with no callback.
     */
    fun showNumberVerificationDialog(dialogCommunicator: DialogCommunicator, validator: Validator) {
        val ctx = dialogContext() ?: return
        val view = LayoutInflater.from(ctx).inflate(R.layout.dialog_alert_verification_code, null)
        val verificationDialog = AlertDialog.Builder(ctx)
            .setTitle(ctx.getString(R.string.lbl_verification))
            .setMessage(ctx.getString(R.string.alert_msg_enter_verification_code))
            .setView(view)
            // The real handlers are set on show, so a failed check keeps the dialog open.
            .setPositiveButton(ctx.getString(R.string.alert_lbl_verify), null)
            .setNegativeButton(ctx.getString(R.string.alert_lbl_resend), null)
            .create()
        verificationDialog.setCanceledOnTouchOutside(false)
        verificationDialog.setOnShowListener(NumberVerificationShowListener(verificationDialog, validator, dialogCommunicator))
        verificationDialog.show()
    }

    //endregion

    //region <<<< ------ PROMO CODE AND AMOUNT INPUT ------ >>>>

    /**
     * Apply sends DialogData.promoCode once validator.validatePromoCode accepts the field; cancel
     * reports failure.
     */
    fun inputPromoCode(dialogCommunicator: DialogCommunicator, validator: Validator) {
        val ctx = dialogContext() ?: return
        val view = LayoutInflater.from(ctx).inflate(R.layout.dialog_alert_promo_code, null)
        val promoDialog = AlertDialog.Builder(ctx).setView(view).create()
        view.findViewById<View>(R.id.tvApplyPromoCode)
            .setOnClickListener(PromoCodeClickListener(promoDialog, validator, dialogCommunicator))
        view.findViewById<View>(R.id.tvCancelPromoCode).setOnClickListener {
            dialogCommunicator.onFailure(null)
            promoDialog.dismiss()
        }
        promoDialog.show()
    }

    /**
     * The presets copy their label into the amount field. Add sends DialogData.amount once the
     * amount is non-empty and above zero (validator.isValidAmount); cancel reports failure.
     */
    fun inputAmount(dialogCommunicator: DialogCommunicator, validator: Validator) {
        val ctx = dialogContext() ?: return
        val view = LayoutInflater.from(ctx).inflate(R.layout.dialog_alert_amount, null)
        val amountDialog = AlertDialog.Builder(ctx).setView(view).create()
        view.findViewById<View>(R.id.tvFiveHundred).setOnClickListener(FiveHundredAmountListener(amountDialog))
        view.findViewById<View>(R.id.tvOneThousand).setOnClickListener(OneThousandAmountListener(amountDialog))
        view.findViewById<View>(R.id.tvFifteenHundred).setOnClickListener(FifteenHundredAmountListener(amountDialog))
        view.findViewById<View>(R.id.tvAddAmount).setOnClickListener(
            AddMoneyAmountClickListener(amountDialog, this, amountDialog, validator, dialogCommunicator)
        )
        view.findViewById<View>(R.id.tvCancelAmount).setOnClickListener {
            dialogCommunicator.onFailure(null)
            amountDialog.dismiss()
        }
        amountDialog.show()
    }

    //endregion

    //region <<<< ------ IMAGE, DATE AND TIME INPUT ------ >>>>

    /**
     * Offers the camera or the gallery. The matching permission is asked through the permission
     * manager; once granted, the picker opens for a result, which the screen posts on RxBus
     * (MESSAGE_IMAGE_FILE_SELECT) and imageFileSelected turns into chosenFile.
     */
    fun inputImage() {
        val ctx = dialogContext() ?: return
        val activity = findActivity(ctx) ?: return
        permissionManager.registerForPermissionUpdates(this, activity)
        if (!isRxBusRegistered) {
            RxBus.get().register(this)
            isRxBusRegistered = true
        }
        val sources = arrayOf(ctx.getString(R.string.alert_lbl_camera), ctx.getString(R.string.alert_lbl_gallery))
        AlertDialog.Builder(ctx)
            .setTitle(ctx.getString(R.string.alert_lbl_choose_image))
            .setItems(sources) { dialogInterface, which ->
                dialogInterface.dismiss()
                if (which == 0) {
                    requestedImageSource = REQUEST_CAMERA
                    permissionManager.checkForCameraPermission()
                } else {
                    requestedImageSource = REQUEST_FILE
                    permissionManager.checkForStoragePermission()
                }
            }
            .setNegativeButton(ctx.getString(R.string.lbl_cancel), null)
            .create()
            .show()
    }

    /**
     * Receives the picker's activity result as the screen forwards it. Only the picker Alert
     * opened is handled, and only a RESULT_OK with an image sets chosenFile.
     */
    @Subscribe(tags = [Tag(MESSAGE_IMAGE_FILE_SELECT)])
    fun imageFileSelected(result: Result) {
        if (pendingImageRequest == null || result.requestCode != pendingImageRequest) return
        pendingImageRequest = null
        if (result.resultCode != Activity.RESULT_OK) return
        when (result.requestCode) {
            REQUEST_CAMERA -> {
                // The camera returns a thumbnail in the "data" extra; it is saved so it has a uri.
                @Suppress("DEPRECATION")
                val bitmap = result.data?.extras?.get("data") as? Bitmap ?: return
                chosenFile = File(bitmap, utils.bitmapToUriConverter(bitmap)?.toString() ?: "")
            }
            REQUEST_FILE -> {
                val uri = result.data?.data ?: return
                val bitmap = decodeBitmap(uri) ?: return
                chosenFile = File(bitmap, uri.toString())
            }
        }
    }

    /**
     * The picker runs from today to calendar's date and opens on date (0-based month) or today.
     * Each registered screen gets its own Date with the picker's 0-based month.
     */
    fun inputDate(calendar: Calendar, date: Date? = null) {
        val ctx = dialogContext() ?: return
        val today = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            ctx,
            { _, year, month, dayOfMonth ->
                alertCommunicators.forEach { it.chosenDate(Date(year, month, dayOfMonth)) }
            },
            date?.year ?: today.get(Calendar.YEAR),
            date?.month ?: today.get(Calendar.MONTH),
            date?.day ?: today.get(Calendar.DAY_OF_MONTH)
        )
        // A second of slack keeps today itself selectable.
        val minDate = today.timeInMillis - 1000
        datePickerDialog.datePicker.minDate = minDate
        if (calendar.timeInMillis > minDate)
            datePickerDialog.datePicker.maxDate = calendar.timeInMillis
        datePickerDialog.show()
    }

    /**
     * A 12-hour picker that opens on time or now. The result carries the 24-hour hour and amPm
     * as "hh:mm a", e.g. 14:05 gives "02:05 PM".
     */
    fun inputTime(time: Time? = null) {
        val ctx = dialogContext() ?: return
        val now = Calendar.getInstance()
        TimePickerDialog(
            ctx,
            { _, hourOfDay, minute ->
                alertCommunicators.forEach {
                    it.chosenTime(Time(minute, hourOfDay, dateUtil.convertToAmPm(hourOfDay, minute)))
                }
            },
            time?.hour ?: now.get(Calendar.HOUR_OF_DAY),
            time?.minute ?: now.get(Calendar.MINUTE),
            false
        ).show()
    }

    //endregion

    //region <<<< ------ DETAIL DIALOGS ------ >>>>

    fun showDriverImage(image: String?) {
        val ctx = dialogContext() ?: return
        val binding = DialogDriverImageBinding.inflate(LayoutInflater.from(ctx))
        binding.image = ObservableField(image ?: "")
        binding.executePendingBindings()
        val driverImage = AlertDialog.Builder(ctx).setView(binding.root).create()
        binding.parentDriverImage.setOnClickListener(DriverImageCloseListener(binding, driverImage))
        driverImage.show()
    }

    /**
     * A newly picked file, when there is one, is shown instead of the stored image.
     */
    fun showRiderImage(image: String?, imageFile: java.io.File?) {
        val ctx = dialogContext() ?: return
        val binding = DialogRiderImageBinding.inflate(LayoutInflater.from(ctx))
        // loadRiderImage prefers the file in the view's tag, so it is set before the image.
        binding.imgRider.tag = imageFile
        binding.image = ObservableField(image ?: "")
        binding.executePendingBindings()
        val riderImage = AlertDialog.Builder(ctx).setView(binding.root).create()
        binding.parentRiderImage.setOnClickListener(
            RiderImageCloseListener(binding, riderImage, imageFile ?: java.io.File(image ?: ""))
        )
        riderImage.show()
    }

    fun showFareDetail(carDetail: CarDetail?) {
        val ctx = dialogContext() ?: return
        val binding = DialogFareDetailBinding.inflate(LayoutInflater.from(ctx))
        binding.car = carDetail
        binding.carManager = carManager
        binding.currency = ObservableField(sessionManager.getStringDetail(constant.KEY_CURRENCY))
        binding.executePendingBindings()
        val fareDetail = AlertDialog.Builder(ctx).setView(binding.root).create()
        binding.tvOk.setOnClickListener(FareDetailCloseListener(fareDetail))
        fareDetail.show()
    }

    /**
     * Tax, discount and additional fare rows are added the way the invoice screen adds them.
     */
    fun showInvoiceDetail(invoice: Invoice?) {
        val ctx = dialogContext() ?: return
        val binding = DialogInvoiceDetailBinding.inflate(LayoutInflater.from(ctx))
        binding.data = invoice
        binding.dateUtil = dateUtil
        binding.constant = constant
        binding.sessionManager = sessionManager
        binding.executePendingBindings()
        invoice?.let {
            showFareBreakdown(
                it.isTaxEnabled, it.tax, it.taxLabel, it.platformProcessingFee, it.discount, it.additionalFare,
                it.countryCurrency, binding.llTax, binding.llDiscount, binding.llAdditionalFare
            )
        }
        val invoiceDetail = AlertDialog.Builder(ctx).setView(binding.root).create()
        binding.tvOkInvoiceDetail.setOnClickListener(InvoiceDetailCloseListener(invoiceDetail))
        invoiceDetail.show()
    }

    fun showTripDetail(trip: Trip) {
        val ctx = dialogContext() ?: return
        val binding = DialogTripDetailBinding.inflate(LayoutInflater.from(ctx))
        binding.trip = trip
        binding.constant = constant
        binding.sessionManager = sessionManager
        binding.tipManager = tipManager
        binding.executePendingBindings()
        showFareBreakdown(
            trip.isTaxEnabled, trip.tax, trip.taxLabel, trip.platformProcessingFee, trip.discount, trip.additionalFare,
            trip.currency, binding.llTax, binding.llDiscount, binding.llAdditionalFare
        )
        val tripDetail = AlertDialog.Builder(ctx).setView(binding.root).create()
        binding.tvOk.setOnClickListener(TripDetailCloseListener(tripDetail))
        tripDetail.show()
    }

    //endregion

    //region <<<< ------ PERMISSION RESULTS ------ >>>>

    override fun cameraPermissionResult(permissionGranted: Boolean) {
        if (permissionGranted && requestedImageSource == REQUEST_CAMERA) {
            requestedImageSource = null
            startImagePicker(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA)
        }
    }

    override fun storagePermissionResult(permissionGranted: Boolean) {
        if (permissionGranted && requestedImageSource == REQUEST_FILE) {
            requestedImageSource = null
            startImagePicker(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_FILE)
        }
    }

    override fun callPermissionResult(permissionGranted: Boolean) {}

    override fun contactPermissionResult(permissionGranted: Boolean) {}

    override fun locationPermissionResult(permissionGranted: Boolean) {}

    //endregion

    //region <<<< ------ HELPERS ------ >>>>

    private fun isAlive(alertCommunicator: AlertCommunicator): Boolean =
        !(alertCommunicator is Activity && alertCommunicator.isDestroyed)

    private fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    private fun isShowable(context: Context): Boolean {
        val activity = findActivity(context) ?: return false
        return !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * The context from init while its screen is still up; otherwise the newest registered screen
     * that is, so a dialog is not shown on a closed window. With neither, the init context as it
     * is.
     */
    private fun dialogContext(): Context? {
        val current = context
        if (current != null && isShowable(current)) return current
        val fallback = alertCommunicators.lastOrNull { it is Activity && isShowable(it) } as? Context
        return fallback ?: current
    }

    /**
     * Same steps as the other logouts: the login flag, then the session, then Login with the back
     * stack cleared.
     */
    private fun logOutUser(context: Context) {
        sessionManager.setIntDetail(constant.KEY_LOGIN, 0)
        sessionManager.clearSession()
        val intent = Intent(context, Login::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    private fun openStorePage(context: Context) {
        val packageName = context.getString(R.string.rider_package_name).ifEmpty { context.packageName }
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (exception: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.play_store_base_url) + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    private fun startImagePicker(intent: Intent, requestCode: Int) {
        val activity = findActivity(context) ?: return
        pendingImageRequest = requestCode
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (exception: ActivityNotFoundException) {
            pendingImageRequest = null
        }
    }

    private fun decodeBitmap(uri: Uri): Bitmap? {
        val ctx = context ?: return null
        return try {
            ctx.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }

    /**
     * Tax rows use the label form when a tax label is given (TaxManager reads it from the layout's
     * tag), and only when tax is enabled ("1") and there are taxes.
     */
    private fun showFareBreakdown(
        isTaxEnabled: String?,
        tax: ArrayList<com.bravenix.data.model.Tax>?,
        taxLabel: String?,
        platformProcessingFee: Double?,
        discount: ArrayList<com.bravenix.data.model.Discount>?,
        additionalFare: ArrayList<com.bravenix.data.model.Fare>?,
        currency: String?,
        llTax: LinearLayout,
        llDiscount: LinearLayout,
        llAdditionalFare: LinearLayout
    ) {
        if (isTaxEnabled == "1" && tax != null && tax.isNotEmpty()) {
            llTax.tag = taxLabel
            taxManager.showTax(tax, currency, llTax, platformProcessingFee)
        }
        discountManager.showDiscount(discount, currency, llDiscount)
        additionalFareManager.showAdditionalFare(additionalFare, currency, llAdditionalFare)
    }

    //endregion
}
