package com.bravenix.legal

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bravenix.R
import com.bravenix.host.Host
import com.bravenix.navigation.MenuScreens
import com.bravenix.service.legal.Content
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PagesTest {
    @After fun closeApp() = Host.closeAll()

    /**
     * Waits for the Contact Us entry to be found, since MenuScreens.find skips views that are not
     * VISIBLE; a tap made earlier could find nothing and fail on the !! inside MenuScreens.tap.
     */
    private fun openPages(email: String): android.app.Activity {
        val menu = MenuScreens.open(email)
        MenuScreens.tap(menu.get(), "Legal")
        val pages = Host.follow("Pages")
        Host.waitUntil("the pages") { MenuScreens.find(pages.window.decorView, "Contact Us") != null }
        return pages
    }

    @Test
    fun termsAndPrivacyShowTheirContentAndCareCanBeCalled() {
        val pages = openPages(Host.newRider())
        for ((label, text) in listOf("Terms and Conditions" to "By using the app", "Privacy Policy" to "We keep your name")) {
            MenuScreens.tap(pages, label)
            // Content is built by hand from the intent Pages asked for, because
            // MenuScreens.nextIntent takes that intent without starting its screen.
            val screen = Robolectric.buildActivity(Content::class.java, MenuScreens.nextIntent(label)).setup()
            val content = screen.get()
            val web = shadowOf(content.findViewById<WebView>(R.id.wvContent))
            // Waits on the shadow's record of the last loadData call; it is null until the content
            // arrives, and the ?. chain makes the condition false instead of throwing.
            Host.waitUntil("$label's content") { web.lastLoadData?.data?.contains(text) == true }
            // Each round builds and tears down its own Content screen while Pages stays as it was.
            screen.pause().stop().destroy() // back to Pages
        }
        MenuScreens.tap(pages, "Call Customer Care")
        // nextStartedActivity takes the newest intent off the queue; the Content intents were
        // already taken by nextIntent, so this is the call intent.
        val call = shadowOf(Host.app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:+14155550100", call.dataString)
    }

    @Test
    fun contactUsRefusesAnEmptyMessageAndSendsAWrittenOne() {
        val email = Host.newRider()
        MenuScreens.tap(openPages(email), "Contact Us")
        val contactUs = Host.follow("ContactUs")
        val field = contactUs.findViewById<EditText>(R.id.edtResponse)
        MenuScreens.tap(contactUs, "Submit")
        // A fixed idle rather than a wait on a condition, because the expected outcome is that
        // nothing is sent.
        Host.idle(500)
        assertNotNull(field.error)
        assertTrue((Host.backend.user(email)["messages"] as List<*>).isEmpty())

        field.setText("The driver was very kind.")
        MenuScreens.tap(contactUs, "Submit")
        // The list must equal exactly this one message, so a second send would also keep the wait
        // from passing.
        Host.waitUntil("the message sent") { (Host.backend.user(email)["messages"] as List<*>) == listOf("The driver was very kind.") }
        // The reply is checked only as the latest dialog being shown; its text is not read.
        Host.waitUntil("the reply shown") { ShadowDialog.getLatestDialog()?.isShowing == true }
    }
}
