/*
 * Hosts a map and a stack of booking screens in one activity. The map fragment sits in
 * mapContainer and the booking fragments are stacked in dashboardContainer. Each transaction is
 * tagged on the back stack with the fragment's simple class name. A back-stack listener reads that
 * name from the top entry and reconfigures the map's gestures, padding, height weight, drag
 * listener and location indicator to suit the screen. dashboardCommunicator always points at the
 * fragment that receives map, drag and service-call callbacks. Navigation requests that arrive
 * between onPause and onResume are queued by name and replayed in onPostResume.
 */
package com.bravenix.service.dashboard

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.GoogleMap
import com.bravenix.R
import com.bravenix.data.model.AppData
import com.bravenix.data.viewmodel.ServiceViewModel
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.address.DragAddress
import com.bravenix.service.booking.confirmation.Confirmation
import com.bravenix.service.booking.event.BookingEvent
import com.bravenix.service.booking.requesting.Requesting
import com.bravenix.service.booking.tracking.Tracking
import com.bravenix.service.custom.MapWrapperLayout
import com.bravenix.service.custom.SpaxiMap
import com.bravenix.service.dashboard.communicator.DashboardCommunicator
import com.bravenix.service.dashboard.communicator.FragmentCommunicator
import com.bravenix.service.dashboard.rule.view.Standard
import com.bravenix.service.dashboard.rule.view.ViewFactory
import com.bravenix.service.intent.IntentManager
import com.bravenix.service.invoice.Invoice
import com.bravenix.service.map.MapManager
import com.bravenix.service.utils.Constant
import com.bravenix.service.validator.Validator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.bravenix.service.utils.ACTIVITY_ADDRESS_SEARCH
import com.bravenix.service.utils.ACTIVITY_ADDRESS_SEARCH_RESULT

/**
 * Receives raw drag events from the map wrapper and navigation requests from its fragments, and
 * turns both into fragment transactions and calls on dashboardCommunicator.
 */
class Dashboard : BaseActivity(),
    MapWrapperLayout.OnDragListener,
    FragmentCommunicator {

    @Inject
    lateinit var constant: Constant
    @Inject
    lateinit var map: Observable<GoogleMap>
    @Inject
    lateinit var mapManager: MapManager
    @Inject
    lateinit var serviceViewModel: ServiceViewModel
    @Inject
    lateinit var spaxiMap: SpaxiMap
    /**
     * Assigned only when the injected map observable emits in configureMap, so every other use
     * checks isInitialized or runs after the map has arrived.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * Reassigned each time a fragment is shown or becomes the top of the back stack, so calls made
     * through it reach the screen the user currently sees.
     */
    private lateinit var dashboardCommunicator: DashboardCommunicator
    @Inject
    lateinit var appData: AppData
    @Inject
    lateinit var intentManager: IntentManager
    @Inject
    lateinit var validator: Validator
    @Inject
    lateinit var viewFactory: ViewFactory

    /**
     * True only between onResume and onPause; every navigation method runs its transaction only
     * while this is true and otherwise queues the request.
     */
    private var isActivityOnScreen: Boolean = false
    /**
     * Read lazily from the launch intent, so it is valid only after intentManager.initIntent has
     * run in onCreate.
     */
    private val tripParams: TripParams by lazy { intentManager.getParcelable(constant.INTENT_DATA) as TripParams }
    /**
     * The key is a fragment's simple name or "performBackPressed", and the value is the argument
     * bundle plus an optional prebuilt fragment. Because it is a map, a second request for the
     * same key replaces the first, and replay follows the order in which each key was first
     * requested.
     */
    private val pendingFragmentTransactions: HashMap<String, Pair<Bundle, Any?>> by lazy { LinkedHashMap<String, Pair<Bundle, Any?>>() }
    /**
     * Updated by the booking event stream and consulted by onBackPressed only after the
     * non-poppable screens and the single-entry case have been ruled out.
     */
    private var isToAllowBackPress = true
    /**
     * Subscriptions collected here are disposed in onDestroy.
     */
    private val disposables: ArrayList<Disposable> by lazy { arrayListOf<Disposable>() }

    /**
     * Configures the maps' basic setups.
     */
    private fun configureMap() {
        // Each emitted map is stored and handed to mapManager. The location indicator is shown
        // only while the standard dashboard view is active. Dragging stays off until a DragAddress
        // entry reaches the top of the back stack, and the current fragment is told that the map
        // is ready.
        map
            .doOnNext {
                googleMap = it
                mapManager.init(googleMap)

                if (dashboardCommunicator is Standard) {
                    mapManager.showCurrentLocationIndicator()
                }

                spaxiMap.setOnDragListener(null)

                if (this::dashboardCommunicator.isInitialized)
                    dashboardCommunicator.mapLoaded(it)
            }.subscribe()
    }

    /**
     * Binds the trip booking events.
     */
    private fun registerBookingEventObserver() {
        // Each BLOCK_BACK_BUTTON_PRESS emission overwrites the flag, so the latest booking event
        // decides whether a back press may pop.
        disposables.add(BookingEvent.BLOCK_BACK_BUTTON_PRESS
            .observable
            .doOnNext {
                isToAllowBackPress = it.isToAllowBackPress
            }.subscribe())
    }

    /**
     * Sets all the listeners.
     */
    private fun setListener() {
        // Runs after every commit that touches the back stack, including the first one made from
        // onCreate, and dispatches on the name of the new top entry.
        supportFragmentManager.addOnBackStackChangedListener(object :
            FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                // The entry name is the string passed to addToBackStack, which is always the
                // fragment's simple class name, so it can be compared with the class names below.
                val fragmentName =
                    supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).name
                findViewById<LinearLayout>(R.id.llMapParent).gravity = Gravity.TOP
                when (fragmentName) {
                    // DragAddress gives the map full weight and all gestures, and installs this
                    // activity as the drag listener so onDrag forwards touches to the address
                    // fragment.
                    DragAddress::class.java.simpleName -> {
                        mapManager.hideCurrentLocationIndicator()

                        if (this@Dashboard::googleMap.isInitialized) {
                            dashboardCommunicator?.mapLoaded(googleMap!!)
                            googleMap!!.uiSettings.setAllGesturesEnabled(true)
                        }

                        findViewById<FrameLayout>(R.id.mapContainer).layoutParams =
                            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1F)
                        spaxiMap.setOnDragListener(this@Dashboard)
                    }
                    // Requesting shrinks the map to weight 0.82, freezes gestures, pads it by 60
                    // on every side and clears its bubbles. It also stops polling in both the
                    // previous communicator and the view model.
                    Requesting::class.java.simpleName -> {
                        mapManager.hideCurrentLocationIndicator()
                        dashboardCommunicator?.stopServiceCall()
                        serviceViewModel.stopServiceCall()

                        if (this@Dashboard::googleMap.isInitialized) {
                            googleMap!!.uiSettings.setAllGesturesEnabled(false)
                            googleMap!!.setPadding(60, 60, 60, 60)
                            mapManager.removeBubbles()
                        }

                        findViewById<FrameLayout>(R.id.mapContainer).layoutParams =
                            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 0.82F)
                        spaxiMap.setOnDragListener(null)
                    }
                    // Tracking keeps gestures enabled with 60 padding. Once the Tracking fragment
                    // is confirmed in the container, it restarts that fragment's service calls and
                    // unhides its view, which a screen stacked above it may have hidden.
                    Tracking::class.java.simpleName -> {
                        mapManager.hideCurrentLocationIndicator()
                        dashboardCommunicator?.stopServiceCall()
                        serviceViewModel.stopServiceCall()

                        if (this@Dashboard::googleMap.isInitialized) {
                            googleMap!!.setPadding(60, 60, 60, 60)
                            googleMap!!.uiSettings.setAllGesturesEnabled(true)
                        }

                        findViewById<FrameLayout>(R.id.mapContainer).layoutParams =
                            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1F)
                        spaxiMap.setOnDragListener(null)

                        // This return leaves only onBackStackChanged, so a non-Tracking fragment
                        // under a Tracking entry is left without the restart.
                        if (supportFragmentManager.findFragmentById(R.id.dashboardContainer) !is Tracking)
                            return

                        (supportFragmentManager.findFragmentById(R.id.dashboardContainer) as Tracking).startServiceCall()
                        supportFragmentManager.findFragmentById(R.id.dashboardContainer)?.view?.visibility =
                            View.VISIBLE
                    }
                    // Confirmation uses a 0.75 map weight, 80 padding and no gestures. It
                    // reinitialises the Confirmation fragment and unhides it, and the cast assumes
                    // that fragment is in the container.
                    Confirmation::class.java.simpleName -> {
                        mapManager.hideCurrentLocationIndicator()
                        dashboardCommunicator?.stopServiceCall()
                        dashboardCommunicator?.removeObservers()

                        if (this@Dashboard::googleMap.isInitialized) {
                            googleMap!!.uiSettings.setAllGesturesEnabled(false)
                            googleMap!!.setPadding(80, 80, 80, 80)
                        }

                        findViewById<FrameLayout>(R.id.mapContainer).layoutParams =
                            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 0.75F)
                        spaxiMap.setOnDragListener(null)
                        val confirmation = supportFragmentManager.findFragmentById(R.id.dashboardContainer) as Confirmation
                        confirmation.reInitialise()
                        confirmation.view?.visibility = View.VISIBLE
                    }
                    // Invoice stops polling and disables gestures but leaves the map container's
                    // layout params as the previous screen set them.
                    Invoice::class.java.simpleName -> {
                        mapManager.hideCurrentLocationIndicator()
                        if (this@Dashboard::dashboardCommunicator.isInitialized)
                            dashboardCommunicator.stopServiceCall()
                        serviceViewModel.stopServiceCall()

                        if (this@Dashboard::googleMap.isInitialized) {
                            googleMap!!.uiSettings.setAllGesturesEnabled(false)
                        }

                        spaxiMap.setOnDragListener(null)
                    }
                    else -> {
                        // Every other entry name, including the Dashboard entry added by
                        // showDashboard, falls here. The container fragment is adopted as the
                        // communicator when it implements the interface.
                        val fragment =
                            supportFragmentManager.findFragmentById(R.id.dashboardContainer)

                        if (fragment != null && fragment is DashboardCommunicator) {
                            dashboardCommunicator = fragment
                        }

                        // This case resets the map to its plain state: indicator on, gestures on,
                        // no padding and no drawn markers. It then restarts the communicator's
                        // service calls and observers.
                        mapManager.showCurrentLocationIndicator()

                        if (this@Dashboard::googleMap.isInitialized) {
                            googleMap!!.uiSettings.setAllGesturesEnabled(true)
                            googleMap!!.setPadding(0, 0, 0, 0)
                            googleMap!!.clear()
                        }

                        spaxiMap.setOnDragListener(null)
                        dashboardCommunicator!!.startServiceCall()
                        dashboardCommunicator!!.registerObservers()

                        findViewById<FrameLayout>(R.id.mapContainer).layoutParams =
                            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1F)
                        supportFragmentManager.findFragmentById(R.id.dashboardContainer)?.view?.visibility =
                            View.VISIBLE
                    }
                }
            }
        })
    }

    /**
     * Sets up the views.
     */
    private fun setupView() {
        // Places the injected map fragment into its container once. Everything else in the
        // activity configures that same instance.
        supportFragmentManager.beginTransaction().replace(com.ceo.rider.R.id.mapContainer, spaxiMap).commit()
    }

    /**
     * Shows the view as per passed data.
     */
    private fun showCurrentStateView() {
        // Picks the starting screen from the trip's state code: 1001 opens Requesting, 1002 to
        // 1004 open Tracking, 1005 opens Invoice and any other code opens the default dashboard.
        // Each fragment gets tripParams under BUNDLE_DATA and becomes the communicator.
        when (tripParams.stateCode) {
            "1001"  -> supportFragmentManager
                .beginTransaction()
                .replace(R.id.dashboardContainer, Requesting().apply {
                    arguments = Bundle().apply {
                        putParcelable(this@Dashboard.constant.BUNDLE_DATA, tripParams)
                    }
                }.also {
                    dashboardCommunicator = it
                })
                .addToBackStack(Requesting::class.simpleName)
                .commit()
            "1002",
            "1003",
            "1004"  -> supportFragmentManager
                .beginTransaction()
                .replace(R.id.dashboardContainer, Tracking().apply {
                    arguments = Bundle().apply {
                        putParcelable(constant.BUNDLE_DATA, this@Dashboard.tripParams)
                    }
                }.also {
                    dashboardCommunicator = it
                })
                .addToBackStack(Tracking::class.simpleName)
                .commit()
            "1005"  -> supportFragmentManager
                .beginTransaction()
                .replace(R.id.dashboardContainer, Invoice().apply {
                    arguments = Bundle().apply {
                        putParcelable(constant.BUNDLE_DATA, this@Dashboard.tripParams)
                    }
                }.also {
                    dashboardCommunicator = it
                })
                .addToBackStack(Invoice::class.simpleName)
                .commit()
            else        -> showDashboard()
        }
    }

    /**
     * Shows the drag-address to the user.
     *
     * @param bundle Pre-requisite data.
     */
    override fun dragAddress(bundle: Bundle) {
        // The address screen is added on top rather than replacing the current fragment, so the
        // hidden fragment underneath survives and the back-stack listener can show it again after
        // a pop.
        if (isActivityOnScreen) {
            supportFragmentManager.findFragmentById(R.id.dashboardContainer)?.view?.visibility =
                View.GONE

            DragAddress().also {
                dashboardCommunicator = it
                it.arguments = bundle
                supportFragmentManager.beginTransaction().add(R.id.dashboardContainer, it)
                    .addToBackStack(DragAddress::class.simpleName).commit()
            }
        } else
            pendingFragmentTransactions[DragAddress::class.java.simpleName] = Pair(bundle, null)
    }

    /**
     * Leaves the drag-address view and hands its result to the current fragment.
     *
     * @param intent Result of the transaction.
     */
    override fun draggedAddress(intent: Intent) {
        // Pops the address screen, waits 300 ms on the main thread and then delivers the result to
        // whatever fragment is in the container. The wait matters because popBackStack is
        // asynchronous, so an immediate lookup would still find DragAddress. The fragment receives
        // the intent through onActivityResult with codes 991 and 992.
        supportFragmentManager.popBackStack()

        Observable.just(true)
            .delay(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                supportFragmentManager.findFragmentById(R.id.dashboardContainer)
                    .apply {
                        if (this != null && this is DashboardCommunicator)
                            dashboardCommunicator = this
                        this?.onActivityResult(ACTIVITY_ADDRESS_SEARCH, ACTIVITY_ADDRESS_SEARCH_RESULT, intent)
                    }
            }.subscribe()
    }

    /**
     * Overrides the default back-press method.
     */
    override fun onBackPressed() {
        // Back presses are ignored while Requesting, Tracking or Invoice is on top. With a single
        // entry the task moves to the background instead of emptying the container. Otherwise the
        // press pops only when the booking events allow it.
        val backStateName = supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).name

        when {
            backStateName == Requesting::class.java.simpleName
                    || backStateName == Tracking::class.java.simpleName
                    || backStateName == Invoice::class.java.simpleName -> {}

            supportFragmentManager.backStackEntryCount == 1                 -> moveTaskToBack(true)
            isToAllowBackPress                                              -> super.onBackPressed()
        }
    }

    /**
     * Overrides the entry method for this Dashboard.
     *
     * @param savedInstanceState Previous saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The order matters: injection must come before any injected field is used, initIntent
        // must come before tripParams is read, and the back-stack listener must be registered
        // before showCurrentStateView commits the first screen.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)

        // Injection
        SSBApp.ssbComponent.inject(this)

        // Saving activity instance to app-data.
        appData.dashboard = this

        // Init intent
        intentManager.initIntent(this.intent)

        // Init the view
        setupView()

        // Listeners
        setListener()
        registerBookingEventObserver()
        configureMap()

        // Go to current state view
        showCurrentStateView()
    }

    /**
     * Overrides the method while exiting from this activity.
     */
    override fun onDestroy() {
        // Releases the subscriptions so the booking event stream stops writing to this activity
        // after it is destroyed.
        disposables.forEach { it.dispose() }
        super.onDestroy()
    }

    /**
     * Interface for listening for drag-actions.
     *
     * @param motionEvent Hosting drag data.
     */
    override fun onDrag(motionEvent: MotionEvent?) {
        // Every touch calls dragAction. Only ACTION_DOWN and ACTION_UP get their own callbacks, so
        // move events reach the fragment through dragAction alone.
        dashboardCommunicator?.dragAction()

        when (motionEvent!!.action) {
            MotionEvent.ACTION_DOWN -> dashboardCommunicator!!.dragActionDown()
            MotionEvent.ACTION_UP   -> dashboardCommunicator!!.dragActionUp()
        }
    }

    /**
     * Overrides the pausing method for this Dashboard.
     */
    override fun onPause() {
        // Clearing the flag here routes any navigation request made while the activity is hidden
        // into the pending map, and polling pauses until the screen is visible again.
        super.onPause()
        isActivityOnScreen = false

        if (this::dashboardCommunicator.isInitialized)
            dashboardCommunicator!!.stopServiceCall()
    }

    /**
     * Method to be called after [onResume] of an activity.
     */
    override fun onPostResume() {
        // Runs after onResume has set isActivityOnScreen, so each replayed call now performs its
        // transaction instead of queueing it again. Requesting and Tracking entries reuse the
        // fragment instance stored when they were queued.
        pendingFragmentTransactions.entries.forEach {
            when (it.key) {
                Requesting::class.java.simpleName -> showRequesting(it.value)
                Tracking::class.java.simpleName -> showTracking(it.value)
                "performBackPressed" -> performBackPressed()
                Invoice::class.java.simpleName -> showInvoice(it.value.first)
                Confirmation::class.java.simpleName -> takeConfirmation(it.value.first)
                DragAddress::class.java.simpleName -> dragAddress(it.value.first)
                Dashboard::class.java.simpleName -> showDashboard()
            }
        }

        // Cleared afterwards so the next resume does not replay the same navigation a second time.
        pendingFragmentTransactions.clear()
        super.onPostResume()
    }

    /**
     * Overrides the resuming method for this Dashboard.
     */
    override fun onResume() {
        // Only the standard dashboard fragment restarts polling here. The other screens restart
        // their calls through the back-stack listener.
        super.onResume()
        isActivityOnScreen = true

        if (this::dashboardCommunicator.isInitialized && supportFragmentManager.findFragmentById(R.id.dashboardContainer) is Standard)
            // Skipped before any fragment has been assigned, for example when resume runs before
            // the first screen is chosen.
            dashboardCommunicator!!.startServiceCall()
    }

    /**
     * Overrides the default instance saving method.
     *
     * @param outState Current [Bundle] state view.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * Communicator to notify button press event to [Dashboard].
     */
    override fun performBackPressed() {
        // With one entry left, the screen is popped and the default dashboard is rebuilt and told
        // about the map, so the container never ends up empty. With more entries, only the top
        // screen is popped.
        if (isActivityOnScreen)
            if (supportFragmentManager.backStackEntryCount == 1) {
                supportFragmentManager.popBackStack()

                showDashboard()
                if (this::googleMap.isInitialized) dashboardCommunicator!!.mapLoaded(googleMap!!)
            }
            else {
                supportFragmentManager.popBackStack()
            }
        else
            pendingFragmentTransactions["performBackPressed"] = Pair(Bundle(), null)
    }

    /**
     * Shows the [Dashboard] to the user.
     */
    override fun showDashboard() {
        // Queued only when the activity is hidden and the back stack is non-empty. During onCreate
        // the stack is empty, so the first dashboard is shown even though onResume has not yet
        // run.
        if (!isActivityOnScreen && supportFragmentManager.backStackEntryCount != 0) {
            pendingFragmentTransactions[Dashboard::class.java.simpleName] = Pair(Bundle(), null)
            return
        }
        // popBackStack is asynchronous, so the count stays the same during the loop and one pop is
        // queued per existing entry; with 3 entries, 3 pops clear the stack before the replace
        // commits.
        for (i in 0 until supportFragmentManager.backStackEntryCount)
            supportFragmentManager.popBackStack()

        // viewFactory supplies the dashboard fragment, which must implement the communicator
        // interface and also be a Fragment for the replace below.
        dashboardCommunicator = viewFactory.getView() as DashboardCommunicator
        supportFragmentManager.beginTransaction()
            .replace(R.id.dashboardContainer, dashboardCommunicator as Fragment)
            .addToBackStack(Dashboard::class.simpleName)
            .commit()

        // If the map has not emitted yet, configureMap delivers it to this communicator later
        // instead.
        if (this::googleMap.isInitialized) dashboardCommunicator!!.mapLoaded(googleMap!!)
    }

    /**
     * Shows the [Invoice] to the user.
     *
     * @param bundle Pre-requisite data.
     */
    override fun showInvoice(bundle: Bundle) {
        // Two pops remove the two screens above the base entry before Invoice is added, and the
        // new fragment is told about the map before its commit.
        if (isActivityOnScreen) {
            supportFragmentManager.popBackStack()
            supportFragmentManager.popBackStack()

            Invoice().also {
                it.arguments = bundle
                dashboardCommunicator = it
                if (this::googleMap.isInitialized) dashboardCommunicator!!.mapLoaded(googleMap!!)
                supportFragmentManager.beginTransaction().add(R.id.dashboardContainer, it)
                    .addToBackStack(Invoice::class.simpleName).commit()
            }
        } else
            pendingFragmentTransactions[Invoice::class.java.simpleName] = Pair(bundle, null)
    }

    /**
     * Shows the [Requesting] to the user.
     *
     * @param pair Pre-requisite data and an already created fragment, if any.
     */
    override fun showRequesting(pair: Pair<Bundle, Any?>) {
        // A fragment kept from a queued request is reused so replay shows the same instance.
        // Otherwise a new one is built from the bundle.
        val requesting = if (pair.second == null) Requesting().apply { arguments = pair.first } else (pair.second!! as Requesting)

        if (isActivityOnScreen) {
            when {
                // Back-stack depth decides what is removed: with 1 entry it is popped, with 2
                // nothing is popped, and with 3 or more only the top entry is popped before
                // Requesting is added.
                supportFragmentManager.backStackEntryCount < 3 -> {
                    if (supportFragmentManager.backStackEntryCount == 1)
                        supportFragmentManager.popBackStack()
                }

                else                                            -> supportFragmentManager.popBackStack()
            }

            // Whatever is in the container is hidden rather than removed, so it can be restored
            // later.
            supportFragmentManager.findFragmentById(R.id.dashboardContainer)?.view?.visibility =
                View.GONE
            supportFragmentManager.beginTransaction().add(R.id.dashboardContainer, requesting)
                .addToBackStack(Requesting::class.simpleName).commit()
        } else
            pendingFragmentTransactions[Requesting::class.java.simpleName] = Pair(pair.first, requesting)
    }

    /**
     * Shows the [Tracking] to the user.
     *
     * @param pair Pre-requisite data and an already created fragment, if any.
     */
    override fun showTracking(pair: Pair<Bundle, Any?>) {
        // With 3 or more entries the top screen is popped, for example [Dashboard, Confirmation,
        // Requesting] loses Requesting. With fewer entries the current fragment is only hidden,
        // and Tracking is then added on top.
        val tracking = if (pair.second == null) Tracking().apply { arguments = pair.first } else (pair.second!! as Tracking)
        
        if (isActivityOnScreen) {
            when {
                supportFragmentManager.backStackEntryCount >= 3 -> supportFragmentManager.popBackStack()
                else                                            -> supportFragmentManager.findFragmentById(R.id.dashboardContainer)?.view?.visibility =
                    View.GONE
            }

            supportFragmentManager.beginTransaction()
                .add(R.id.dashboardContainer, tracking)
                .addToBackStack(Tracking::class.simpleName)
                .commit()
        } else
            pendingFragmentTransactions[Tracking::class.java.simpleName] = Pair(pair.first, tracking)
    }

    /**
     * Shows the [Confirmation] to the user.
     *
     * @param bundle Pre-requisite data.
     */
    override fun takeConfirmation(bundle: Bundle) {
        // Confirmation always stacks on top of the current fragment, which is hidden and then
        // shown again by the back-stack listener after a pop.
        if (isActivityOnScreen) {
            supportFragmentManager.findFragmentById(R.id.dashboardContainer)?.view?.visibility =
                View.GONE
            supportFragmentManager.beginTransaction().add(R.id.dashboardContainer,
                Confirmation().also { it.arguments = bundle })
                .addToBackStack(Confirmation::class.simpleName).commit()
        } else
            pendingFragmentTransactions[Confirmation::class.java.simpleName] = Pair(bundle, null)
    }
}
