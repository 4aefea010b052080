/*
 * Robolectric tests of the rider's profile screen, opened from the Menu through MenuScreens. Each
 * test edits fields, presses imgOption to save, then checks both what the screens show and what
 * Host.backend stores. The cases are a new name shown on the Menu, a changed phone number that
 * must pass a verification code before the save, a photo picked from the gallery that is uploaded
 * and shown back, and invalid input that blocks the save. Screens left open are closed after every
 * test.
 */
package com.bravenix.profile

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.bravenix.R
import com.bravenix.host.Host
import com.bravenix.navigation.MenuScreens
import com.bravenix.navigation.openProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * Closes all screens after each test so none carry over.
     */
    @After fun closeApp() = Host.closeAll()

    /**
     * Assumes the newest dialog is an AppCompat AlertDialog; any other dialog type fails the cast.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun savedNameShowsOnTheMenu() {
        val email = Host.newRider()
        val menu = MenuScreens.open(email)
        val profile = menu.openProfile()
        profile.findViewById<EditText>(R.id.edtFirstName).setText("Nora")
        profile.findViewById<EditText>(R.id.edtLastName).setText("Quinn")
        // imgOption saves the profile; the screen finishes once the save is through.
        profile.findViewById<View>(R.id.imgOption).performClick()
        Host.waitUntil("the profile saved") { profile.isFinishing }

        // Pausing and resuming the Menu makes it show the saved name; the short idle lets that
        // settle before its texts are read.
        menu.pause().resume()
        Host.idle(100)
        assertTrue(Host.describe(menu.get()).contains("Nora Quinn"))
        assertEquals("Nora Quinn", Host.backend.user(email)["name"])
    }

    @Test
    fun aChangedNumberIsVerifiedBeforeTheSave() {
        val email = Host.newRider()
        val profile = MenuScreens.open(email).openProfile()
        // Builds a ten-digit number from "4155" and the last six digits of nanoTime, padded with
        // zeros, so each run changes to a new number; a remainder of 42 gives "4155000042".
        val number = "4155" + (System.nanoTime() % 1_000_000).toString().padStart(6, '0')
        profile.findViewById<EditText>(R.id.edtPhoneNumber).setText(number)
        profile.findViewById<View>(R.id.imgOption).performClick()
        // A changed number opens a dialog with edtVerificationCode instead of saving.
        Host.waitUntil("the verification dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.edtVerificationCode) != null }
        // While the dialog waits, the stored mobile still differs from the new one.
        assertTrue("not saved before the check", Host.backend.user(email)["mobile"] != "+1$number")

        val dialog = latestDialog()
        // The back-end issues the code for the number with "+1" in front, and the test types that
        // code.
        dialog.findViewById<EditText>(R.id.edtVerificationCode)!!.setText(Host.backend.verificationCode("+1$number"))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.waitUntil("the profile saved") { profile.isFinishing }
        assertEquals("+1$number", Host.backend.user(email)["mobile"])
    }

    @Test
    fun aNewPhotoIsUploadedStoredAndShown() {
        val email = Host.newRider()
        val menu = MenuScreens.open(email)
        val profile = menu.openProfile()
        // The camera button is the second child of the view group holding ivProfile.
        val camera = (profile.findViewById<View>(R.id.ivProfile).parent as ViewGroup).getChildAt(1)
        camera.performClick()
        latestDialog().listView.performItemClick(null, 1, 1) // gallery
        val pick = shadowOf(profile).nextStartedActivityForResult
        // Choosing the gallery starts an ACTION_PICK activity for a result, which Robolectric only
        // records.
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // A 40 by 40 PNG written to a temp file is what the gallery returns.
        val picture = File.createTempFile("picked", ".png").apply {
            outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Hands the file's Uri back as the picker's result, as the gallery would.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        Host.idle()

        profile.findViewById<View>(R.id.imgOption).performClick()
        // Saving with a photo uploads it first, so the wait allows up to 30 seconds.
        Host.waitUntil("the profile saved", 30_000) { profile.isFinishing }
        val name = Host.backend.user(email)["profilepic"] as String
        // The stored name must end in .jpeg although a PNG was picked, and must not begin with
        // "null".
        assertTrue(name, name.endsWith(".jpeg") && !name.startsWith("null"))
        // The uploaded bytes are read back under rider-images/rider/profile/ plus the stored name.
        val bytes = Host.backend.file("rider-images/rider/profile/$name")
        assertNotNull(bytes)
        assertTrue(bytes!!.isNotEmpty())
        // The Menu's picture is read back from the stand-in through the setting.
        val width = BitmapFactory.decodeByteArray(bytes, 0, bytes.size).width
        // After a resume the Menu loads its picture again; the test waits until that bitmap has
        // the stored file's width.
        menu.pause().resume()
        val shown = MenuScreens.picture(menu.get().window.decorView) as ImageView
        Host.waitUntil("the stored photo shown", 20_000) { (shown.drawable as? BitmapDrawable)?.bitmap?.width == width }
    }

    @Test
    fun badInputIsRefusedAndUnsavedChangesAskBeforeLeaving() {
        val email = Host.newRider()
        val profile = MenuScreens.open(email).openProfile()
        val emailField = profile.findViewById<EditText>(R.id.edtEmailAddress)
        // An invalid email together with a changed number: the email error must stop the save
        // before any code is sent.
        emailField.setText("not-an-email")
        val number = "4156" + (System.nanoTime() % 1_000_000).toString().padStart(6, '0')
        profile.findViewById<EditText>(R.id.edtPhoneNumber).setText(number)
        profile.findViewById<View>(R.id.imgOption).performClick()
        // No dialog is waited for here; half a second passes, and then the screen must still be
        // open.
        Host.idle(500)
        assertNotNull(emailField.error)
        assertTrue(!profile.isFinishing)
        assertNull("no code sent for a changed number beside a bad field", Host.backend.verificationCode("+1$number"))
        // Restores a valid email so the back-end check below still matches the rider.
        emailField.setText(email)

        profile.findViewById<EditText>(R.id.edtFirstName).setText("Zed")
        // With an unsaved name change, back asks first instead of leaving.
        profile.onBackPressed()
        val ask = latestDialog()
        assertTrue(ask.isShowing)
        assertTrue(!profile.isFinishing)
        // The negative button leaves without saving: the screen finishes and the back-end name
        // keeps its "Test " prefix, not "Zed".
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Host.idle()
        assertTrue(profile.isFinishing)
        assertEquals(email, Host.backend.user(email)["email"])
        assertTrue((Host.backend.user(email)["name"] as String).startsWith("Test "))
    }
}
