package com.bravenix.host

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.MessageQueue
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The Android host's part, for the tests and the start command: the back-end stand-in on loopback
 * (with the app's one setting pointed at it), the device's permissions and location, the main
 * looper's clock, and the screens the app starts.
 */
object Host {
    val backend: BackendServer by lazy {
        BackendServer.start(0, 0).also { System.setProperty("app.host", it.appHost) }
    }

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** What a phone has before the app starts: its id, and the permissions the user grants. */
    fun setUpDevice() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /** The device reports a fix, as its GPS would. */
    fun feedLocation(latitude: Double, longitude: Double) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location)
        idle()
    }

    /** Runs what is due on the main looper, moving its clock on by [millis]. */
    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        settle()
    }

    /** Lets the main looper and the app's background threads run until [done] holds, or fails. */
    fun waitUntil(what: String, timeoutMillis: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            idle(50)
        }
    }

    /** Starts the manifest's launcher activity. */
    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** The screens started through [start] in this test, bottom to top, so that they pause, stop and end as on Android. */
    private val screens = ArrayList<org.robolectric.android.controller.ActivityController<Activity>>()

    private fun stateOf(screen: org.robolectric.android.controller.ActivityController<Activity>) =
        (screen.get() as androidx.lifecycle.LifecycleOwner).lifecycle.currentState

    /**
     * What Android does and Robolectric does not: a screen that called finish() (or every screen, for an
     * intent with FLAG_ACTIVITY_CLEAR_TASK) is destroyed, and the screen left on top comes back (restart, resume).
     */
    private fun settle(clearTask: Boolean = false) {
        screens.removeAll { it.get().application !== app }
        screens.removeAll { screen ->
            val activity = screen.get()
            (clearTask || activity.isFinishing || activity.isDestroyed).also { end ->
                if (end && !activity.isDestroyed) {
                    if (stateOf(screen) == androidx.lifecycle.Lifecycle.State.RESUMED) screen.pause()
                    if (stateOf(screen).isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) screen.stop()
                    screen.destroy()
                }
            }
        }
        screens.lastOrNull()?.takeIf { stateOf(it) == androidx.lifecycle.Lifecycle.State.CREATED }?.restart()?.resume()
    }

    /**
     * The app's process ends with its test, as the next app on Android starts in a new process: every
     * screen ends, and the app-wide event buses (each enum constant's PublishSubject, static here across
     * tests) lose their listeners, so no earlier app's singletons answer the next test's events.
     */
    fun closeAll() {
        settle(clearTask = true)
        val subjects = io.reactivex.subjects.PublishSubject::class.java
        val empty = subjects.getDeclaredField("EMPTY").apply { isAccessible = true }.get(null)
        val listeners = subjects.getDeclaredField("subscribers").apply { isAccessible = true }
        for (bus in listOf("service.socket.SocketEvent", "service.booking.event.BookingEvent", "service.error.event.ErrorEvent",
                "service.trip.event.TripEvent", "service.payment.event.PaymentEvent",
                "service.custom.event.SSBSliderEvent", "service.due.event.DueEvent", "service.dashboard.event.DashboardEvent")) {
            val type = Class.forName("com.bravenix.$bus")
            for (event in type.enumConstants) {
                @Suppress("UNCHECKED_CAST")
                (listeners.get(type.getMethod("getObservable").invoke(event)) as java.util.concurrent.atomic.AtomicReference<Any?>).set(empty)
            }
        }
    }

    fun start(intent: Intent): Activity {
        settle(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // The screen below leaves the foreground: paused, then stopped.
        screens.lastOrNull()?.takeIf { stateOf(it) == androidx.lifecycle.Lifecycle.State.RESUMED }?.pause()?.stop()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return firstFrameFirst { Robolectric.buildActivity(type, intent).setup() }.also { screens.add(it) }.get()
    }

    /**
     * On a phone a screen's launch and first frame take less than a reply to what it asks for in onCreate,
     * so the reply finds the screen laid out (a pager's tabs listening); the stand-in answers on loopback
     * faster than Robolectric launches. A barrier on the main queue holds back such replies until the first
     * frame, as the network's delay does there.
     */
    private fun <T> firstFrameFirst(launch: () -> T): T {
        val queue = Looper.getMainLooper().queue
        val barrier = MessageQueue::class.java.getDeclaredMethod("postSyncBarrier").apply { isAccessible = true }.invoke(queue) as Int
        try {
            return launch().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        } finally {
            MessageQueue::class.java.getDeclaredMethod("removeSyncBarrier", Int::class.java).apply { isAccessible = true }.invoke(queue, barrier)
        }
    }

    /** The next screen the app asked to start, started, or null. */
    fun next(): Activity? = shadowOf(app).nextStartedActivity?.let { start(it) }

    /** Waits for the app to start its next screen, and starts it. */
    fun follow(what: String, timeoutMillis: Long = 15_000): Activity {
        var intent: Intent? = null
        waitUntil(what, timeoutMillis) { intent = shadowOf(app).nextStartedActivity; intent != null }
        return start(intent!!)
    }

    /** The seeded rider of the back-end stand-in's data. */
    const val EMAIL = "rider@example.com"
    const val PASSWORD = "secret123"

    private var riders = 0

    /**
     * A new, verified rider of its own, made on the back-end stand-in as a sign-up from another
     * phone would, so that a test can change an account without touching the others'.
     * Returns its email; the password is [PASSWORD].
     */
    fun newRider(): String {
        val n = ++riders
        val email = "rider$n.${System.nanoTime()}@example.com"
        val mobile = "+1415555" + (1000 + n) + (System.nanoTime() % 10)
        rest("usersignup", mapOf("email" to email, "password" to PASSWORD, "mobile" to mobile, "phone_code" to "+1",
            "first_name" to "Test", "last_name" to "Rider$n", "user_organization_key" to "DEMO01", "city" to "San Francisco"))
        rest("checkverifycode", mapOf("mobile" to mobile, "verificationcode" to backend.verificationCode(mobile)))
        return email
    }

    /** A form POST to the back-end's REST API with [session]'s headers, as the app's client sends it; the JSON reply. */
    fun rest(path: String, form: Map<String, String>, session: Map<String, String> = emptyMap()): com.google.gson.JsonObject {
        val connection = java.net.URL(backend.baseUrl + path).openConnection() as java.net.HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        session.forEach { (k, v) -> connection.setRequestProperty(k, v) }
        connection.outputStream.use { out ->
            out.write(form.entries.joinToString("&") { it.key + "=" + java.net.URLEncoder.encode(it.value, "UTF-8") }.toByteArray())
        }
        return com.google.gson.JsonParser.parseString(connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }).asJsonObject
    }

    /** From the launcher, as a person would: Splash, then Login with [email] and [password]; returns the next screen. */
    fun signIn(email: String = EMAIL, password: String = PASSWORD, latitude: Double = 37.7749, longitude: Double = -122.4194): Activity {
        // the stand-in's free cars wait about the device as at the start of a day, wherever earlier rides left them
        backend.relocateFleet(latitude, longitude)
        setUpDevice()
        launch()
        feedLocation(latitude, longitude)
        val login = follow("Login")
        login.findViewById<EditText>(com.bravenix.R.id.edtEmail).setText(email)
        login.findViewById<EditText>(com.bravenix.R.id.edtPassword).setText(password)
        login.findViewById<View>(com.bravenix.R.id.tvSignIn).performClick()
        return follow("the screen after sign-in")
    }

    /** What a person sees on the screen: the texts and hints of the shown views, in order. */
    fun describe(activity: Activity): List<String> = describeView(activity.window.decorView)

    fun describeView(root: View): List<String> {
        val lines = ArrayList<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView) {
                val text = view.text?.toString().orEmpty()
                val hint = view.hint?.toString().orEmpty()
                when {
                    view is EditText && text.isEmpty() && hint.isNotEmpty() -> lines.add("[$hint]")
                    view is EditText -> lines.add("[$text]")
                    text.isNotBlank() -> lines.add(text)
                }
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return lines
    }

    /** Saves a PNG of the screen to [file]. */
    fun snapshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val width = if (root.width > 0) root.width else 480
        val height = if (root.height > 0) root.height else 800
        if (root.width == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, width, height)
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
