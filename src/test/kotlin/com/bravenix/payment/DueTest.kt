package com.bravenix.payment

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bravenix.R
import com.bravenix.host.Host
import com.bravenix.host.OstaBrowser
import com.bravenix.host.StandInGeocoder
import com.bravenix.service.booking.confirmation.Confirmation
import com.bravenix.service.booking.requesting.Requesting
import com.bravenix.service.booking.tracking.Tracking
import com.bravenix.service.dashboard.rule.view.Standard
import com.bravenix.service.invoice.Invoice
import com.soltavan.osta.TakePayment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Trips that end with something to pay: the invoice at sign-in, dues, and a trip's payment type changed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInGeocoder::class])
class DueTest {
    /**
     * Has to run before the app starts in each test: subjects replaced after the app subscribed
     * would leave it listening to the old ones.
     */
    @Before fun freshProcess() = OstaBrowser.freshPaymentEvents()
    @After fun closeApp() {
        Host.closeAll()
        // One test pauses the Choreographer; unpausing here means later tests never start with it
        // paused, even when that test fails midway.
        ShadowChoreographer.setPaused(false)
    }

    /**
     * The Dashboard's current step is the fragment in dashboardContainer; tests compare its type
     * (Invoice, Tracking, Confirmation, Requesting) to know where the trip is.
     */
    private fun top(d: Activity) = (d as FragmentActivity).supportFragmentManager.findFragmentById(R.id.dashboardContainer)
    private fun text(a: Activity) = Host.describe(a).joinToString(" ")
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog?
    private fun find(root: View, text: String): View? {
        if (root is TextView && root.text?.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** On Payments (opened from [from]): picks [label], saves, confirms; the result goes back to [from]. */
    private fun choose(from: Activity, label: String, payments: Activity = Host.follow("Payments")) {
        Host.waitUntil("payment types") { find(payments.window.decorView, label) != null }
        (find(payments.window.decorView, label)!!.parent as View).performClick()
        find(payments.window.decorView, "Save")!!.performClick()
        // Choosing Osta Wallet opens Wallet first; wallet use is switched on there and Wallet's
        // result is handed to Payments by hand so Payments can go on to its confirmation.
        if (label == "Osta Wallet") {
            val wallet = Host.follow("Wallet")
            find(wallet.window.decorView, "Use wallet for payments")!!.performClick()
            shadowOf(payments).receiveResult(wallet.intent, shadowOf(wallet).resultCode, null)
        }
        // The confirmation is recognised as a showing dialog with at least one described line
        // ending in '.', not by its exact wording.
        Host.waitUntil("the confirmation") { dialog()?.isShowing == true && Host.describeView(dialog()!!.window!!.decorView).any { it.endsWith(".") } }
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.idle(500)
        // Payments' result code and data are passed back to [from] by hand, so that screen reacts
        // as it would on returning from Payments.
        shadowOf(from).receiveResult(payments.intent, shadowOf(payments).resultCode, shadowOf(payments).resultIntent)
        Host.idle(500)
    }

    @Test
    fun riderSignedInOnAnEndedTripSeesItsInvoice() {
        val email = Host.newRider()
        val id = ride(email, "1")
        val total = Host.backend.trip(id)["total"].toString()
        val d = Host.signIn(email)
        Host.waitUntil("the invoice") { top(d) is Invoice && text(d).contains(total) }
        assertEquals(id, (top(d) as Invoice).tripParams.requestId)
    }

    @Test
    fun dueOnTheInvoiceIsPaidThroughOstaWhichAnswersUnpaid() {
        val email = Host.newRider()
        val id = ride(email, "12")
        // This trip's due, which must exist for the test to go on.
        val due = dues(email)[id]!!
        val d = Host.signIn(email)
        Host.waitUntil("Pay now") { top(d) is Invoice && d.findViewById<View>(R.id.tvPay).visibility == View.VISIBLE }
        d.findViewById<View>(R.id.tvPay).performClick()
        val reply = OstaBrowser.pay(Host.follow("TakePayment") as TakePayment)
        // Besides P-001, the reply's amount must equal the due exactly.
        assertTrue(reply, reply.contains("P-001") && reply.contains("\"amount\":\"$due\""))
        assertEquals("Failure", ShadowToast.getTextOfLatestToast())
        assertEquals(due, dues(email)[id])
    }

    @Test
    fun pendingDueAtBookingIsPaidFromTheWalletAndTheRideIsBooked() {
        val email = Host.newRider()
        val (_, due) = earlierUnpaidRide(email)
        val s = session(email)
        Host.rest("add_wallet", mapOf("payment_type" to "13"), s)
        backend.OstaPage.answerPaid(true)
        try {
            val token = Host.rest("gettoken", mapOf("payment_type" to "13"), s)["token"].asString
            val reply = OstaBrowser.request(Host.backend.baseUrl.substringBefore("/v1.0") + "/osta/pay",
                "{\"token\":\"$token\",\"amount\":\"100.00\",\"requestType\":\"WALLETTOPUP\"}")
            assertTrue(reply.contains("W-003"))
        } finally {
            backend.OstaPage.answerPaid(false)
        }

        val d = Host.signIn(email)
        Host.waitUntil("cars and a fare", 30_000) { d.findViewById<TextView>(R.id.tvGetRide).isEnabled }
        d.findViewById<View>(R.id.imgFavoriteAddress).performClick()
        d.findViewById<View>(R.id.rbHome).performClick()
        (top(d) as Standard).apply { saveFavoriteAddress(); searchDropAddress() }
        val search = Host.follow("SearchAddress")
        // The RecyclerView is measured and laid out by hand at 480 by 800 so that its first row
        // has a view holder to click; without a layout, findViewHolderForAdapterPosition returns
        // null.
        search.findViewById<RecyclerView>(R.id.rvAddress).apply { measure(0, 0); layout(0, 0, 480, 800) }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Host.waitUntil("an address") { search.isFinishing }
        // Hands the search result back to the Dashboard by hand, as choose does for Payments.
        shadowOf(d).receiveResult(search.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        Host.idle(500)
        Host.waitUntil("Get ride", 30_000) { d.findViewById<TextView>(R.id.tvGetRide).isEnabled }
        d.findViewById<View>(R.id.tvGetRide).performClick()
        Host.waitUntil("Confirmation") { top(d) is Confirmation }
        d.findViewById<View>(R.id.tvBookRide).performClick()
        // If no dialog shows, the latest toast becomes the failure message; the positive button
        // leads on to Payments, where choose picks Osta Wallet.
        checkNotNull(dialog()) { "${ShadowToast.getTextOfLatestToast()}" }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        choose(d, "Osta Wallet")

        // Frame callbacks are held back from here while the due dialog is awaited; closeApp
        // unpauses them.
        ShadowChoreographer.setPaused(true)
        d.findViewById<View>(R.id.tvBookRide).performClick()
        // The expected text is the app's pending-due message filled with USD and the due; for a
        // due of 12.50, USD and 12.50 go into its two slots.
        val ask = d.getString(R.string.msg_pending_due).format("USD", due)
        Host.waitUntil("the due dialog") { dialog()?.isShowing == true && Host.describeView(dialog()!!.window!!.decorView).contains(ask) }
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.waitUntil("booked once the due is paid", 20_000) { top(d) is Requesting }
        assertEquals(emptyMap<String, String>(), dues(email))
        // The balance after paying the due from the 100.00 top-up, compared as a two-decimal
        // string: for a due of 12.50 it must be 87.50.
        assertEquals("%.2f".format(100 - due.toDouble()), Host.backend.user(email)["wallet_balance"])
    }

    @Test
    fun riderChangesThePaymentTypeOfTheTripInTrackingAndOnTheInvoice() {
        val email = Host.newRider()
        val id = ride(email, "1", listOf("accept"))
        val d = Host.signIn(email)
        // Tracking must show the trip's current type, Cash, before the change is tried.
        Host.waitUntil("Tracking with the trip's payment type") { top(d) is Tracking && Host.describe(d).contains("Cash") }
        // The first child of parentChangePaymentType is what opens Payments.
        d.findViewById<ViewGroup>(R.id.parentChangePaymentType).getChildAt(0).performClick()
        choose(d, "Osta Pay")
        assertEquals("12", Host.backend.trip(id)["payment_type"])
        assertTrue(text(d), Host.describe(d).contains("Osta Pay"))

        for (step in listOf("arrive", "start", "end")) Host.backend.driver(step, mapOf("request_id" to id))
        Host.waitUntil("the invoice with its due", 20_000) { top(d) is Invoice && d.findViewById<View>(R.id.tvPay).visibility == View.VISIBLE }
        // With Osta Pay as the payment type, ending the trip leaves a due for it.
        assertTrue(dues(email).containsKey(id))
        find(d.findViewById(R.id.parentChangePayment), "Change")!!.performClick()
        // Switching to Cash on the invoice must clear the due, hide Pay now and show the pay-in
        // message with Cash.
        choose(d, "Cash")
        assertEquals("1", Host.backend.trip(id)["payment_type"])
        assertEquals(emptyMap<String, String>(), dues(email))
        assertTrue(text(d), Host.describe(d).contains(d.getString(R.string.msg_pay_in).format("Cash")))
        assertEquals(View.GONE, d.findViewById<View>(R.id.tvPay).visibility)
    }
}
