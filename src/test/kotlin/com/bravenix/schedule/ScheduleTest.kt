/*
 * Robolectric tests of scheduling a ride: the Schedule list opened from the Menu, and the
 * ScheduleTrip screen that books, edits or deletes a ride. Robolectric only records the activities
 * the app starts, so open builds each recorded intent into a real activity and keeps its
 * controller in started. close takes a finished activity down, and results are passed back by hand
 * with receiveResult. pickDate, pickTime, search and confirm drive the dialogs and the address
 * screen in the order ScheduleTrip needs: date first, then time, then addresses. What the screens
 * show is checked against the back-end's history reply, read by schedules.
 */
package com.bravenix.schedule

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bravenix.R
import com.bravenix.host.Host
import com.bravenix.host.StandInGeocoder
import com.bravenix.service.schedule.ScheduleTrip
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.bravenix.service.SSBApp
import com.bravenix.data.model.AppData
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject
import org.json.JSONArray

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInGeocoder::class])
class ScheduleTest {
    /**
     * Closes all screens after each test; JUnit builds a new instance per test, so started also
     * begins empty.
     */
    @After fun closeApp() = Host.closeAll()


    @Test
    fun scheduleEditAndDeleteARideForTomorrow() {
        val email = Host.newRider()
        val schedule = openSchedule(email)
        // Tomorrow keeps the pickup inside the picker's range of today to 30 days ahead and past
        // the 30-minute threshold.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        // Calendar.MONTH counts from zero, so m + 1 is the month as shown.
        val (y, m, d) = Triple(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))

        // The floating action button on Schedule starts a new ScheduleTrip.
        find(schedule.window.decorView) { it is com.google.android.material.floatingactionbutton.FloatingActionButton }!!.performClick()
        val (trip, tripIntent) = open("ScheduleTrip")
        pickDate(trip, y, m, d)
        // Confirming the date has opened the time picker, which pickTime answers.
        pickTime(15, 30)
        val shown = Host.describe(trip)
        // The trip screen shows day-month-year, with day and month padded to two digits, and the
        // time in 12-hour form.
        assertTrue(shown.toString(), shown.contains(String.format(Locale.ENGLISH, "%02d-%02d-%d", d, m + 1, y)))
        assertTrue(shown.toString(), shown.contains("03:30 PM"))
        // Addresses go in as coordinates typed into the search, pickup before drop.
        search(trip, "pickup", "37.7790,-122.4190")
        search(trip, "drop", "37.7990,-122.4010")
        // The fare estimate appears later, so the test waits for a line containing "Estimated
        // fare\nUSD".
        Host.waitUntil("the estimate") { Host.describe(trip).any { it.contains("Estimated fare\nUSD") } }
        trip.findViewById<View>(R.id.tvBookRide).performClick()
        confirm(trip)
        // A booked trip finishes with result code 882, which the test hands to Schedule by hand.
        assertEquals(882, shadowOf(trip).resultCode)
        shadowOf(schedule).receiveResult(tripIntent, 882, Intent())

        val day = java.text.SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(tomorrow.time)
        // The list shows "dd MMM yyyy at 03:30 PM", a different format from the trip screen's.
        val row = waitForRow(schedule, "$day at 03:30 PM")
        // The back-end's pickup_date has no zero padding and runs year, month, day.
        val date = String.format(Locale.ENGLISH, "%d-%d-%d", y, m + 1, d)
        assertEquals(listOf("$date 03:30 PM"), schedules(email).map { it.getString("pickup_date") })

        // Edit: tap the row, move it to 16:45.
        row.performClick()
        // Tapping a row reopens ScheduleTrip with the ride's date and time filled in.
        val (edit, editIntent) = open("ScheduleTrip in edit mode")
        val editShown = Host.describe(edit)
        assertTrue(editShown.toString(), editShown.contains(String.format(Locale.ENGLISH, "%02d-%02d-%d", d, m + 1, y)))
        assertTrue(editShown.toString(), editShown.contains("03:30 PM"))
        (edit as ScheduleTrip).takePickupTime()
        // Only the time changes; since the date is already set, takePickupTime opened the time
        // picker directly.
        pickTime(16, 45)
        edit.findViewById<View>(R.id.tvBookRide).performClick()
        confirm(edit)
        shadowOf(schedule).receiveResult(editIntent, 882, Intent())
        val edited = waitForRow(schedule, "$day at 04:45 PM")
        // Still one entry: the edit replaced the time instead of adding a ride.
        assertEquals(listOf("$date 04:45 PM"), schedules(email).map { it.getString("pickup_date") })

        // Delete: tap it, the bin, yes.
        edited.performClick()
        val (del, delIntent) = open("ScheduleTrip to delete")
        // On this screen imgOption deletes; its yes/no dialog is answered yes, then confirm takes
        // the back-end's answer.
        del.findViewById<View>(R.id.imgOption).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        confirm(del)
        shadowOf(schedule).receiveResult(delIntent, 882, Intent())
        // An empty list shows "No scheduled rides".
        Host.waitUntil("the list emptied") { Host.describe(schedule).contains("No scheduled rides") }
        assertEquals(0, schedules(email).size)
    }

    @Test
    fun scheduleTripChecksAnswerWithTheirMessagesAndScheduleNothing() {
        val email = Host.newRider()
        val schedule = openSchedule(email)
        // Each call taps the add button and returns the new ScheduleTrip.
        fun openTrip(): ScheduleTrip {
            find(schedule.window.decorView) { it is com.google.android.material.floatingactionbutton.FloatingActionButton }!!.performClick()
            return open("ScheduleTrip").first as ScheduleTrip
        }
        val trip = openTrip()
        // addresses and time wait for the date, then for the time
        trip.searchPickupAddress()
        assertEquals("Enter pickup date", ShadowToast.getTextOfLatestToast())
        trip.takePickupTime()
        assertEquals("Enter pickup date", ShadowToast.getTextOfLatestToast())
        // the date picker offers today up to 30 days ahead
        trip.takePickupDate()
        val picker = (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker
        val in30 = Calendar.getInstance().apply { add(Calendar.DATE, 30) }
        // Both bounds are compared with the test's own clock within one minute.
        assertEquals(in30.timeInMillis.toDouble(), picker.maxDate.toDouble(), 60_000.0)
        assertEquals(System.currentTimeMillis().toDouble(), picker.minDate.toDouble(), 60_000.0)
        ShadowDialog.getLatestDialog().dismiss()
        // a time sooner than now plus the threshold is refused
        val soon = Calendar.getInstance().apply { add(Calendar.MINUTE, 10) }
        // Ten minutes ahead is under the 30-minute threshold, so the time is refused and the
        // screen keeps showing "Pickup time".
        pickDate(trip, soon.get(Calendar.YEAR), soon.get(Calendar.MONTH), soon.get(Calendar.DAY_OF_MONTH))
        pickTime(soon.get(Calendar.HOUR_OF_DAY), soon.get(Calendar.MINUTE))
        assertEquals("Pickup time must be at least 30 minutes from now", ShadowToast.getTextOfLatestToast())
        assertTrue(Host.describe(trip).contains("Pickup time"))
        // With the time refused, the drop search asks for the time first.
        trip.searchDropAddress()
        assertEquals("Enter pickup time", ShadowToast.getTextOfLatestToast())
        // Booking without a drop address is refused and starts no activity.
        trip.findViewById<View>(R.id.tvBookRide).performClick()
        assertEquals("Please set a drop-off location", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(Host.app).nextStartedActivity)
        // This trip never finished, so it is taken down directly instead of through close, which
        // requires isFinishing.
        started.remove(trip)!!.pause().stop().destroy()

        // no car type for scheduled rides: the screen says so and its button does nothing
        val appData = SSBApp.ssbComponent.let { c -> (c.javaClass.getDeclaredField("provideAppDataProvider").apply { isAccessible = true }.get(c) as javax.inject.Provider<*>).get() as AppData }
        appData.scheduleCars = arrayListOf()
        val carless = openTrip()
        assertTrue(Host.describe(carless).contains("No car types available for scheduled rides"))
        // The book button is not clickable, and the back-end still holds no scheduled ride.
        assertTrue(!carless.findViewById<View>(R.id.tvBookRide).isClickable)
        assertEquals(0, schedules(email).size)
    }

    /** The rider's scheduled rides as the back-end holds them (its history reply). */
    private fun schedules(email: String): List<JSONObject> {
        // Calls the back-end's history with user_type "1" and the rider's token, then turns its
        // schedule array into org.json objects.
        val list = Host.rest("history", mapOf("user_type" to "1"), mapOf("securetoken" to Host.backend.user(email)["securetoken"].toString()))
            .getAsJsonArray("schedule").let { JSONArray(it.toString()) }
        return (0 until list.length()).map { list.getJSONObject(it) }
    }

    private fun openSchedule(email: String): Activity {
        val dashboard = Host.signIn(email)
        // Lets the Dashboard settle for a second before imgBack leads to the Menu.
        Host.idle(1000)
        dashboard.findViewById<View>(R.id.imgBack).performClick()
        val menu = Host.follow("Menu")
        clickText(menu, "Schedule a ride")
        return Host.follow("Schedule")
    }

    /**
     * Depth-first search that returns the first view accepted by [match], the root included, or
     * null.
     */
    private fun find(v: View, match: (View) -> Boolean): View? = if (match(v)) v
        else if (v is ViewGroup) (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it), match) }.firstOrNull() else null

    private fun clickText(activity: Activity, text: String) =
        find(activity.window.decorView) { it is TextView && it.text.toString() == text }!!.performClick()

    /**
     * Controllers of the activities built by open, keyed by activity, kept so close can run their
     * lifecycle down.
     */
    private val started = HashMap<Activity, ActivityController<out Activity>>()

    /** Starts the screen the app asked for; returns it and the intent it came with. */
    private fun open(what: String): Pair<Activity, Intent> {
        var intent: Intent? = null
        // Polls until the app has recorded a started activity and takes that intent off
        // Robolectric's queue.
        Host.waitUntil(what) { intent = shadowOf(Host.app).nextStartedActivity; intent != null }
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent).setup()
        started[controller.get()] = controller
        return controller.get() to intent!!
    }

    /** A finished screen goes away, as the system would take it down. */
    private fun close(activity: Activity) {
        // Refuses to take down a screen that has not finished itself; for an activity not built by
        // open, the remove fails with a NullPointerException.
        assertTrue(activity.isFinishing)
        started.remove(activity)!!.pause().stop().destroy()
    }

    private fun pickDate(trip: Activity, y: Int, m: Int, d: Int) {
        (trip as ScheduleTrip).takePickupDate()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Sets the date in the picker and confirms it, as a rider would.
        picker.updateDate(y, m, d)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.idle()
    }

    private fun pickTime(hour: Int, minute: Int) {
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, minute)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.idle()
    }

    private fun search(trip: Activity, which: String, text: String) {
        // Opens the address search for the pickup; any [which] other than "pickup" opens the drop
        // search.
        if (which == "pickup") (trip as ScheduleTrip).searchPickupAddress() else (trip as ScheduleTrip).searchDropAddress()
        val (search, intent) = open("SearchAddress for $which")
        ((search as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.autocompleteAddress) as AutocompleteSupportFragment).search(text)
        Host.waitUntil("$which chosen") { search.isFinishing }
        close(search)
        // The search screen's own result code and intent are passed back to the trip screen.
        shadowOf(trip).receiveResult(intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        Host.idle()
    }

    private fun confirm(activity: Activity) {
        var dialog: Dialog? = null
        // Waits for a showing AlertDialog with no visible negative button, which is the back-end's
        // answer and not a yes/no prompt such as the delete question.
        Host.waitUntil("the back-end's answer") { dialog = ShadowDialog.getLatestDialog(); dialog is AlertDialog && dialog!!.isShowing && (dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE)?.visibility != View.VISIBLE }
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.idle()
        // The answered screen must have finished; it is then taken down.
        close(activity)
    }

    private fun waitForRow(schedule: Activity, text: String): View {
        val rv = schedule.findViewById<RecyclerView>(R.id.rvTrip)
        Host.waitUntil("a row with $text") {
            // Each poll measures the list and lays it out at 480 by 2000 so its rows exist as
            // children before they are searched.
            rv.measure(0, 0); rv.layout(0, 0, 480, 2000)
            (0 until rv.childCount).any { Host.describeView(rv.getChildAt(it)).any { s -> s.contains(text) } }
        }
        // Returns the first row whose texts contain [text].
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { Host.describeView(it).any { s -> s.contains(text) } }
    }
}
