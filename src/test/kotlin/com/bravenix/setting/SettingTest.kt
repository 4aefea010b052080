/*
 * Drives the Setting screen, opened from the menu for a newly made rider, in two tests. The first
 * checks that picking a language recreates the screen in that locale and sends a result back to
 * the menu, which also switches, and that a later request from the app stores that language on the
 * back end's user. The second checks that the credit switch changes the back end's credit_on value
 * and that a chosen tip is still selected when the screen is started again. It also checks that
 * the change-password and emergency-contacts entries open their screens. Host.closeAll runs after
 * each test.
 */
package com.bravenix.setting

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravenix.R
import com.bravenix.host.Host
import com.bravenix.navigation.MenuScreens
import com.bravenix.service.authorization.ChangePassword
import com.bravenix.service.setting.Setting
import com.bravenix.service.sos.Sos
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    @After fun closeApp() = Host.closeAll()

    @Test
    fun aLanguageChangeIsAppliedAndSentAsTheRequestsLanguage() {
        val email = Host.newRider()
        val menu = MenuScreens.open(email)
        MenuScreens.tap(menu.get(), "Settings")
        val request = Host.follow("Setting").intent
        // The activity is built by Robolectric from the intent the menu sent, so that the same
        // request intent can be handed back to the menu in receiveResult below.
        val setting = Robolectric.buildActivity(Setting::class.java, request).setup()
        MenuScreens.tap(setting.get(), "Language")
        val languages = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvLanguage)
        // The dialog's list is measured and laid out by hand at 480 by 400 so that its view
        // holders exist; without a layout, findViewHolderForAdapterPosition gives null and the !!
        // throws.
        languages.measure(0, 0); languages.layout(0, 0, 480, 400)
        languages.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // العربية
        Host.idle()
        val recreated = setting.get()
        assertEquals("ar", recreated.resources.configuration.locales[0].language)
        recreated.onBackPressed()
        // Going back must set result code 442, which the test then delivers to the menu itself
        // through receiveResult with the original request and no data.
        assertEquals(442, shadowOf(recreated).resultCode)
        shadowOf(menu.get()).receiveResult(request, 442, null)
        Host.idle()
        // The menu must be in the new locale too once it has received that result.
        assertEquals("ar", menu.get().resources.configuration.locales[0].language)

        MenuScreens.tap(menu.get(), "Promotions")
        Host.follow("Promotion")
        // Opening Promotions makes the app call the back end, and the test waits until the user
        // record there holds ar as its language.
        Host.waitUntil("a request in the new language") { Host.backend.user(email)["language"] == "ar" }
    }

    @Test
    fun creditsTipChangePasswordAndSos() {
        val email = Host.newRider()
        val menu = MenuScreens.open(email)
        MenuScreens.tap(menu.get(), "Settings")
        val setting = Host.follow("Setting")
        fun request(a: Activity) = a.intent
        // The test compares against whatever credit_on held before the click rather than a fixed
        // value, so it passes whichever way the switch starts.
        val before = Host.backend.user(email)["credit_on"]
        setting.findViewById<View>(R.id.tvCredit).performClick()
        Host.waitUntil("credits switched") { Host.backend.user(email)["credit_on"] != before }

        // The tip Spinner is the second child of the first child of parentTip, so any change to
        // that layout nesting breaks this lookup with a cast or null error.
        fun tipSpinner(activity: Activity) = activity.findViewById<android.view.ViewGroup>(R.id.parentTip)
            .let { (it.getChildAt(0) as android.view.ViewGroup).getChildAt(1) as android.widget.Spinner }
        tipSpinner(setting).setSelection(2) // 10 %
        Host.idle()
        // A fresh Setting activity started through Host.start from the same intent must again show
        // position 2, so the tip choice must outlive the screen that made it.
        assertEquals(2, tipSpinner(Host.start(request(setting))).selectedItemPosition)

        // Both links are tapped on the same Setting activity, so each following screen is opened
        // from it.
        MenuScreens.tap(setting, "Change password")
        assertEquals(ChangePassword::class.java, Host.follow("ChangePassword").javaClass)
        MenuScreens.tap(setting, "Emergency contacts")
        assertEquals(Sos::class.java, Host.follow("Sos").javaClass)
    }
}
