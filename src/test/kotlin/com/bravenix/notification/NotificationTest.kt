/*
 * Tests how the rider sees notifications. The bell on the Menu opens a tabbed list. Each push type
 * given to the app's messaging service either posts a system notification, opens a screen at once,
 * or posts one whose tap intent leads to a given screen. push hands a RemoteMessage built from
 * key-value pairs straight to a newly created service. lastNotification and opens read what the
 * notification manager's shadow recorded, so each check looks at the newest posted notification.
 */
package com.bravenix.notification

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.bravenix.R
import com.bravenix.host.Host
import com.bravenix.navigation.MenuScreens
import com.bravenix.service.Splash
import com.bravenix.service.authorization.Login
import com.bravenix.service.dashboard.Dashboard
import com.bravenix.service.fcm.FcmInstanceIdListener
import com.bravenix.service.notification.NotificationFlash
import com.bravenix.service.promotion.Refer
import com.bravenix.service.schedule.Schedule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    @After fun closeApp() = Host.closeAll()

    @Test
    fun theNotificationsShowInTabsByLabel() {
        val menu = MenuScreens.open(Host.newRider())
        // The bell is the first AppCompatImageView in a depth-first walk that is not a
        // CircleImageView; the CircleImageView is the header picture, which MenuScreens.picture
        // finds and which opens Profile instead.
        fun bell(view: View): View? = if (view is AppCompatImageView && view !is com.bravenix.service.custom.CircleImageView) view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { bell(g.getChildAt(it)) }.firstOrNull() }
        bell(menu.get().window.decorView)!!.performClick()
        val screen = Host.follow("Notification")
        val tabs = screen.findViewById<TabLayout>(R.id.notificationTabs)
        // The tabs are filled after the screen is created, so their count is waited on before
        // their names are read; the order All, Offers, News is part of the check.
        Host.waitUntil("the tabs") { tabs.tabCount > 0 }
        assertEquals(listOf("All", "Offers", "News"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // A fixed idle before the text check; the description doubles as the failure message, so a
        // miss shows what was on screen.
        Host.idle(500)
        assertTrue(Host.describe(screen).toString(), Host.describe(screen).contains("Electric cars are now available in San Francisco."))
    }

    private fun push(vararg data: Pair<String, String>) {
        // The service is created and given the message directly, without Firebase delivery; each
        // call builds a new service instance.
        Robolectric.buildService(FcmInstanceIdListener::class.java).create().get().onMessageReceived(RemoteMessage(mapOf(*data)))
        Host.idle()
    }

    /**
     * last() throws when nothing was posted, so each caller relies on its push having posted a
     * notification.
     */
    private fun lastNotification() =
        shadowOf(Host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.last()

    /**
     * The intent held by the notification's PendingIntent, that is, what tapping the notification
     * would start.
     */
    private fun opens(notification: android.app.Notification) = shadowOf(notification.contentIntent).savedIntent

    @Test
    fun pushesShowTheirNotificationOrOpenTheirScreen() {
        // Host.backend is read only for the side effect of having it initialised before the first
        // push.
        Host.backend
        push("pushtype" to "Arrived Process", "message" to "Your driver has arrived.")
        assertEquals("Your driver has arrived.", shadowOf(lastNotification()).contentText)

        push("pushtype" to "common_message_rider", "message" to "Roads closed downtown today.")
        assertEquals("Roads closed downtown today.", shadowOf(lastNotification()).contentText)

        // This push type posts nothing to check; it opens NotificationFlash, which is already
        // showing a dialog.
        push("pushtype" to "location_based_push", "message" to "Rides are cheaper near you now.")
        val flash = Host.follow("NotificationFlash")
        assertEquals(NotificationFlash::class.java, flash.javaClass)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // The referral notification leads to Splash carrying key_is_to_show_referral_credit; the
        // screens it reaches for a signed-in rider are checked below.
        push("pushtype" to "referral_credit", "message" to "You earned referral credit.")
        opens(lastNotification()).let {
            assertEquals(Splash::class.java.name, it.component!!.className)
            assertTrue(it.getBooleanExtra("key_is_to_show_referral_credit", false))
        }
        // opened by a signed-in rider: the dashboard, with the referral screen over it
        Host.signIn(Host.newRider())
        Host.start(opens(lastNotification()))
        // Compared as a set, so the check holds whichever of the two screens is followed first.
        assertEquals(setOf(Dashboard::class.java, Refer::class.java), setOf(Host.follow("Dashboard").javaClass, Host.follow("the referral credit").javaClass))
        // For the schedule and login pushes only the target class of the tap intent is checked.
        push("pushtype" to "schedule", "message" to "A driver took your scheduled ride.")
        assertEquals(Schedule::class.java.name, opens(lastNotification()).component!!.className)
        push("pushtype" to "login", "message" to "You signed in on another phone.")
        assertEquals(Login::class.java.name, opens(lastNotification()).component!!.className)
        // A plain notification push posts its text with no content intent, so tapping it starts
        // nothing.
        push("pushtype" to "notification", "message" to "New offers are waiting.")
        assertEquals("New offers are waiting.", shadowOf(lastNotification()).contentText)
        assertNull(lastNotification().contentIntent)
    }
}
