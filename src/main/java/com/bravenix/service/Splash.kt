/*
 * Shows a fullscreen splash with an optional video, waits for the first valid location fix, then
 * after a fixed delay sends the user to login or into the logged-in flow. onCreate wires the
 * injected helpers, starts the LiveData observers and location updates, and for a logged-in
 * session starts fetching upgrade and status early. onLocationChanged starts a one-shot
 * main-thread timer, and when it completes navigateUser picks the route. The status observer and
 * the isSplashDelayed flag together make manageStatus.checkStatus wait for the delay, whichever of
 * status or timer arrives last. Permission results are relayed on RxBus under fixed tags.
 */
package com.bravenix.service

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.VideoView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.iid.FirebaseInstanceId
import com.hwangjr.rxbus.RxBus
import com.bravenix.R
import com.bravenix.config.network.NetworkReceiver
import com.bravenix.data.model.Upgrade
import com.bravenix.data.model.Status as DataStatus
import com.bravenix.data.viewmodel.ServiceViewModel
import com.bravenix.data.viewmodel.StatusViewModel
import com.bravenix.data.viewmodel.TokenViewModel
import com.bravenix.data.viewmodel.UpgradeViewModel
import com.bravenix.service.address.Manager
import com.bravenix.service.authorization.Login
import com.bravenix.service.location.LocationCommunicator
import com.bravenix.service.location.LocationProvider
import com.bravenix.service.permission.Result
import com.bravenix.service.state.Status
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.PERMISSION_LOCATION
import com.bravenix.service.utils.SessionManager
import com.bravenix.service.utils.TIME_OUT_SPLASH
import com.bravenix.service.utils.TIME_OUT_SPONSOR_PAGE
import com.bravenix.service.utils.Utils
import com.bravenix.service.validator.Validator

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class Splash : BaseActivity(), LocationCommunicator {
    lateinit var manager:Manager
    lateinit var manageStatus: Status
    lateinit var sessionManager: SessionManager
    lateinit var constant: Constant
    lateinit var upgradeViewModel: UpgradeViewModel
    lateinit var statusViewModel: StatusViewModel
    lateinit var tokenViewModel: TokenViewModel
    lateinit var locationProvider:LocationProvider
    lateinit var validator: Validator
    lateinit var serviceViewModel: ServiceViewModel
    lateinit var networkReceiver: NetworkReceiver
    lateinit var utils: Utils
    /**
     * Set once the timer starts, so later location fixes never start a second timer.
     */
    private var isSplashDelayInitiated:Boolean = false
    /**
     * Set when the timer fires, so a status that arrives afterwards runs the logged-in flow at
     * once.
     */
    private var isSplashDelayed:Boolean = false
    private var upgrade:Upgrade? = null
    private var status:DataStatus? = null
    private var splashDelayDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature must come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Injection must precede any use of the lateinit fields below, or they throw
        // UninitializedPropertyAccessException.
        SSBApp.ssbComponent.inject(this)

        // Observers are attached before any fetch is started.
        registerUpgradeObserver()
        registerStatusObserver()
        utils.init(this)
        upgradeViewModel.init(this)
        statusViewModel.init(this)
        serviceViewModel.init(this, null)
        tokenViewModel.init(this, null)
        var isToShowReferralCredit  = false

        // The flag stays false when the intent or its extras lack the key.
        if ((intent != null) && (intent.extras != null) && intent.extras!!.containsKey(constant.KEY_IS_TO_SHOW_REFERRAL_CREDIT)){
            isToShowReferralCredit = intent.getBooleanExtra(constant.KEY_IS_TO_SHOW_REFERRAL_CREDIT, false)
        }

        manageStatus.init(this,isToShowReferralCredit )
        playVideo()
        locationProvider.registerLocationUpdates(this, this)
        // Starts fetching status and upgrade while the splash plays; navigation still waits for
        // the timer.
        if(sessionManager.getIntDetail(constant.KEY_LOGIN) == 1){
            performLoggedInAction()
        }
    }

    private fun getUpgrade(){
        upgradeViewModel.getUpgrade()
    }

    private fun getStatus(){
        statusViewModel.getStatus()
    }

    private fun performSplashAction(){
        navigateUser()
    }

    // The sponsor page is skipped for this organization outside Iraq
    private fun showSponsorPage(){
        if(resources.getString(R.string.ORGANIZATION_KEY) == "64RII2"){
            if (!utils.getDeviceCountry().equals("IQ", ignoreCase = false)) {
                navigateUser()
            }else {
                navigateToSponsorPage()
            }
        }else{
            navigateToSponsorPage()
        }
    }

    private fun navigateUser(){
        if(sessionManager.getIntDetail(constant.KEY_LOGIN) == 1){
            performLoggedInAction()
        }else{
            performLogInAction()
        }
    }

    private fun performLogInAction(){
        startActivity(Intent(this, Login::class.java))
        overridePendingTransition(R.animator.flip_fade_in, R.animator.flip_fade_out)
        finish()
    }

    private fun performLoggedInAction(){
        locationProvider.getCurrentLocation()
        // Upgrade and status are fetched only while unset, so repeat calls reuse cached values.
        // For example, onCreate finds status null and calls getStatus. When the timer fires, the
        // method runs again: if status has arrived it goes to checkStatus; if not, it fetches
        // again, and the observer re-enters here once status lands.
        if(upgrade == null){
            getUpgrade()
        }
        if (status == null) {
            getStatus()
        }else{
            manageStatus.checkStatus(status!!)
        }
        // The push token is fetched asynchronously and sent on every call of this method.
        val instanceId = FirebaseInstanceId.getInstance()
        instanceId.instanceId.addOnSuccessListener { instanceIdResult ->
            tokenViewModel.updateToken(instanceIdResult.token)
        }
    }

    private fun performSplashDelayAction(){
        // Set before subscribing, so fixes arriving during the delay are ignored.
        isSplashDelayInitiated = true
        // just and take(1) emit one item, and delay moves completion onto the main thread after
        // TIME_OUT_SPLASH seconds, so doOnComplete runs once where starting an activity is
        // allowed. The disposable is kept for onDestroy.
        splashDelayDisposable = Observable.just(true).take(1).delay(TIME_OUT_SPLASH, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).doOnComplete {
            isSplashDelayed = true
            performSplashAction()
        }.subscribe()
    }

    private fun navigateToSponsorPage(){
        findViewById<AppCompatImageView>(R.id.llMain).background = ContextCompat.getDrawable(this, R.drawable.sponser_splash)
        Observable.just(true).delay(TIME_OUT_SPONSOR_PAGE, TimeUnit.SECONDS).doOnComplete {
            navigateUser()
        }.subscribe()
    }

    // The video view and raw resource are looked up by name
    private fun playVideo(){
        val resourceName = resources.getIdentifier("vvSplash", "id", packageName)
        val videoView = findViewById<VideoView>(resourceName)
        if(videoView != null) {
            val id = resources.getIdentifier("hyride", "raw", packageName)
            // Builds an android.resource URI from the package name and the raw resource id found
            // above.
            videoView.setVideoURI(Uri.parse("android.resource://$packageName/$id"))
            videoView.start()
        }
    }

    private fun registerUpgradeObserver(){
        upgradeViewModel.getUpgradeObservable().observe(this, Observer {
            // Kept only so performLoggedInAction skips refetching it.
            upgrade = it!!
        })
    }

    private fun registerStatusObserver(){
        statusViewModel.getStatusObservable().observe(this, Observer {
            status = it!!
            // Before the timer fires, the status is only stored; the post-timer call of
            // performLoggedInAction then uses it.
            if (isSplashDelayed) {
                performLoggedInAction()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Forwards the result to whatever is subscribed on RxBus under this tag, tagged with the
        // location permission.
        RxBus.get().post("message_location_permission_on_activity_permission_result",
            Result(requestCode, resultCode, intent, null, null, arrayOf(PERMISSION_LOCATION)))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        RxBus.get().post("message_location_permission_on_request_permission_result",
            Result(requestCode, permissions = permissions, grantResults = grantResults))
    }

    override fun onLocationChanged(location: Location) {
        // Only a fix that passes the validator starts the timer, so the splash stays up until one
        // arrives.
        if(validator.validateLatLng(LatLng(location.latitude, location.longitude)) && !isSplashDelayInitiated){
            performSplashDelayAction()
        }
    }

    override fun currentLocation(location: Location) {
        // Services are requested only when the manager returned an address for the coordinates.
        val address = manager.saveAddress(LatLng(location.latitude, location.longitude))
        if(address != null){
            serviceViewModel.getService()
        }
    }

    override fun onDestroy() {
        locationProvider.unregisterLocationUpdates(this)
        // Disposing cancels a pending timer, so the activity never navigates after it is
        // destroyed.
        splashDelayDisposable?.dispose()
        super.onDestroy()
    }
}
