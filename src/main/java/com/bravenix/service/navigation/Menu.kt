/*
 * Menu screen that shows the signed-in user's picture and name from the session and opens the
 * app's other screens. Data binding gives the layout this activity, and the layout's controls call
 * its public methods. Logout runs in steps: logoutUser opens a confirmation dialog through alert,
 * and the dialog's callback asks logoutViewModel to log out. The observer registered in onCreate
 * then clears cached data and the session and starts Login on a fresh task. onActivityResult
 * responds to result codes sent back from the Setting and Preferred screens.
 */
package com.bravenix.service.navigation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.bravenix.R
import com.bravenix.data.local.room.favorite.FavoriteDatabase
import com.bravenix.data.model.AppData
import com.bravenix.data.model.Logout
import com.bravenix.data.viewmodel.LogoutViewModel
import com.bravenix.data.viewmodel.ServiceViewModel
import com.bravenix.databinding.ActivityMenuBinding
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.alert.Alert
import com.bravenix.service.alert.AlertCommunicator
import com.bravenix.service.alert.Date
import com.bravenix.service.alert.File
import com.bravenix.service.alert.Time
import com.bravenix.service.authorization.Login
import com.bravenix.service.custom.SpaxiTextView
import com.bravenix.service.driver.Preferred
import com.bravenix.service.feedback.Review
import com.bravenix.service.legal.Pages
import com.bravenix.service.location.LocationProvider
import com.bravenix.service.notification.Notification
import com.bravenix.service.payment.Payments
import com.bravenix.service.profile.Profile
import com.bravenix.service.promotion.Promotion
import com.bravenix.service.promotion.Refer
import com.bravenix.service.schedule.Schedule
import com.bravenix.service.setting.Setting
import com.bravenix.service.socket.Listener
import com.bravenix.service.trip.Trips
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import java.util.Locale
import javax.inject.Inject
import com.bravenix.service.utils.ACTIVITY_PREFERRED
import com.bravenix.service.utils.ACTIVITY_PREFERRED_RESULT
import com.bravenix.service.utils.ACTIVITY_SETTING
import com.bravenix.service.utils.ACTIVITY_SETTING_RESULT

/**
 * Implements AlertCommunicator so alert can report dialog results back here; only the confirmation
 * callback does anything.
 */
class Menu : BaseActivity(), AlertCommunicator {

    /**
     * Returns this activity, which serves as the Context and LifecycleOwner throughout.
     */
    private val context get() = this@Menu

    @Inject
    lateinit var serviceViewModel: ServiceViewModel

    @Inject
    lateinit var alert: Alert

    @Inject
    lateinit var constant: Constant

    @Inject
    lateinit var listener: Listener

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var favoriteDatabase: FavoriteDatabase

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var logoutViewModel: LogoutViewModel

    private lateinit var binding: ActivityMenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before any injected field is read, or the lateinit properties
        // throw.
        SSBApp.ssbComponent.inject(this)
        binding = DataBindingUtil.setContentView(context, R.layout.activity_menu)
        binding.menu = context
        binding.sessionManager = sessionManager
        binding.constant = constant
        // Wrapped in ObservableField so onResume can set a new value and the bound view refreshes.
        binding.profilePicture = ObservableField(sessionManager.getStringDetail(constant.KEY_PROFILE_PIC))
        binding.name = ObservableField(displayName())
        // The logout label's parent is the container handed to the view model. onBackPressed
        // inspects the same container.
        val layout: ViewGroup = findViewById<SpaxiTextView>(R.id.tvLogout).parent as ViewGroup
        logoutViewModel.init(context, layout)
        // The activity is the lifecycle owner, so the observer only receives values while the
        // screen is started and is removed on destroy.
        registerLogoutObserver()
    }

    /**
     * Uses "first last" when a first name is stored, e.g. "Ana" and "Ruiz" give "Ana Ruiz".
     * Otherwise it falls back to the single KEY_NAME value.
     */
    private fun displayName(): String = if (sessionManager.getStringDetail(constant.KEY_FIRST_NAME).isNotEmpty()) String.format(
        Locale.ENGLISH,
        "%s %s",
        sessionManager.getStringDetail(constant.KEY_FIRST_NAME), sessionManager.getStringDetail(constant.KEY_LAST_NAME)
    ) else sessionManager.getStringDetail(constant.KEY_NAME)

    private fun registerLogoutObserver() {
        logoutViewModel.getLogoutObservable().observe(context, Observer<Logout> {
            // Location updates stop first, then cached trip and dashboard data is cleared.
            // Favorites, the login flag and the session are cleared next, then the socket listener
            // and service calls stop. Only after all that does Login open.
            locationProvider.unregisterAllLocationUpdates()
            appData.cars = null
            appData.scheduleCars = null
            appData.extraChargePercentage = null
            appData.restrictions = null
            appData.dashboard = null
            appData.isWalletLinked = false
            favoriteDatabase.favoriteDao().deleteAll()
            sessionManager.setIntDetail(constant.KEY_LOGIN, 0)
            sessionManager.clearSession()
            listener.stop()
            serviceViewModel.stopServiceCall()
            val intent = Intent(context, Login::class.java)
            // Clearing the task removes this menu from the back stack, so Back from Login cannot
            // return here.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            overridePendingTransition(R.animator.push_up_in, R.animator.push_down_out)
        })
    }

    override fun onResume() {
        // Runs on every resume to bind the alert to this activity as its communicator. onDestroy
        // unregisters it.
        alert.init(context, this)

        // Reloads the picture and name after returning from other screens such as Profile.
        binding.profilePicture?.set(sessionManager.getStringDetail(constant.KEY_PROFILE_PIC))
        binding.name?.set(displayName())
        super.onResume()
    }

    override fun onDestroy() {
        alert.unregisterAlertCommunicator(context)
        super.onDestroy()
    }

    override fun onLanguageSet() {}

    fun showPaymentOptions() {
        startActivity(Intent(context, Payments::class.java))
        overridePendingTransition(R.animator.push_up_in, R.animator.push_down_out)
    }

    fun showTrips(view: View) {
        startActivity(Intent(context, Trips::class.java))
        overridePendingTransition(R.animator.push_up_in, R.animator.push_down_out)
    }

    fun scheduleRide() {
        startActivity(Intent(context, Schedule::class.java))
        overridePendingTransition(R.animator.push_up_in, R.animator.push_down_out)
    }

    /**
     * Uses a shared-element transition when the tapped view has a transition name. Otherwise the
     * options are null and Profile starts with the default animation.
     */
    fun showProfile(view: View) {
        val intent = Intent(this, Profile::class.java)
        val name = ViewCompat.getTransitionName(view)
        val options: ActivityOptionsCompat? = if (name != null)
            ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, name)
        else
            null
        startActivity(intent, options?.toBundle())
    }

    /**
     * This function show setting page.
     */
    fun showSetting() {
        // Request code 441 is matched in onActivityResult; a 442 result recreates this screen.
        startActivityForResult(Intent(context, Setting::class.java), ACTIVITY_SETTING)
        overridePendingTransition(R.animator.push_up_in, R.animator.push_down_out)
    }

    /**
     * This function show notification page.
     */
    fun showNotification() {
        startActivity(Intent(context, Notification::class.java))
        overridePendingTransition(R.animator.push_up_in, R.animator.push_down_out)
    }

    fun showPromotion() {
        startActivity(Intent(context, Promotion::class.java))
        overridePendingTransition(R.animator.push_up_in, R.animator.push_down_out)
    }

    fun showRefer() {
        startActivity(Intent(context, Refer::class.java))
        overridePendingTransition(R.animator.push_up_in, R.animator.push_down_out)
    }

    /**
     * This function show reviews page.
     */
    fun showReviews() {
        startActivity(Intent(context, Review::class.java))
        overridePendingTransition(R.animator.push_up_in, R.animator.push_down_out)
    }

    /**
     * This function show preferred drivers page.
     */
    fun showPreferredDriver() {
        // Request code 661 is matched in onActivityResult; a 662 result finishes this screen.
        startActivityForResult(Intent(context, Preferred::class.java), ACTIVITY_PREFERRED)
        overridePendingTransition(R.animator.push_up_in, R.animator.push_down_out)
    }

    /**
     * This function show pages.
     */
    fun showPages() {
        startActivity(Intent(context, Pages::class.java))
        overridePendingTransition(R.animator.push_up_in, R.animator.push_down_out)
    }

    /**
     * This function open alert box for confirm the logout.
     */
    fun logoutUser() {
        // The user's choice comes back through confirmationSlidingDialogButtonClicked.
        alert.showConfirmationSlidingDialog(getString(R.string.lbl_are_you_sure_logout),
            getString(R.string.lbl_logout), getString(R.string.cancel))
    }

    /**
     * This function share application on available media.
     */
    fun shareApp() {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        // The share message format receives the app name twice, then the store base URL joined
        // directly to the package name.
        intent.putExtra(Intent.EXTRA_TEXT, String.format(Locale.ENGLISH, getString(R.string.msg_share_app),
            getString(R.string.app_name),
            getString(R.string.app_name),
            getString(R.string.play_store_base_url)+getString(R.string.rider_package_name)))
        intent.type = "text/plain"
        // Sends a plain ACTION_SEND with no chooser, so the system resolves which app handles the
        // text.
        startActivity(intent)
    }

    override fun chosenDate(date: Date) {}
    override fun chosenTime(time: Time) {}
    override fun enteredOrganizationKey(organizationKey: String) {}
    override fun chosenFile(file: File) {}
    /**
     * Only the dialog's first action starts logout. Cancel and any other id are ignored.
     */
    override fun confirmationSlidingDialogButtonClicked(actionId: Int) {
        if (actionId == com.ceo.rider.R.id.tvFirstAction)
            logoutViewModel.logoutUser()
    }

    override fun onBackPressed() {
        val layout: ViewGroup = findViewById<SpaxiTextView>(R.id.tvLogout).parent as ViewGroup
        // Back is swallowed while the container's first child is a FrameLayout. Otherwise the
        // default back behavior runs.
        if (layout.getChildAt(0) !is FrameLayout)
            super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request and result pair is ignored.
        if (requestCode == ACTIVITY_SETTING && resultCode == ACTIVITY_SETTING_RESULT) {
            recreate()
        }
        else if (requestCode == ACTIVITY_PREFERRED && resultCode == ACTIVITY_PREFERRED_RESULT)
            finish()
    }
}
