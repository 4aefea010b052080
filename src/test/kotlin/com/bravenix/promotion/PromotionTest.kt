/*
 * Robolectric tests of the Promotions and Refer screens reached from the Menu. One test adds a
 * promo code through the add dialog, checking that an empty code is refused and that the applied
 * one is listed. The other signs a friend up over REST with the rider's referral code, then checks
 * that the code is shown, copied to the clipboard, shared by a send intent and listed with the
 * friend under Referral usage.
 */
package com.bravenix.promotion

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.bravenix.R
import com.bravenix.host.Host
import com.bravenix.navigation.MenuScreens
import com.bravenix.service.promotion.ReferUsage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PromotionTest {
    /**
     * Closes every screen after each test.
     */
    @After fun closeApp() = Host.closeAll()

    @Test
    fun anAddedPromoCodeShowsInTheListAndAnEmptyOneIsRefused() {
        val email = Host.newRider()
        val menu = MenuScreens.open(email)
        MenuScreens.tap(menu.get(), "Promotions")
        val promotion = Host.follow("Promotion")
        // The list fills after the screen opens; it is ready once a line ends with "(FLAT5)".
        Host.waitUntil("the promo codes") { Host.describe(promotion).any { it.endsWith("(FLAT5)") } }

        MenuScreens.tap(promotion, "Add promo code")
        val dialog = ShadowDialog.getLatestDialog()
        // Applying with the field still empty puts an error on edtPromoCode and leaves the dialog
        // showing.
        dialog.findViewById<View>(R.id.tvApplyPromoCode).performClick()
        assertNotNull(dialog.findViewById<EditText>(R.id.edtPromoCode).error)
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.edtPromoCode).setText("WELCOME10")
        dialog.findViewById<View>(R.id.tvApplyPromoCode).performClick()
        // The back-end records WELCOME10 as active_promo before the list is checked.
        Host.waitUntil("the code applied") { Host.backend.user(email)["active_promo"] == "WELCOME10" }
        Host.waitUntil("the code listed") { Host.describe(promotion).count { it.endsWith("(WELCOME10)") } == 2 }
    }

    /** A friend signs up with the rider's code on another phone. */
    private fun signUpWithCode(code: String) {
        // The email and the mobile take digits from nanoTime so each sign-up is new; the
        // referralcode field ties the friend to the rider.
        val form = mapOf("email" to "friend.${System.nanoTime()}@example.com", "password" to Host.PASSWORD, "first_name" to "Fay",
            "last_name" to "Friend", "mobile" to "+14155" + (System.nanoTime() % 1_000_000).toString().padStart(6, '0'), "phone_code" to "+1",
            "user_organization_key" to "DEMO01", "city" to "San Francisco", "referralcode" to code)
        // Sent without a session, as a separate sign-up would be.
        Host.rest("usersignup", form)
    }

    @Test
    fun referralCodeIsShownCopiedSharedAndItsUsageListed() {
        val email = Host.newRider()
        val code = Host.backend.user(email)["referral_code"] as String
        // The friend signs up before the rider opens Refer, so the usage list has a row to show.
        signUpWithCode(code)
        val menu = MenuScreens.open(email)
        MenuScreens.tap(menu.get(), "Refer and earn")
        val refer = Host.follow("Refer")
        Host.waitUntil("the referral code") { MenuScreens.find(refer.window.decorView, code) != null }
        // Tapping the code copies it to the clipboard.
        MenuScreens.tap(refer, code)
        val clip = (refer.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(code, clip.getItemAt(0).text.toString())
        MenuScreens.tap(refer, "Share")
        // Share starts an ACTION_SEND activity, which Robolectric records on the application
        // instead of opening.
        val share = org.robolectric.Shadows.shadowOf(Host.app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(code))
        MenuScreens.tap(refer, "Referral usage")
        val usage = Host.follow("ReferUsage")
        assertEquals(ReferUsage::class.java, usage.javaClass)
        // Half a second for the usage rows to load.
        Host.idle(500)
        val rows = Host.describe(usage)
        // The friend is listed by name with "(Rider)", and no row has "null" in it.
        assertTrue(rows.toString(), rows.contains("Fay Friend (Rider)") && rows.none { it.contains("null") })
    }
}
