/*
 * Checks that a signed-out rider's first screen is Splash, that it opens no next screen until a
 * location fix arrives, and that it then opens Login with its email, password and sign-in views
 * present.
 */
package com.bravenix.service

import com.bravenix.host.Host
import com.bravenix.service.authorization.Login
import com.ceo.rider.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @After fun closeApp() = Host.closeAll()

    @Test
    fun loggedOutSplashOpensLoginAfterTheLocationFix() {
        Host.backend
        Host.setUpDevice()
        val splash = Host.launch()
        assertEquals(Splash::class.java, splash.javaClass)
        Host.idle(5_000)
        // Five seconds of idling with no fix must leave no next screen, so the move to Login
        // depends on the location and not on a timer.
        assertNull("no fix, no move", Host.next())

        Host.feedLocation(37.7749, -122.4194)
        val login = Host.follow("Login")
        assertEquals(Login::class.java, login.javaClass)
        assertNotNull(login.findViewById(R.id.edtEmail))
        assertNotNull(login.findViewById(R.id.edtPassword))
        assertNotNull(login.findViewById(R.id.tvSignIn))
    }
}
