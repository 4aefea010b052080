package com.bravenix.booking

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.Spinner
import java.util.Locale
import org.junit.Assert.assertNull
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bravenix.R
import android.view.MotionEvent
import com.bravenix.service.address.DragAddress
import com.bravenix.service.address.SearchAddress
import com.bravenix.service.dashboard.Dashboard
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.bravenix.host.Host
import com.bravenix.host.StandInGeocoder
import com.bravenix.service.booking.confirmation.Confirmation
import com.bravenix.service.booking.requesting.Requesting
import com.bravenix.service.booking.tracking.Tracking
import com.bravenix.service.dashboard.rule.view.Standard
import com.bravenix.service.fare.Fare
import com.bravenix.service.invoice.Invoice
import com.bravenix.service.payment.Payments
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.bravenix.config.SOCKET_RECONNECT_TIME
import com.bravenix.data.model.AppData
import com.bravenix.service.notification.NotificationManager
import com.bravenix.service.socket.EventManager
import com.bravenix.service.socket.Listener
import com.bravenix.service.socket.Logger
import com.bravenix.service.socket.Manager as SocketManager
import com.bravenix.service.socket.SocketEvent
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.PREFERENCE_NAME
import com.bravenix.service.utils.SessionManager
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Booking from the Dashboard. Requesting's pulse animation repeats forever, which an unpaused
 * Robolectric choreographer runs without end, so from booking on frames follow the looper clock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInGeocoder::class])
class BookingTest {
    /**
     * Screens are closed before frames are unpaused, so a Requesting screen still open is torn
     * down while its frames still follow the looper clock.
     */
    @After fun tearDown() {
        Host.closeAll()
        ShadowChoreographer.setPaused(false)
    }

    /**
     * The fragment now in the dashboard container, or null; tests compare its type (Standard,
     * Confirmation, Requesting, Tracking, Invoice, DragAddress) to tell which step the Dashboard
     * is on.
     */
    private fun top(d: Activity) = (d as FragmentActivity).supportFragmentManager.findFragmentById(R.id.dashboardContainer)
    /**
     * The most recent dialog or null; the cast fails if the most recent dialog is not an
     * AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog?
    private fun text(v: View) = Host.describeView(v).joinToString(" ")
    /**
     * A RecyclerView only binds rows after measure and layout, so it is laid out in a 480x800 box
     * before findViewHolderForAdapterPosition is asked for a row.
     */
    private fun rows(screen: Activity, id: Int) = screen.findViewById<RecyclerView>(id).also { it.measure(0, 0); it.layout(0, 0, 480, 800) }

    /** The latest dialog shows [shown] and closes by its [ok] view. */
    private fun closes(ok: Int, vararg shown: Any) {
        // Unlike dialog(), any kind of dialog is taken here.
        val detail = ShadowDialog.getLatestDialog()
        val all = text(detail.window!!.decorView)
        // A Regex may match anywhere in the text; any other value must appear as a substring of
        // its toString, and the failure message includes the whole text.
        shown.forEach { assertTrue("$it in $all", if (it is Regex) it.containsMatchIn(all) else all.contains(it.toString())) }
        detail.findViewById<View>(ok).performClick()
        // The click on the ok view must also have dismissed the dialog.
        assertTrue(!detail.isShowing)
    }

    /** SearchAddress opened from [from] for a result: [choose] picks there, the result goes back. */
    private fun pick(from: Activity, choose: (Activity) -> Unit) {
        // Waits for the app to ask for SearchAddress, then starts it through Host.
        val search = Host.follow("SearchAddress")
        choose(search)
        // SearchAddress finishes once it has a result to return.
        Host.waitUntil("an address") { search.isFinishing }
        // Robolectric does not deliver a finished activity's result by itself, so its code and
        // intent are passed to the caller by hand, with the search screen's own intent as the
        // request.
        shadowOf(from).receiveResult(search.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        // Gives the caller time to act on the result.
        Host.idle(500)
    }

    /**
     * Returns a chooser for pick that hands the place to the autocomplete fragment's search.
     */
    private fun search(place: String) = { screen: Activity ->
        ((screen as FragmentActivity).supportFragmentManager.findFragmentById(R.id.autocompleteAddress) as AutocompleteSupportFragment).search(place)
    }

    /** Signed in as [email], with cars shown: pickup [pickup] by search (null: the current location), drop the saved Home. */
    private fun dashboardWithTrip(pickup: String?, withDrop: Boolean = true, email: String = Host.newRider()): Activity {
        val d = Host.signIn(email)
        // Get ride is enabled only once cars and a fare have arrived.
        Host.waitUntil("cars and a fare", 30_000) { d.findViewById<TextView>(R.id.tvGetRide).isEnabled }
        // Standard is the dashboard's first fragment after sign-in.
        val standard = top(d) as Standard
        // Saves the address shown at this point as the Home favourite, so that it is row 0 of
        // SearchAddress's list when the drop is picked below.
        d.findViewById<View>(R.id.imgFavoriteAddress).performClick()
        d.findViewById<View>(R.id.rbHome).performClick()
        standard.saveFavoriteAddress()
        // With a null pickup, the current location stays the pickup.
        if (pickup != null) {
            standard.searchPickupAddress()
            pick(d, search(pickup))
        }
        // withDrop = false leaves the drop empty, which the mandatory-drop test relies on.
        if (withDrop) {
            standard.searchDropAddress()
            // Row 0 is the Home favourite saved above.
            pick(d) { rows(it, R.id.rvAddress).findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        }
        // Waits again, since the fare is worked out anew for the chosen places.
        Host.waitUntil("Get ride", 30_000) { d.findViewById<TextView>(R.id.tvGetRide).isEnabled }
        d.findViewById<View>(R.id.tvGetRide).performClick()
        // Get ride replaces Standard with Confirmation.
        Host.waitUntil("Confirmation") { top(d) is Confirmation }
        return d
    }

    /** Book; the Validator asks for a payment type, the rider picks Cash on Payments; book again. */
    private fun bookWithCash(d: Activity) {
        // With no payment type chosen, the first tap opens a dialog asking for one instead of
        // booking.
        d.findViewById<View>(R.id.tvBookRide).performClick()
        val ask = dialog()!!
        assertTrue(text(ask.window!!.decorView).contains(d.getString(R.string.lbl_please_select_payment_type)))
        // The dialog's positive button leads to the Payments screen.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val payments = Host.follow("Payments") as Payments
        Host.waitUntil("payment types") { payments.findViewById<RecyclerView>(R.id.rvPayments).adapter != null }
        // Row 0 of the payment types is the one picked, Cash per the comment above.
        rows(payments, R.id.rvPayments).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        payments.processPayment()
        // Saving shows a new dialog, recognised by not being the same object as the ask dialog.
        Host.waitUntil("payment saved") { dialog() !== ask }
        // Closing that dialog returns to Confirmation.
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.idle(500)
        // Frames are paused before the second tap, so Requesting's first frames already follow the
        // looper clock.
        ShadowChoreographer.setPaused(true)
        d.findViewById<View>(R.id.tvBookRide).performClick()
        Host.waitUntil("Requesting") { top(d) is Requesting }
    }

    /** The cancel's message, with OK alone, is shown; OK goes back to Confirmation. */
    private fun backOnTheCancelMessage(d: Activity) {
        // The cancel message is told apart from the cancel confirmation by a showing dialog whose
        // negative button is not visible.
        Host.waitUntil("the cancel message") { dialog()?.isShowing == true && dialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE).visibility != View.VISIBLE }
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.waitUntil("back on Confirmation") { top(d) is Confirmation }
    }

    /** Booked and accepted by the stand-in's driver: on Tracking; returns the trip's id. */
    private fun accepted(d: Activity): String {
        bookWithCash(d)
        val id = Host.backend.trip(null)["request_id"].toString()
        assertEquals("1001", Host.backend.trip(id)["statecode"])
        Host.backend.driver("accept", mapOf("request_id" to id))
        Host.waitUntil("Tracking") { top(d) is Tracking }
        return id
    }

    @Test
    fun riderBooksRidesAndRatesTheDriver() {
        val email = Host.newRider()
        // Pickup by searching a place, drop the saved Home.
        val d = dashboardWithTrip("Ferry Building", email = email)
        // The map is only handed over asynchronously, so the wait below polls until it is set and
        // shows a marker and a route polyline.
        var map: GoogleMap? = null
        ((d as FragmentActivity).supportFragmentManager.findFragmentById(R.id.mapContainer) as SupportMapFragment).getMapAsync { map = it }
        Host.waitUntil("route and pickup marker") { map?.markers?.isNotEmpty() == true && map!!.polylines.isNotEmpty() }
        assertTrue(text(d.window.decorView).contains("Estimated fare"))
        (top(d) as Confirmation).showFareDetail()
        // The fare detail dialog must show "Base fare" and an amount with two decimals, such as
        // 12.50.
        closes(R.id.tvOk, "Base fare", Regex("\\d+\\.\\d\\d"))

        val id = accepted(d)
        // The alternate route opens the maps app on the way to the drop.
        val tracking = top(d) as Tracking
        // Waits for the drop position, since the maps intent below is built from it.
        Host.waitUntil("the trip's places") { tracking.binding.trackingDetail?.dropPosition != null }
        // Clears earlier started activities, so the next one read is the maps intent.
        shadowOf(Host.app).clearNextStartedActivities()
        tracking.showInformation()
        // The information dialog's positive button opens the maps app.
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.waitUntil("the maps app") { shadowOf(Host.app).peekNextStartedActivity() != null }
        val trip = Host.backend.trip(id)
        assertEquals("http://maps.google.com/maps?daddr=${trip["dest_lat"]},${trip["dest_lon"]}", shadowOf(Host.app).nextStartedActivity.dataString)

        // For each driver step, the app must show a dialog with "arrived" or "started", closed by
        // its positive button.
        for (step in listOf("arrive", "start")) {
            Host.backend.driver(step, mapOf("request_id" to id))
            Host.waitUntil("$step shown") { dialog()?.isShowing == true && text(dialog()!!.window!!.decorView).contains(if (step == "arrive") "arrived" else "started") }
            dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // The state code after the driver has arrived and started the trip.
        assertEquals("1004", Host.backend.trip(id)["statecode"])

        val total = Host.backend.driver("end", mapOf("request_id" to id))["total"].toString()
        Host.waitUntil("Invoice", 20_000) { top(d) is Invoice && (top(d) as Invoice).tripParams.requestId == id }
        Host.waitUntil("the fare $total") { text(d.window.decorView).contains(total) }
        (top(d) as Invoice).showInvoiceDetail()
        closes(R.id.tvOkInvoiceDetail, total)
        val tips = d.findViewById<ViewGroup>(R.id.parentTip)
        ((tips.getChildAt(tips.childCount - 1) as ViewGroup).getChildAt(1) as Spinner).setSelection(2) // 10 %
        // Lets the spinner's selection listener run.
        Host.idle(100)
        d.findViewById<RatingBar>(R.id.driverRating).rating = 4f
        d.findViewById<CheckBox>(R.id.cbPreferredDriver).isChecked = true
        d.findViewById<View>(R.id.tvSubmit).performClick()
        // Submitting the rating returns the Dashboard to Standard for a new booking.
        Host.waitUntil("a new booking", 20_000) { top(d) is Standard }
        val rated = Host.backend.trip(id)
        assertEquals("4.0", rated["rating"])
        // The tip is a tenth of the total with two decimals; a total of 23.40 gives "2.34", and
        // Locale.ENGLISH keeps the decimal point.
        assertEquals(String.format(Locale.ENGLISH, "%.2f", total.toDouble() / 10), rated["tip"])
        // Ticking the preferred-driver box adds this trip's driver to the rider's preferred list.
        assertTrue((Host.backend.user(email)!!["preferred"] as List<*>).contains(rated["driver_id"]))
    }

    @Test
    fun rideInProgressIsReopenedFromTheLauncher() {
        val email = Host.newRider()
        Host.signIn(email)
        // Its result is used below as the trip's request id.
        val id = com.bravenix.payment.ride(email, "1", emptyList())
        // Ends every screen and empties the event buses, as a process end would.
        Host.closeAll()
        Host.app.onCreate() // the app starts again in a new process: SSBApp builds its component afresh
        // Paused before launch, since the reopened ride shows Requesting.
        ShadowChoreographer.setPaused(true)
        Host.launch()
        // Waits for the launcher's next screen and starts it.
        val d = Host.follow("the Dashboard")
        // The app reopens the ride on Requesting without the rider booking anything.
        Host.waitUntil("Requesting") { top(d) is Requesting }
        Host.backend.driver("accept", mapOf("request_id" to id))
        // Tracking must be for this ride's request id.
        Host.waitUntil("Tracking") { top(d) is Tracking && (top(d) as Tracking).tripParams.requestId == id }
        Host.backend.driver("arrive", mapOf("request_id" to id))
        Host.waitUntil("arrive shown") { dialog()?.isShowing == true && text(dialog()!!.window!!.decorView).contains("arrived") }
        Host.backend.driver("cancel", mapOf("request_id" to id)) // the driver is free for the next test
    }

    @Test
    fun riderTracksCallsChangesDestinationSendsSosAndCancels() {
        val email = Host.newRider()
        val d = dashboardWithTrip(null, email = email)
        val id = accepted(d)
        val tracking = top(d) as Tracking
        Host.waitUntil("the driver's details") { text(d.window.decorView).contains(Host.backend.trip(id)["driver_name"].toString()) }
        // Tapping the profile picture opens a dialog showing it.
        tracking.showDriveImage(tracking.binding.profile!!.profilePicture)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // A call asks for the call permission first; once granted, it dials the driver.
        shadowOf(Host.app).denyPermissions(Manifest.permission.CALL_PHONE)
        // Clears earlier started activities, so the permission request is the first one read.
        shadowOf(Host.app).clearNextStartedActivities()
        tracking.callDriver()
        // CALL_PHONE is the only permission asked for.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(d).lastRequestedPermission.requestedPermissions.single())
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(Host.app).nextStartedActivity.action)
        // Only the permission request was started; no call intent followed it.
        assertNull(shadowOf(Host.app).nextStartedActivity)
        shadowOf(Host.app).grantPermissions(Manifest.permission.CALL_PHONE)
        // With the permission granted, the same call dials at once.
        tracking.callDriver()
        val call = shadowOf(Host.app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // The number dialled is the mobile from Tracking's bound profile.
        assertEquals("tel:" + tracking.binding.profile!!.mobile, call.dataString)

        val before = Host.backend.trip(id)["destination_address"]
        tracking.changeDestination()
        pick(d, search("Ferry Building"))
        Host.waitUntil("the new destination") { Host.backend.trip(id)["destination_address"] != before }
        Host.waitUntil("it shown") { text(d.window.decorView).contains(Host.backend.trip(id)["destination_address"].toString()) }

        // SOS: with no emergency contact it says so; with one, the back-end sends the SMS.
        tracking.sendSos()
        // With no emergency contact, the dialog shows lbl_no_contact.
        Host.waitUntil("no contact") { text(ShadowDialog.getLatestDialog().window!!.decorView).contains(d.getString(R.string.lbl_no_contact)) }
        Host.rest("addemergencycontact", mapOf("contacts" to """[{"name":"Mum","mobile":"+14155550999"}]"""),
            mapOf("securetoken" to Host.backend.user(email)["securetoken"].toString()))
        tracking.sendSos()
        Host.waitUntil("the SOS sent") { text(ShadowDialog.getLatestDialog().window!!.decorView).contains("alert has been sent") }
        // Exactly one SOS is recorded for the rider.
        assertEquals(1, (Host.backend.user(email)!!["sos_sent"] as List<*>).size)

        // The positive button confirms the cancel; the cancel message follows.
        tracking.cancelRide()
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        backOnTheCancelMessage(d)
        // The state code after a rider cancel during Tracking; a driver cancel gives a different
        // one in the next test.
        assertEquals("503", Host.backend.trip(id)["statecode"])
    }

    @Test
    fun driverCancellingDuringTrackingGoesBackToConfirmation() {
        val d = dashboardWithTrip(null)
        val id = accepted(d)
        Host.backend.driver("cancel", mapOf("request_id" to id))
        backOnTheCancelMessage(d)
        assertEquals("505", Host.backend.trip(id)["statecode"])
    }

    @Test
    fun cancelWhileRequestingGoesBackToConfirmation() {
        val d = dashboardWithTrip(null)
        bookWithCash(d)
        val id = Host.backend.trip(null)["request_id"].toString()
        (top(d) as Requesting).cancelRide()
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        backOnTheCancelMessage(d)
        assertTrue(Host.backend.trip(id)["statecode"].toString() != "1001")
    }

    @Test
    fun bookingWithoutDropIsRefusedWhenTheDropIsMandatory() {
        // Confirmation without a drop.
        val d = dashboardWithTrip(null, withDrop = false)
        val before = Host.backend.trip(null)
        d.findViewById<View>(R.id.tvBookRide).performClick()
        Host.idle(500)
        assertEquals(d.getString(R.string.err_drop), ShadowToast.getTextOfLatestToast())
        assertEquals(before?.get("request_id"), Host.backend.trip(null)?.get("request_id"))
        assertTrue(top(d) is Confirmation)
    }

    @Test
    fun noDriverAcceptingGoesBackFromRequesting() {
        val d = dashboardWithTrip(null)
        bookWithCash(d)
        val id = Host.backend.trip(null)["request_id"].toString()
        // Declines repeat while the trip keeps the booked code, at most 40 times, and the trip
        // must then hold the code 504.
        repeat(40) { if (Host.backend.trip(id)["statecode"] == "1001") Host.backend.driver("decline", mapOf("request_id" to id)) }
        assertEquals("504", Host.backend.trip(id)["statecode"])
        // The booking repository also listens for it (on the main thread), so Requesting goes back without its own dialog.
        Host.waitUntil("back from Requesting", 20_000) { top(d) is Confirmation }
    }

    @Test
    fun currentLocationPickupFavouriteDeletedAndDropSetOnTheMap() {
        // A new rider, with no pickup searched.
        val d = Host.signIn(Host.newRider())
        Host.waitUntil("cars and a fare", 30_000) { d.findViewById<TextView>(R.id.tvGetRide).isEnabled }
        val standard = top(d) as Standard
        Host.idle(6_000)
        // The fed fix's address is taken from Standard's own lookup, so the expected text matches
        // what the app shows.
        Host.feedLocation(37.7694, -122.4862)
        val here = standard.operator.getAddress(LatLng(37.7694, -122.4862))!!.formattedAddress
        // That address is not shown before the tap, so the wait below proves the tap set it.
        assertTrue(!text(d.window.decorView).contains(here))
        standard.processCurrentLocationClick()
        Host.waitUntil("the pickup at the current location") { text(d.window.decorView).contains(here) }
        // Saves the current location as Home, so the search list has that row to delete.
        d.findViewById<View>(R.id.imgFavoriteAddress).performClick()
        d.findViewById<View>(R.id.rbHome).performClick()
        standard.saveFavoriteAddress()
        standard.searchDropAddress()
        pick(d) { search ->
            val list = rows(search, R.id.rvAddress)
            assertEquals(2, list.adapter!!.itemCount) // Home, then "Set location on map"
            // Deleting row 0 must empty the favourite database.
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivDelete).performClick()
            assertEquals(0, (search as SearchAddress).favoriteDatabase.favoriteDao().getAll().size)
            // Rows are laid out again; row 0 is now "Set location on map", which opens
            // DragAddress.
            rows(search, R.id.rvAddress).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        Host.waitUntil("DragAddress") { top(d) is DragAddress }
        var map: GoogleMap? = null
        ((d as FragmentActivity).supportFragmentManager.findFragmentById(R.id.mapContainer) as SupportMapFragment).getMapAsync { map = it }
        Host.waitUntil("map") { map != null }
        // Moves the camera to the drop coordinates before the drag.
        map!!.moveCamera(CameraUpdateFactory.newLatLng(LatLng(37.7955, -122.3937)))
        (d as Dashboard).onDrag(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        d.onDrag(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        Host.idle(1600)
        val drag = top(d) as DragAddress
        // The expected address is DragAddress's own lookup for the same point.
        val address = drag.getAddress(LatLng(37.7955, -122.3937))!!.formattedAddress
        Host.waitUntil("the address under the pin") { text(drag.requireView()).contains(address) }
        // Setting the address returns to Standard with it as the drop.
        drag.setAddress()
        Host.waitUntil("the drop set", 10_000) { top(d) is Standard && text(d.window.decorView).contains(address) }

        // the map dragged again, then the screen left before the lookup's delay is over: nothing is looked up
        (top(d) as Standard).searchDropAddress()
        // Row 0 is "Set location on map" again, since Home was deleted.
        pick(d) { search -> rows(search, R.id.rvAddress).findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
        Host.waitUntil("DragAddress again") { top(d) is DragAddress }
        map!!.moveCamera(CameraUpdateFactory.newLatLng(LatLng(37.8080, -122.4177)))
        d.onDrag(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        d.onDrag(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        d.onBackPressed()
        // The lookup count is taken after leaving, and idling past the delay must not change it.
        val lookups = StandInGeocoder.lookups
        Host.idle(1600)
        assertTrue(top(d) is Standard)
        assertEquals(lookups, StandInGeocoder.lookups)
    }

    @Test
    fun socketMessagesAreReadWholeAndAnUnreachableServerIsRetriedAfterAPause() {
        Host.backend
        val session = Host.app.getSharedPreferences(PREFERENCE_NAME, 0)
        // the socket's parts, joined as SSBModule joins them
        fun manager() = SocketManager(SessionManager(session, session.edit()), Constant(), Logger())
        // A listener built on the given manager, with an event manager over the app's
        // notifications and data.
        fun listener(manager: SocketManager) = Listener(manager, Logger(), EventManager(NotificationManager(Host.app, Constant()), AppData()))
        val beats = AtomicInteger()
        // Counts HEARTBEAT events on the app-wide bus.
        val counting = SocketEvent.HEARTBEAT.observable.subscribe { beats.incrementAndGet() }

        // a server whose two messages come in one read, then one message over two reads
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val connected = manager()
            // A socket already connected to the local server is set into the manager's private
            // field, so the listener reads from it without the manager connecting.
            SocketManager::class.java.getDeclaredField("socket").apply { isAccessible = true }
                .set(connected, Socket(server.inetAddress, server.localPort))
            val peer = server.accept()
            val reading = listener(connected)
            reading.listen()
            // Two JSON objects in one write must give two events.
            peer.getOutputStream().apply { write("{\"pushtype\":\"heartbeat\"}{\"pushtype\":\"heartbeat\"}".toByteArray()); flush() }
            Host.waitUntil("both messages of one read", 5_000) { beats.get() == 2 }
            // One object split over two writes 300 ms apart must give one more event, for a count
            // of 3.
            peer.getOutputStream().apply { write("{\"pushtype\":\"heart".toByteArray()); flush() }
            Thread.sleep(300)
            peer.getOutputStream().apply { write("beat\"}".toByteArray()); flush() }
            Host.waitUntil("the message of two reads", 5_000) { beats.get() == 3 }
            reading.stop()
        }
        // Stops counting, so later heartbeats do not add to the count.
        counting.dispose()

        // no server at the socket's address: one restart, then a wait for the reconnect time
        val setting = System.getProperty("app.host")
        // A port that was bound and then closed, so nothing listens on it.
        val closed = ServerSocket(0).use { it.localPort }
        System.setProperty("app.host", "127.0.0.1:1:$closed")
        try {
            val down = listener(manager())
            val field = Listener::class.java.getDeclaredField("listener").apply { isAccessible = true }
            // Listener objects are gathered by identity, so each restart that sets a new listener
            // counts once.
            val restarts = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<Any, Boolean>())
            down.listen()
            // Samples the private listener field every 10 ms for about a second.
            repeat(100) { restarts.add(field.get(down)); Thread.sleep(10) }
            down.stop()
            // At most the first start and one restart fit in that second.
            assertTrue("${restarts.size} starts in a second", restarts.size <= 2)
            // SOCKET_RECONNECT_TIME is in seconds; the wait covers the manager's own reconnect
            // plus half a second.
            Thread.sleep(SOCKET_RECONNECT_TIME * 1000 + 500) // the manager's own reconnect, to the same address
        } finally {
            // Restores app.host for the later tests.
            System.setProperty("app.host", setting)
        }
    }

    @Test
    fun fareRulesShowTheEstimateRangeAndMinimum() {
        Host.backend
        val ctx = Host.app
        // getFare's text has the range after its first newline; only that line is compared.
        fun line(f: com.bravenix.service.fare.rule.Fare) = f.getFare().substringAfter("\n")
        val fare = Fare(12.5, 15.0, 10.0)
        // Sets the currency to USD in the session, so every rule below formats with it.
        com.bravenix.service.fare.rule.Standard(fare, ctx).apply { sessionManager.setStringDetail(constant.KEY_CURRENCY, "USD") }
        // Standard shows both ends with two decimals.
        assertEquals("USD 12.50 - USD 15.00", line(com.bravenix.service.fare.rule.Standard(fare, ctx)))
        // Round rounds both ends to whole units: 12.5 becomes 13, 15.0 becomes 15.
        assertEquals("USD 13 - USD 15", line(com.bravenix.service.fare.rule.Round(fare, ctx)))
        // A minimum of 10, below the range, leaves the range as it is.
        assertEquals("USD 12.50 - USD 15.00", line(com.bravenix.service.fare.rule.Minimum(fare, ctx)))
        // A minimum of 20, above the top of 15, is shown alone.
        assertEquals("USD 20.00", line(com.bravenix.service.fare.rule.Minimum(Fare(12.5, 15.0, 20.0), ctx)))
        // A minimum of 19.6 above the range is rounded alone to 20.
        assertEquals("USD 20", line(com.bravenix.service.fare.rule.RoundMinimum(Fare(12.5, 15.0, 19.6), ctx)))
        // A minimum below the range gives the same text as Round.
        assertEquals("USD 13 - USD 15", line(com.bravenix.service.fare.rule.RoundMinimum(fare, ctx)))
    }
}
