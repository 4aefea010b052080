/*
 * Each test first books and finishes a trip. It books over the app's REST client, moves the trip
 * through the back end's driver calls, and rates it through the app's rate repository. It then
 * walks menu screens: the trip list and detail with the fare, marking and unmarking the driver as
 * preferred, booking again from the preferred-drivers list and removing that driver, and the
 * reviews list. finishedTrip returns the signed-in dashboard and the trip id. menu, row and find
 * open a menu entry, wait for a list row holding some text, and search a view tree. Geocoding uses
 * the StandInGeocoder shadow, and Host.closeAll runs after each test.
 */
package com.bravenix.trip

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import androidx.recyclerview.widget.RecyclerView
import com.bravenix.R
import com.bravenix.data.remote.RetroWs
import com.bravenix.data.remote.RateRemoteRepository
import com.bravenix.host.Host
import com.bravenix.host.StandInGeocoder
import com.bravenix.service.SSBApp
import com.bravenix.service.dashboard.TripParams
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInGeocoder::class])
class TripsTest {
    @After fun closeApp() = Host.closeAll()


    @Test
    fun completedTripShowsWithItsFareAndItsDriverCanBePreferred() {
        val email = Host.newRider()
        val (dashboard, id) = finishedTrip(email)
        // The fare comes from the back end's trip, and the trips list must have a row showing it
        // straight after USD.
        val total = Host.backend.trip(id)!!["total"].toString()
        val driver = Host.backend.trip(id)!!["driver_id"].toString()
        val trips = menu(dashboard, "My trips")
        val row = row(trips.findViewById(R.id.rvTrip), "USD$total")

        row.performClick()
        val detail = Host.follow("TripDetail")
        // Details is found by its exact text and must open an AlertDialog whose views mention the
        // total; the dialog's view description is also the assertion message, so a failure shows
        // what it held.
        find(detail.window.decorView) { it is TextView && it.text.toString() == "Details" }!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(Host.describeView(dialog.window!!.decorView).toString(), Host.describeView(dialog.window!!.decorView).any { it.contains(total) })
        dialog.dismiss()

        detail.findViewById<View>(R.id.parentPreferredDriver).performClick()
        // The preferred-driver row toggles: the first tap must check the box and store the trip's
        // driver as the only preferred id, and the second must uncheck it and leave an empty list.
        Host.waitUntil("the driver preferred") { detail.findViewById<CheckBox>(R.id.cbPreferredDriver).isChecked }
        assertEquals(listOf(driver), Host.backend.user(email)!!["preferred"])
        detail.findViewById<View>(R.id.parentPreferredDriver).performClick()
        Host.waitUntil("the driver no longer preferred") { !detail.findViewById<CheckBox>(R.id.cbPreferredDriver).isChecked }
        assertEquals(listOf<String>(), Host.backend.user(email)!!["preferred"])
    }

    @Test
    fun preferredDriverIsListedRiddenWithAndRemoved() {
        val email = Host.newRider()
        // preferred = "1" is passed into the rating, so this driver must already appear on the
        // Preferred drivers list.
        val (dashboard, id) = finishedTrip(email, preferred = "1")
        val driver = Host.backend.trip(id)!!["driver_id"].toString()
        val name = Host.backend.trip(id)!!["driver_name"].toString()
        // The dashboard goes to the background under the Menu, as on a phone, and comes back when the ride is handed to it.
        val system = InstrumentationRegistry.getInstrumentation()
        dashboard.findViewById<View>(R.id.imgBack).performClick()
        val menu = Host.follow("Menu")
        // Pausing and stopping here, then restarting, starting and resuming below, runs the
        // dashboard through a full background-and-return cycle around the menu.
        system.callActivityOnPause(dashboard); system.callActivityOnStop(dashboard)
        find(menu.window.decorView) { it is TextView && it.text.toString() == "Preferred drivers" }!!.performClick()
        var preferred = Host.follow("Preferred")
        row(preferred.findViewById(R.id.rvPreferred), name).findViewById<View>(R.id.parentRide).performClick()
        // Ride on the driver's row must finish Preferred with result 662; the test hands that
        // result to the menu, which must then finish as well.
        Host.waitUntil("the ride handed to the dashboard") { preferred.isFinishing }
        assertEquals(662, shadowOf(preferred).resultCode)
        shadowOf(menu).receiveResult(preferred.intent, 662, null)
        assertTrue(menu.isFinishing)
        system.callActivityOnRestart(dashboard); system.callActivityOnStart(dashboard); system.callActivityOnResume(dashboard)
        // onPostResume is protected on Activity, so it is called by reflection after onResume.
        Activity::class.java.getDeclaredMethod("onPostResume").apply { isAccessible = true }.invoke(dashboard)
        Host.idle(500)
        // After resuming, the fragment in dashboardContainer must carry TripParams under
        // intent_data, marked as from a preferred on-demand ride and naming this trip's driver.
        val confirmation = (dashboard as FragmentActivity).supportFragmentManager.findFragmentById(R.id.dashboardContainer)!!
        val params = confirmation.arguments!!.getParcelable<TripParams>("intent_data")!!
        assertTrue(params.isFromPreferredOnDemand)
        assertEquals(driver, params.preferredDriver!!.id)

        // The dashboard is backed out of, then Preferred drivers is opened again through the menu
        // helper to remove the driver.
        dashboard.onBackPressed()
        preferred = menu(dashboard, "Preferred drivers")
        row(preferred.findViewById(R.id.rvPreferred), name).findViewById<View>(R.id.parentResetPreferredDriver).performClick()
        // Removal must drop every row naming the driver and leave the back end's preferred list
        // empty.
        Host.waitUntil("the driver removed") { Host.describe(preferred).none { it.contains(name) } }
        assertEquals(listOf<String>(), Host.backend.user(email)!!["preferred"])
    }

    @Test
    fun reviewsListWhatDriversGave() {
        val email = Host.newRider()
        // The driver's end call carries this comment, and the Reviews row holding it must also
        // name the trip's driver.
        val (dashboard, id) = finishedTrip(email, comment = "Polite and on time")
        val reviews = menu(dashboard, "Reviews")
        val row = row(reviews.findViewById(R.id.rvReview), "Polite and on time")
        assertTrue(Host.describeView(row).contains(Host.backend.trip(id)!!["driver_name"].toString()))
    }

    /** Signs in, books a ride through the app's REST client, lets the driver finish it, and rates it as Invoice does. */
    private fun finishedTrip(email: String, preferred: String = "0", comment: String = ""): Pair<Activity, String> {
        // The dashboard returned by sign-in is both what the tests continue from and the context
        // the rate repository and the off-screen FrameLayout are made with.
        val dashboard = Host.signIn(email)
        // the repositories' loader goes on a view of its own, off the screen, as no screen of this job shows it
        val parent = android.widget.FrameLayout(dashboard)
        // Booked over the app's own REST client with its session, as OnDemandRemoteRepository's REST path sends it
        // (the socket path leaves its booking-event subscriptions on process-wide subjects that outlive a test's app).
        provided<RetroWs>("provideRetroWsProvider").onDemandRide(mapOf("user_organization_key" to "DEMO01", "language" to "en",
            "device_type" to "Android", "payment_type" to "1", "country_id" to "US", "pick_lat" to "37.779", "pick_lon" to "-122.419",
            "pick_placeid" to "", "dest_lat" to "37.799", "dest_lon" to "-122.401", "dest_placeid" to "", "destination_address" to "1750 Divisadero Street",
            "pickup_address" to "487 California Street", "car_id" to "101", "type" to "bookingrequest", "trip_city" to "San Francisco",
            "estimate_fare" to "6.00"), mapOf("area_specific" to "", "area_price_percent" to "")).blockingFirst()
        // The booking reply is not read; instead the test polls the back end's user until
        // current_request_id is set and keeps that value as the trip id.
        var id: String? = null
        Host.waitUntil("the ride booked") { id = Host.backend.user(email)!!["current_request_id"] as String?; id != null }
        // The driver calls go in order accept, arrive and start, then end with a rating of 4 and
        // the given comment, each keyed by the trip id.
        for (action in listOf("accept", "arrive", "start")) Host.backend.driver(action, mapOf("request_id" to id!!))
        Host.backend.driver("end", mapOf("request_id" to id!!, "rating" to "4", "comment" to comment))
        Host.idle(1000)
        val driver = Host.backend.trip(id)!!["driver_id"].toString()
        // init, getRateObservable and rateDriver are called in that order, with a rating of 5 and
        // the preferred flag in TripParams; the test then waits for the trip's statecode to become
        // "502".
        provided<RateRemoteRepository>("provideRateRemoteRepositoryProvider").apply {
            init(dashboard, parent)
            getRateObservable()
            rateDriver(TripParams(requestId = id, driverId = driver, driverRating = "5", isDriverPreferred = preferred))
        }
        Host.waitUntil("the ride rated") { Host.backend.trip(id)!!["statecode"] == "502" }
        return dashboard to id!!
    }

    /**
     * Reads the private field of the app's component named by field through reflection, then
     * returns that Provider's get(). A renamed field throws NoSuchFieldException. Because of
     * erasure, a wrong T fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> provided(field: String): T {
        val component = SSBApp.ssbComponent
        return (component.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(component) as Provider<T>).get()
    }

    /**
     * Opens the menu with the dashboard's back button, taps the TextView whose text is exactly
     * item, and passes that same text to Host.follow, so item must be both the menu label and a
     * name Host.follow accepts.
     */
    private fun menu(dashboard: Activity, item: String): Activity {
        dashboard.findViewById<View>(R.id.imgBack).performClick()
        val menu = Host.follow("Menu")
        find(menu.window.decorView) { it is TextView && it.text.toString() == item }!!.performClick()
        return Host.follow(item)
    }

    /**
     * Depth-first search in child order: it returns v itself if it matches, otherwise the first
     * match inside its children, or null; the lazy sequence stops at the first hit.
     */
    private fun find(v: View, match: (View) -> Boolean): View? = if (match(v)) v
        else if (v is ViewGroup) (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it), match) }.firstOrNull() else null

    /**
     * Polls for up to 20 seconds, laying the list out at 480 by 2000 before each check so that its
     * children exist, until some child's described texts contain text; only rows that fit in that
     * height are searched.
     */
    private fun row(rv: RecyclerView, text: String): View {
        fun match() = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { Host.describeView(it).any { s -> s.contains(text) } }
        try {
            // An IllegalStateException from the wait is rethrown as an AssertionError that lists
            // what every row held, so a failure shows what the list showed instead.
            Host.waitUntil("a row with $text", 20_000) { rv.measure(0, 0); rv.layout(0, 0, 480, 2000); match() != null }
        } catch (e: IllegalStateException) {
            throw AssertionError("no row with $text in " + (0 until rv.childCount).map { Host.describeView(rv.getChildAt(it)) }, e)
        }
        return match()!!
    }
}
