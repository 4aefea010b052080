package com.bravenix.navigation

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bravenix.host.Host
import com.bravenix.service.navigation.Menu
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The Menu as a signed-in rider opens it from the Dashboard's menu button, kept resumable. */
object MenuScreens {
    fun open(email: String): ActivityController<Menu> {
        val dashboard = Host.signIn(email)
        dashboard.findViewById<View>(com.bravenix.R.id.imgBack).performClick()
        return Robolectric.buildActivity(Menu::class.java, nextIntent("Menu")).setup()
    }

    /** Waits for the app to ask for its next screen; that screen is not started. */
    fun nextIntent(what: String): android.content.Intent {
        var intent: android.content.Intent? = null
        Host.waitUntil(what) { intent = shadowOf(Host.app).nextStartedActivity; intent != null }
        return intent!!
    }

    /** Taps the shown view whose text is [text] on [activity]. */
    fun tap(activity: Activity, text: String) {
        var view: View = find(activity.window.decorView, text)!!
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
    }

    fun picture(view: View): View? = if (view is com.bravenix.service.custom.CircleImageView) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { picture(g.getChildAt(it)) }.firstOrNull() }

    fun find(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text?.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }
}

/** The Menu's header picture, which opens Profile. */
fun ActivityController<Menu>.openProfile(): com.bravenix.service.profile.Profile {
    MenuScreens.picture(get().window.decorView)!!.performClick()
    return Host.follow("Profile") as com.bravenix.service.profile.Profile
}
