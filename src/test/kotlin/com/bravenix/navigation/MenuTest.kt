/*
 * Checks that the Menu's Share app entry asks for an ACTION_SEND intent whose text carries the
 * store link for the app's package, using the fixed rider Host.EMAIL and reading the intent
 * without starting its screen.
 */
package com.bravenix.navigation

import android.content.Intent
import com.bravenix.host.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    @After fun closeApp() = Host.closeAll()

    @Test
    fun shareAppSendsTheStoreLink() {
        val menu = MenuScreens.open(Host.EMAIL)
        MenuScreens.tap(menu.get(), "Share app")
        val share = shadowOf(Host.app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=com.bravenix"))
    }
}
