/*
 * Checks the emergency-contact flow from the Setting screen. A ContentProvider registered under
 * the Contacts authority answers every query with the same two rows. The rider picks the first row
 * in SelectContact, and the picker's result is passed to the Sos screen by hand. The back end must
 * then hold exactly one contact, with its number stored without the spaces and dashes the provider
 * gave. In edit mode, the row's remove button must empty the list both on the back end and on
 * screen.
 */
package com.bravenix.sos

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract.AUTHORITY
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravenix.R
import com.bravenix.host.Host
import com.bravenix.navigation.MenuScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SosTest {
    @After fun closeApp() = Host.closeAll()

    /** The phone's address book. */
    class DeviceContacts : ContentProvider() {
        override fun onCreate() = true
        // Every query gets a new cursor with the same two rows, whatever the uri, projection,
        // selection or sort order, and only the display-name and number columns exist.
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER)).apply {
                addRow(arrayOf("Ann Ally", "+1 415-555-0301")); addRow(arrayOf("Bob Brook", "+14155550302"))
            }
        // Writes do nothing here: no type, no inserted uri, and zero rows deleted or updated.
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Lays the list out at 480 by 800 before asking for a view holder, since a list that has not
     * been laid out has none and the !! would throw; the position must be one of the rows that fit
     * in that height.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(0, 0); layout(0, 0, 480, 800)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aContactPickedFromThePhoneIsAddedThenDeleted() {
        // The provider is registered before the rider and screens exist, so the contact picker
        // reads these rows.
        Robolectric.setupContentProvider(DeviceContacts::class.java, AUTHORITY)
        val email = Host.newRider()
        val menu = MenuScreens.open(email)
        MenuScreens.tap(menu.get(), "Settings")
        MenuScreens.tap(Host.follow("Setting"), "Emergency contacts")
        val sos = Host.follow("Sos")
        Host.idle(500)
        MenuScreens.tap(sos, "Add emergency contact")
        val select = Host.follow("SelectContact")
        select.findViewById<RecyclerView>(R.id.rvContacts).row(0).performClick() // Ann Ally
        select.findViewById<View>(R.id.tvAction).performClick()
        // The picker must finish with result code 552; its result intent is then delivered to Sos
        // with the picker's own intent as the request.
        assertEquals(552, shadowOf(select).resultCode)
        shadowOf(sos).receiveResult(select.intent, 552, shadowOf(select).resultIntent)
        Host.waitUntil("the contact added") { (Host.backend.user(email)["contacts"] as List<*>).size == 1 }
        Host.waitUntil("the contact shown") { MenuScreens.find(sos.window.decorView, "Ann Ally") != null }
        // The stored contacts are checked as one string, so the number only has to appear
        // somewhere in them in the dashless form.
        assertTrue((Host.backend.user(email)["contacts"] as List<*>).toString().contains("+14155550301"))

        // The same tvAction view, here on the Sos screen, switches it into editing, which gives
        // each row the imgRemove view clicked next.
        sos.findViewById<View>(R.id.tvAction).performClick() // Edit
        sos.findViewById<RecyclerView>(R.id.rvSos).row(0).findViewById<View>(R.id.imgRemove).performClick()
        Host.waitUntil("the contact deleted") { (Host.backend.user(email)["contacts"] as List<*>).isEmpty() }
        Host.waitUntil("the row gone") { MenuScreens.find(sos.window.decorView, "Ann Ally") == null }
    }
}
