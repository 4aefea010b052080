/*
 * Robolectric tests of the rider's payment screens. Each test signs in a fresh rider through Host,
 * then checks both what the screens show and what Host.backend holds afterwards. The helpers chain
 * into one path: openPayments goes from the Dashboard to the Menu to Payments, choose picks a type
 * and saves it, and linkedWallet goes on to the Wallet screen and links it. addMoney and ostaPage
 * then play a top-up through the TakePayment page with OstaBrowser. Payment events are reset
 * before each test and every screen is closed after it, while the Osta page answers paid only
 * inside a try whose finally turns that off again.
 */
package com.bravenix.payment

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.bravenix.R
import com.bravenix.data.model.Due
import com.bravenix.host.Host
import com.bravenix.host.OstaBrowser
import com.bravenix.service.dashboard.Dashboard
import com.bravenix.service.payment.Payments
import com.bravenix.service.payment.Wallet
import com.soltavan.osta.TakePayment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PaymentsTest {
    /**
     * Closes every screen a test opened, so the next test starts with none open.
     */
    @After fun closeApp() = Host.closeAll()

    /**
     * Resets OstaBrowser's payment events before each test, so replies recorded by one test are
     * not seen by the next.
     */
    @org.junit.Before
    fun freshProcess() = OstaBrowser.freshPaymentEvents()

    /**
     * Walks the view tree depth first and returns the first TextView whose whole text equals
     * [text], or null when none does; a partial match does not count.
     */
    private fun find(root: View, text: String): View? {
        if (root is TextView && root.text?.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Fails the test with a NullPointerException when no view shows [text], rather than clicking
     * nothing.
     */
    private fun tap(activity: Activity, text: String) = find(activity.window.decorView, text)!!.performClick()

    /**
     * Lists the texts of the newest dialog; it fails when no dialog has been shown yet, so callers
     * wait for one first.
     */
    private fun dialogText() = Host.describeView(ShadowDialog.getLatestDialog().window!!.decorView)

    /** Signed in, Menu, Payments: the screen with the types listed. */
    private fun openPayments(email: String): Activity {
        // Sign-in lands on the Dashboard, whose imgBack view leads to the Menu.
        val dashboard = Host.signIn(email)
        dashboard.findViewById<View>(R.id.imgBack).performClick()
        tap(Host.follow("Menu"), "Payments")
        // The types are not there as soon as the screen opens, so this waits until the Cash row is
        // found before any caller picks one.
        return Host.follow("Payments").also { p -> Host.waitUntil("payment types") { find(p.window.decorView, "Cash") != null } }
    }

    /** Picks [label] and saves it. */
    private fun choose(payments: Activity, label: String) {
        (find(payments.window.decorView, label)!!.parent as View).performClick()
        // The row holding the label, not the label itself, was clicked to select it; Save then
        // sends the choice.
        tap(payments, "Save")
    }

    /** Payments, the wallet chosen: the Wallet screen, its wallet linked and its balance shown. */
    private fun linkedWallet(email: String): Pair<Activity, Wallet> {
        val payments = openPayments(email)
        // Saving Osta Wallet opens the Wallet screen, which the next line takes over.
        choose(payments, "Osta Wallet")
        val wallet = Host.follow("Wallet") as Wallet
        tap(wallet, wallet.getString(R.string.lbl_link_account))
        // Linking is done once a line starting "USD " appears, which is also what balanceShown
        // reads.
        Host.waitUntil("the balance") { Host.describe(wallet).any { it.startsWith("USD ") } }
        return payments to wallet
    }

    /**
     * Takes the first described line starting with "USD ", for example "USD 0.00" for a wallet
     * holding 0.00.
     */
    private fun balanceShown(wallet: Activity) = Host.describe(wallet).first { it.startsWith("USD ") }

    /** Add money with [amount] typed in, or [preset] tapped. */
    private fun addMoney(wallet: Activity, amount: String? = null, preset: Int = R.id.tvFiveHundred) {
        tap(wallet, "Add money")
        val dialog = ShadowDialog.getLatestDialog()
        // A typed amount wins; without one the preset view is clicked, by default tvFiveHundred,
        // whose top-up reaches the Osta page as "500.00".
        if (amount != null) dialog.findViewById<EditText>(R.id.edtAmount).setText(amount) else dialog.findViewById<View>(preset).performClick()
        // Submits the dialog; an amount it refuses leaves the dialog open with an error on
        // edtAmount.
        dialog.findViewById<View>(R.id.tvAddAmount).performClick()
    }

    /** The Osta page TakePayment opens, played to its reply. */
    private fun ostaPage(): String = OstaBrowser.pay(Host.follow("TakePayment") as TakePayment)

    @Test
    fun riderChoosesThePaymentTypeFromTheMenuAndTheBackEndHoldsIt() {
        val email = Host.newRider()
        val payments = openPayments(email)
        // The filter keeps only the three type labels in screen order, so the check covers their
        // order as well as their presence.
        assertEquals(listOf("Cash", "Osta Pay", "Osta Wallet"), Host.describe(payments).filter { it in setOf("Cash", "Osta Pay", "Osta Wallet") })
        choose(payments, "Cash")
        // The confirmation comes some time after the click, so the test waits for it to show
        // before reading it.
        Host.waitUntil("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(dialogText().contains("Cash is now your payment method."))
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs pending work so the positive button's handler has finished the screen before
        // isFinishing is read.
        Host.idle()
        assertTrue(payments.isFinishing)
        // The back-end stores Cash as the string "1".
        assertEquals("1", Host.backend.user(email)["payment_type"])
    }

    @Test
    fun riderSignedInWithoutAPaymentMethodGoesOnToTheDashboardOnceOneIsSaved() {
        val email = Host.newRider()
        // The flag makes sign-in send the rider to Payments instead of the Dashboard; the finally
        // clears it even if sign-in throws, so later tests sign in normally.
        Host.backend.setRequirePaymentSetup(true)
        val payments = try { Host.signIn(email) } finally { Host.backend.setRequirePaymentSetup(false) }
        // Sign-in returned the Payments screen itself, not the Dashboard.
        assertEquals(Payments::class.java, payments.javaClass)
        Host.waitUntil("payment types") { find(payments.window.decorView, "Cash") != null }
        choose(payments, "Cash")
        Host.waitUntil("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming here opens the Dashboard, where from the Menu it only finished the screen.
        assertEquals(Dashboard::class.java, Host.follow("Dashboard").javaClass)
        assertEquals("1", Host.backend.user(email)["payment_type"])
    }

    @Test
    fun riderLinksTheWalletSeesItsBalanceAndPaysWithIt() {
        val email = Host.newRider()
        val (payments, wallet) = linkedWallet(email)
        val user = Host.backend.user(email)
        assertEquals(true, user["wallet_linked"])
        // The screen's balance is the back-end's wallet_balance with "USD " in front.
        assertEquals("USD " + user["wallet_balance"], balanceShown(wallet))
        tap(wallet, "Use wallet for payments")
        // Using the wallet finishes the Wallet screen with result code 1112; Robolectric does not
        // pass results between activities, so the next line hands it to Payments by hand.
        assertEquals(1112, shadowOf(wallet).resultCode)
        shadowOf(payments).receiveResult(wallet.intent, 1112, null)
        // More than one text means the dialog's message has filled in, not just its first line.
        Host.waitUntil("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true && dialogText().size > 1 }
        assertTrue(dialogText().contains("Osta Wallet is now your payment method."))
        // Osta Wallet is stored as "13", the same id the due tests pass as paymentTypeId.
        assertEquals("13", Host.backend.user(email)["payment_type"])
    }

    @Test
    fun topUpGoesThroughTheOstaPageAndComesBackUnpaid() {
        val email = Host.newRider()
        val (_, wallet) = linkedWallet(email)
        // An amount of "0" is refused: the dialog stays open with lbl_amount_is_required on the
        // field.
        addMoney(wallet, amount = "0")
        val amountDialog = ShadowDialog.getLatestDialog()
        assertTrue("a zero amount is refused", amountDialog.isShowing)
        assertEquals(wallet.getString(R.string.lbl_amount_is_required), amountDialog.findViewById<EditText>(R.id.edtAmount).error.toString())
        // Gives anything the refused amount might start a second to appear; nothing must have
        // started.
        Host.idle(1000)
        assertNull("nothing sent", shadowOf(Host.app).nextStartedActivity)
        // Dismissed by hand so the next addMoney reads a fresh latest dialog.
        amountDialog.dismiss()

        addMoney(wallet)
        // The default preset goes to the Osta page, whose reply carries W-004 and the amount
        // 500.00; unless answerPaid is on, that page does not pay.
        val reply = ostaPage()
        assertTrue(reply, reply.contains("W-004") && reply.contains("\"amount\":\"500.00\""))
        // An unpaid reply gives this toast and leaves both the back-end and the screen at 0.00.
        assertEquals("Unable to add money in wallet", ShadowToast.getTextOfLatestToast())
        assertEquals("0.00", Host.backend.user(email)["wallet_balance"])
        assertEquals("USD 0.00", balanceShown(wallet))
    }

    @Test
    fun dueFromAShortWalletTopsItUpThroughOstaAndStaysUnpaid() {
        val email = Host.newRider()
        // A finished and rated ride on "12" leaves a due on the back-end, read back with two
        // decimals.
        val (id, due) = earlierUnpaidRide(email)
        val (_, wallet) = linkedWallet(email)
        // As Invoice's and Confirmation's due dialogs pay it.
        wallet.paymentService.clearDue(Due(due, id, paymentTypeId = "13"), null)
        // The wallet holds less than the due, so paying from it opens a top-up for exactly the due
        // amount.
        assertTrue("the wallet is short: topped up by the due", ostaPage().contains("\"amount\":\"$due\""))
        assertEquals("Unable to add money in wallet", ShadowToast.getTextOfLatestToast())
        // The top-up came back unpaid, so the due stays as it was.
        assertEquals(due, dues(email)[id])
    }

    @Test
    fun onceATestMakesTheOstaPagePaidTheAppTakesItsSuccessPath() {
        val email = Host.newRider()
        val (id, due) = earlierUnpaidRide(email)
        val (_, wallet) = linkedWallet(email)
        // From here the Osta page answers paid; the finally switches that back so no later test
        // sees paid replies.
        backend.OstaPage.answerPaid(true)
        try {
            // tvOneThousand tops the empty wallet up to 1000.00, shown as "USD 1000.00".
            addMoney(wallet, preset = R.id.tvOneThousand)
            assertTrue(ostaPage().contains("W-003"))
            Host.waitUntil("the new balance") { balanceShown(wallet) == "USD 1000.00" }
            assertTrue(dialogText().contains(wallet.getString(R.string.msg_money_added)))
            assertEquals("1000.00", Host.backend.user(email)["wallet_balance"])

            // Paid with "12" instead of the wallet, the due goes through the Osta page with P-000
            // in its reply.
            wallet.paymentService.clearDue(Due(due, id, paymentTypeId = "12"), null)
            assertTrue(ostaPage().contains("P-000"))
            // The due counts as cleared once the back-end's dues map is empty.
            Host.waitUntil("updateduestatus") { dues(email).isEmpty() }
        } finally {
            backend.OstaPage.answerPaid(false)
        }
    }
}
