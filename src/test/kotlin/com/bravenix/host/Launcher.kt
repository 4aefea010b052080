package com.bravenix.host

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): boots the app from its launcher activity under Robolectric against
 * the back-end stand-in, gives the device a location, follows the screens the app opens, and prints
 * what each shows, with a PNG of each in target/screens/. Not part of the test suite (no "Test" in
 * its name): run it with -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun start() {
        Host.backend
        Host.setUpDevice()
        var screen = Host.launch()
        var step = 1
        while (true) {
            show(step, screen)
            if (step == 1) Host.feedLocation(System.getProperty("launcher.lat", "37.7749").toDouble(), System.getProperty("launcher.lng", "-122.4194").toDouble())
            screen = try { Host.follow("the next screen", 20_000) } catch (e: IllegalStateException) { break }
            step++
        }
    }

    private fun show(step: Int, screen: android.app.Activity) {
        val name = "$step-${screen.javaClass.simpleName}"
        println("== screen $name")
        Host.describe(screen).forEach { println("   $it") }
        Host.snapshot(screen, File("target/screens/$name.png"))
    }
}
