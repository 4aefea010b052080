/*
 * Drives the rider's account screens end to end under Robolectric: each test starts from the
 * launcher through Host, clicks real views and checks both what the screen shows and what
 * Host.backend holds afterwards. Dialog text is read by counting the dialogs ShadowDialog has
 * already shown and waiting for a newer one, so message must wrap the very click that raises the
 * dialog. Forms are filled with type and clicked with performClick or tap, which finds a visible
 * TextView by its text. Tests that change a password, number or sign-up data use a rider of their
 * own, made unique with System.nanoTime, rather than the shared Host.EMAIL rider.
 */
package com.bravenix.authorization

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Spanned
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.bravenix.R
import com.bravenix.data.model.Favorite
import com.bravenix.host.Host
import com.bravenix.host.StandInGeocoder
import com.bravenix.service.address.SearchAddress
import com.bravenix.service.authorization.ChangePassword
import com.bravenix.service.authorization.Login
import com.bravenix.service.authorization.NumberVerification
import com.bravenix.service.authorization.Register
import com.bravenix.service.authorization.ResetPassword
import com.bravenix.service.dashboard.Dashboard
import com.bravenix.service.legal.Content
import com.bravenix.service.navigation.Menu
import com.bravenix.service.setting.Setting
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.firebase.iid.FirebaseInstanceId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The account jobs, each run from the launcher as a rider would tap them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StandInGeocoder::class])
class AccountTest {
    /**
     * Closing everything after each test means the next test's openLogin or Host.signIn starts
     * from a fresh launch, not from screens left open.
     */
    @After fun closeApp() = Host.closeAll()


    // ---- sign in

    @Test
    fun signInOpensTheDashboardAndAWrongPasswordShowsTheBackEndsMessage() {
        val login = openLogin()
        // A wrong password must show the back end's own text in a dialog and open no new screen,
        // so Host.next stays null.
        assertEquals("The email or password you entered is incorrect.", message { signIn(login, Host.EMAIL, "not-the-password") })
        assertNull(Host.next())

        // The error dialog is confirmed first so the retry starts from the bare Login screen.
        confirm()
        signIn(login, Host.EMAIL, Host.PASSWORD)
        assertTrue(Host.follow("Dashboard") is Dashboard)
        // A successful sign-in stores 1 under Login in sp_user_detail; logout and a password
        // change put it back to 0, as the later tests check.
        assertEquals(1, session().getInt("Login", 0))
    }

    @Test
    fun loginShowsThePasswordAndSwitchesTheLanguage() {
        val login = openLogin()
        val password = login.findViewById<EditText>(R.id.edtPassword)
        // The eye icon toggles: the first click removes the transformation so the password shows,
        // the second puts PasswordTransformationMethod back.
        login.findViewById<View>(R.id.ivPassword).performClick()
        assertNull(password.transformationMethod)
        login.findViewById<View>(R.id.ivPassword).performClick()
        assertTrue(password.transformationMethod is PasswordTransformationMethod)

        login.findViewById<View>(R.id.tvDefaultLanguage).performClick()
        val languages = latestDialog()!!.findViewById<RecyclerView>(R.id.rvLanguage)
        // Rather than finding a laid-out row, a holder is created for view type 0 and bound to
        // position 1; clicking it must store ar as the default language.
        val row = languages.adapter!!.createViewHolder(languages, 0).also { languages.adapter!!.bindViewHolder(it, 1) }
        row.itemView.performClick()
        // Idling lets the click's work finish before the preference is read.
        Host.idle()
        assertEquals("ar", session().getString("key_default_language", null))
    }

    // ---- sign up and verify the phone

    @Test
    fun signUpSendsTheNewRiderToNumberVerification() {
        val login = openLogin()
        login.findViewById<View>(R.id.tvSignUp).performClick()
        val register = Host.follow("Register") as Register
        // nanoTime keeps the email unique, so repeated runs do not collide with a rider signed up
        // earlier.
        val email = "new.${System.nanoTime()}@example.com"
        // The last seven digits of nanoTime, zero-padded, follow 415 to make ten digits: a
        // remainder of 4321 gives 4150004321.
        val mobile = "415" + (System.nanoTime() % 10_000_000).toString().padStart(7, '0')
        type(register, R.id.edtFirstName, "Nora"); type(register, R.id.edtLastName, "Quinn")
        type(register, R.id.edtEmailAddress, email)
        type(register, R.id.edtPassword, "pass1234"); type(register, R.id.edtReEnterPassword, "pass1234")
        register.findViewById<View>(R.id.edtCountryCode).performClick()
        // Picking United States must fill the code field with +1, which the back end later joins
        // to the mobile.
        pickCountry(latestDialog()!!, "United States")
        assertEquals("+1", register.findViewById<EditText>(R.id.edtCountryCode).text.toString())
        type(register, R.id.edtPhoneNumber, mobile)
        pickCity(register, "San Francisco")
        assertEquals("San Francisco", register.findViewById<EditText>(R.id.edtCity).text.toString())
        type(register, R.id.edtOrganizationKey, "DEMO01")

        val links = register.findViewById<TextView>(R.id.tvTermsAndCondition).text as Spanned
        // The terms text holds clickable spans in order; zip pairs the first with terms_condition
        // and the second with privacy_policy, and any further span is left unchecked.
        for ((span, page) in links.getSpans(0, links.length, ClickableSpan::class.java).zip(listOf("terms_condition", "privacy_policy"))) {
            span.onClick(register.findViewById(R.id.tvTermsAndCondition))
            val content = Host.follow("Content") as Content
            assertEquals(page, content.intent.getStringExtra("PageId"))
            val web = content.findViewById<WebView>(R.id.wvContent)
            // The WebView's last loaded data is polled until it is not empty, so the page's
            // content must have arrived, not just the screen.
            Host.waitUntil("the $page page") { shadowOf(web).lastLoadData?.data?.isNotEmpty() == true }
            // Going back returns to Register so the next span is clicked on the same form.
            content.findViewById<View>(R.id.imgBack).performClick()
            Host.idle()
            }

        register.findViewById<CheckBox>(R.id.chkAgreeWithTerms).isChecked = true
        register.findViewById<View>(R.id.tvSignUp).performClick()
        // The exact class is compared, so a subclass of NumberVerification would not pass.
        assertEquals(NumberVerification::class.java, Host.follow("NumberVerification").javaClass)
        val rider = Host.backend.user(email)
        // The back end must store the country code joined to the typed number, the organization
        // key, and the rider as unverified until a code is confirmed.
        assertEquals("+1$mobile", rider["mobile"])
        assertEquals(false, rider["verified"])
        assertEquals("DEMO01", rider["organization_key"])
    }

    @Test
    fun numberVerificationChecksResendsChangesTheNumberAndConfirms() {
        // The rider exists only on the back end and has confirmed no code, so signing in lands on
        // NumberVerification instead of the Dashboard.
        val (email, _) = unverifiedRider()
        val verification = Host.signIn(email) as NumberVerification
        verification.findViewById<View>(R.id.tvConfirm).performClick()   // no code typed: its message, nothing sent
        assertEquals(verification.getString(R.string.lbl_verification_code_is_required),
            verification.findViewById<EditText>(R.id.edtVerificationCode).error?.toString())
        // The refused empty code must leave the rider unverified on the back end.
        assertEquals(false, Host.backend.user(email)["verified"])

        verification.findViewById<View>(R.id.tvResend).performClick()
        // After a resend the button must become disabled; the wait checks only that it locks, not
        // when it unlocks.
        Host.waitUntil("resend locked") { !verification.findViewById<View>(R.id.tvResend).isEnabled }

        // The 628 area code differs from the 415 that unverifiedRider uses, so the change of
        // number can be seen on the back end.
        val newMobile = "+1628" + (System.nanoTime() % 10_000_000).toString().padStart(7, '0')
        verification.findViewById<View>(R.id.tvChangeNumber).performClick()
        val dialog = latestDialog()!!
        // The dialog takes the number without its country code, so +1 is stripped before typing.
        dialog.findViewById<EditText>(R.id.edtPhoneNumber).setText(newMobile.removePrefix("+1"))
        dialog.findViewById<View>(R.id.tvSubmitNumber).performClick()
        // Both the back-end record and the screen's text must show the new number before any code
        // is typed.
        Host.waitUntil("the new number") { Host.backend.user(email)["mobile"] == newMobile }
        Host.waitUntil("the new number shown") { newMobile in verification.findViewById<TextView>(R.id.tvVerificationText).text }

        // The code typed is the one issued for the new number, so confirming proves the change
        // reached the verification step.
        type(verification, R.id.edtVerificationCode, Host.backend.verificationCode(newMobile))
        verification.findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(Host.follow("Dashboard") is Dashboard)
        assertEquals(true, Host.backend.user(email)["verified"])
    }

    // ---- reset and change the password, log out

    @Test
    fun resetPasswordSendsTheEmailAndGoesBack() {
        val email = Host.newRider()
        val login = openLogin()
        login.findViewById<View>(R.id.tvForgotPassword).performClick()
        val reset = Host.follow("ResetPassword") as ResetPassword
        type(reset, R.id.edtEmail, email)
        assertEquals("A new password has been sent to $email.", message { reset.findViewById<View>(R.id.tvSend).performClick() })
        // Confirming the success dialog must close ResetPassword, and the stored password must no
        // longer be Host.PASSWORD.
        confirm()
        assertTrue(reset.isFinishing)
        assertNotEquals(Host.PASSWORD, Host.backend.user(email)["password"])
    }

    @Test
    fun changePasswordLogsOutAndTheOldPasswordIsRefused() {
        val email = Host.newRider()
        val setting = openFromMenu(email, "Settings") as Setting
        tap(setting, "Change password")
        val change = Host.follow("ChangePassword") as ChangePassword
        type(change, R.id.edtCurrentPassword, Host.PASSWORD)
        type(change, R.id.edtNewPassword, "changed99"); type(change, R.id.edtRetypePassword, "changed99")
        // The screen title also reads Change password, so tap skips tvTitle to reach the button
        // with that text.
        assertEquals("Your password has been changed. Please log in again.",
            message { tap(change, "Change password", skip = change.findViewById(R.id.tvTitle)) })
        confirm()
        val login = Host.follow("Login") as Login
        // Changing the password signs the rider out: Login opens, the session flag drops to 0 and
        // the back end holds the new password.
        assertEquals(0, session().getInt("Login", 0))
        assertEquals("changed99", Host.backend.user(email)["password"])

        // The old password is then refused with the same message as any wrong password.
        assertEquals("The email or password you entered is incorrect.", message { signIn(login, email, Host.PASSWORD) })
    }

    @Test
    fun logoutClearsTheSessionAndTheFavouritesAndReturnsToLogin() {
        val email = Host.newRider()
        val menu = openMenu(email)
        // Favourites are seeded through the Menu's own database so logout has a row to clear.
        val favorites = menu.favoriteDatabase.favoriteDao()
        favorites.insert(Favorite(0, "p1", "Home", "1 Market St", "37.79", "-122.39", "US", "United States", "CA", "94105", "San Francisco", "Home"))
        // The row holding tvLogout is clicked, not the label itself.
        menu.findViewById<View>(R.id.tvLogout).let { (it.parent as View).performClick() }
        // tvFirstAction of the confirmation dialog confirms the logout; its id comes from a
        // different package's R class.
        latestDialog()!!.findViewById<View>(com.ceo.rider.R.id.tvFirstAction).performClick()
        assertTrue(Host.follow("Login") is Login)
        assertEquals(0, session().getInt("Login", 0))
        assertNull(session().getString("userid", null))
        assertTrue(favorites.getAll().isEmpty())
        // Logout must also clear securetoken on the back end, not only the local session and
        // favourites.
        assertNull(Host.backend.user(email)["securetoken"])
    }

    // ---- a signed-in rider starts the app again

    @Test
    fun aSignedInRiderStartingAgainLandsOnTheDashboardAndSendsThePushToken() {
        val email = Host.newRider()
        assertTrue(Host.signIn(email) is Dashboard)
        Host.idle(6_000)
        Host.launch()
        // A location is fed after each launch, as openLogin does too.
        Host.feedLocation(37.7749, -122.4194)
        assertTrue(Host.follow("Dashboard again") is Dashboard)
        // The instance id task is waited on until complete; its token must then appear as
        // fcm_token on the rider's back-end record.
        val token = FirebaseInstanceId.getInstance().instanceId.let { task -> Host.waitUntil("token") { task.isComplete }; task.result.token }
        Host.waitUntil("the push token on the back-end") { Host.backend.user(email)["fcm_token"] == token }
    }

    // ---- input checks: each answers with its message and sends nothing

    @Test
    fun loginAndResetPasswordChecksAnswerWithTheirMessage() {
        val login = openLogin()
        val email = login.findViewById<EditText>(R.id.edtEmail)
        val password = login.findViewById<EditText>(R.id.edtPassword)
        // The token is read first so the end of the test can show no refused sign-in reached the
        // back end.
        val token = Host.backend.user(Host.EMAIL)["securetoken"]
        // Each row is email, password, the field that must carry the error, and the message: an
        // email of rider@ must put msg_invalid_email on the email field.
        for ((e, p, field, message) in listOf(
            arrayOf("", Host.PASSWORD, email, R.string.msg_enter_email),
            arrayOf("rider@", Host.PASSWORD, email, R.string.msg_invalid_email),
            arrayOf(Host.EMAIL, "12345", password, R.string.error_pass_length))) {
            // Errors are cleared before each try so a stale error from the previous row cannot
            // satisfy the assertion.
            email.error = null; password.error = null
            signIn(login, e as String, p as String)
            assertEquals(login.getString(message as Int), (field as EditText).error?.toString())
        }
        // After idling 1_000, no screen may have opened and securetoken must be unchanged.
        Host.idle(1_000)
        assertNull(Host.next())
        assertEquals(token, Host.backend.user(Host.EMAIL)["securetoken"])

        login.findViewById<View>(R.id.tvForgotPassword).performClick()
        val reset = Host.follow("ResetPassword")
        type(reset, R.id.edtEmail, "not-an-email")
        reset.findViewById<View>(R.id.tvSend).performClick()
        assertEquals(reset.getString(R.string.msg_invalid_email), reset.findViewById<EditText>(R.id.edtEmail).error?.toString())
        // The invalid email is refused inline on the field, with no dialog shown.
        assertNull(latestDialog())
    }

    @Test
    fun registerChecksAnswerWithTheirMessage() {
        val login = openLogin()
        login.findViewById<View>(R.id.tvSignUp).performClick()
        val register = Host.follow("Register")
        val email = "checks.${System.nanoTime()}@example.com"
        // A valid form, kept in a linked map so its fields are typed in a fixed order.
        val form = linkedMapOf(R.id.edtFirstName to "Nora", R.id.edtLastName to "Quinn", R.id.edtEmailAddress to email,
            R.id.edtPassword to "pass1234", R.id.edtReEnterPassword to "pass1234", R.id.edtPhoneNumber to "4155550999",
            R.id.edtCity to "San Francisco", R.id.edtOrganizationKey to "DEMO01")
        // Each mistake replaces one field of the valid form and names the message that field must
        // show: a first name of No must give msg_enter_first_name.
        val mistakes = listOf(
            Triple(R.id.edtFirstName, "No", R.string.msg_enter_first_name),
            Triple(R.id.edtEmailAddress, "nora@", R.string.msg_invalid_email),
            Triple(R.id.edtPassword, "pass 1234", R.string.err_pass_space),
            Triple(R.id.edtReEnterPassword, "pass12345", R.string.error_pass_mismatch),
            Triple(R.id.edtPhoneNumber, "415555", R.string.msg_invalid_phn_number),
            Triple(R.id.edtOrganizationKey, "", R.string.error_organization_key))
        for ((field, wrong, message) in mistakes) {
            // The whole valid form is retyped and its errors cleared before each mistake, so
            // exactly one field is wrong at a time.
            form.forEach { (id, text) -> type(register, id, text); register.findViewById<EditText>(id).error = null }
            type(register, field, wrong)
            register.findViewById<View>(R.id.tvSignUp).performClick()
            assertEquals(register.getString(message), register.findViewById<EditText>(field).error?.toString())
        }
        form.forEach { (id, text) -> type(register, id, text) }
        // With every field valid but the terms box unticked, the refusal comes as a dialog rather
        // than a field error.
        assertEquals(register.getString(R.string.error_terms_condition), message { register.findViewById<View>(R.id.tvSignUp).performClick() })
        Host.idle(1_000)
        // The unique email must not exist on the back end, so none of the refused attempts signed
        // up.
        assertNull(Host.backend.user(email))
    }

    @Test
    fun changePasswordChecksAnswerWithTheirMessage() {
        val rider = Host.newRider()
        val setting = openFromMenu(rider, "Settings")
        tap(setting, "Change password")
        val change = Host.follow("ChangePassword")
        // Each row is current, new and retyped password, the field that must show the error, and
        // its message: reusing Host.PASSWORD as the new password must give error_recent on the
        // new-password field.
        for ((current, new, retype, field, message) in listOf(
            listOf("12345", "changed99", "changed99", R.id.edtCurrentPassword, R.string.error_pass_length),
            listOf(Host.PASSWORD, "changed 9", "changed 9", R.id.edtNewPassword, R.string.err_pass_space),
            listOf(Host.PASSWORD, Host.PASSWORD, Host.PASSWORD, R.id.edtNewPassword, R.string.error_recent),
            listOf(Host.PASSWORD, "changed99", "changed98", R.id.edtRetypePassword, R.string.error_pass_mismatch))) {
            listOf(R.id.edtCurrentPassword, R.id.edtNewPassword, R.id.edtRetypePassword).forEach { change.findViewById<EditText>(it).error = null }
            type(change, R.id.edtCurrentPassword, current as String)
            type(change, R.id.edtNewPassword, new as String); type(change, R.id.edtRetypePassword, retype as String)
            tap(change, "Change password", skip = change.findViewById(R.id.tvTitle))
            assertEquals(change.getString(message as Int), change.findViewById<EditText>(field as Int).error?.toString())
        }
        Host.idle(1_000)
        // After all four refusals the back end must still hold the original password.
        assertEquals(Host.PASSWORD, Host.backend.user(rider)["password"])
    }

    // ---- helpers

    private fun openLogin(): Login {
        Host.backend
        // Login is reached the way a rider reaches it: device set up, launcher started, a location
        // fed.
        Host.setUpDevice()
        Host.launch()
        Host.feedLocation(37.7749, -122.4194)
        return Host.follow("Login") as Login
    }

    private fun signIn(login: Activity, email: String, password: String) {
        type(login, R.id.edtEmail, email)
        type(login, R.id.edtPassword, password)
        login.findViewById<View>(R.id.tvSignIn).performClick()
    }

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun session() = Host.app.getSharedPreferences("sp_user_detail", Context.MODE_PRIVATE)

    /**
     * Only a dialog still showing counts; a dismissed latest dialog gives null.
     */
    private fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The message of the next dialog the app shows after [action]. */
    private fun message(action: () -> Unit): String {
        // Dialogs shown before action are counted and dropped, so only a newer one is read;
        // waitUntil repeats until one has text in android.R.id.message.
        val shown = ShadowDialog.getShownDialogs().size
        action()
        var message: String? = null
        Host.waitUntil("a message") {
            message = ShadowDialog.getShownDialogs().drop(shown).lastOrNull()
                ?.findViewById<TextView>(android.R.id.message)?.text?.toString(); message != null
        }
        return message!!
    }

    /** Confirms the dialog the app shows last. */
    private fun confirm() {
        // button1 is the positive button of an AlertDialog.
        latestDialog()!!.findViewById<View>(android.R.id.button1).performClick()
        Host.idle()
    }

    private fun tap(activity: Activity, text: String, skip: View? = null) {
        // Depth-first search of the window's views for the first visible TextView whose text
        // matches exactly; hidden branches and skip are not searched, and a miss fails on the !!
        // below.
        fun find(view: View): View? {
            if (view.visibility != View.VISIBLE || view === skip) return null
            if (view is TextView && view.text.toString() == text) return view
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        find(activity.window.decorView)!!.performClick()
    }

    private fun openMenu(email: String): Menu {
        val dashboard = Host.signIn(email)
        // The Dashboard's imgBack opens Menu, which openFromMenu then searches by item text.
        dashboard.findViewById<View>(R.id.imgBack).performClick()
        return Host.follow("Menu") as Menu
    }

    private fun openFromMenu(email: String, item: String): Activity {
        val menu = openMenu(email)
        tap(menu, item)
        // The menu item's text is also the label handed to Host.follow.
        return Host.follow(item)
    }

    private fun pickCountry(dialog: Dialog, name: String) {
        val list = dialog.findViewById<ListView>(R.id.lvCountry)
        val adapter = list.adapter
        // Each row is built through the adapter; matching on the name plus an opening bracket
        // keeps a longer country name that begins the same way from being picked.
        val row = (0 until adapter.count).map { adapter.getView(it, null, list) }
            .first { (it as TextView).text?.startsWith("$name (") == true }
        row.performClick()
        Host.idle()
    }

    /** Opens the city search from Register, searches [city] and hands the pick back. */
    private fun pickCity(register: Register, city: String) {
        register.findViewById<View>(R.id.edtCity).performClick()
        val search = Host.follow("SearchAddress") as SearchAddress
        // Register must have started the search with request code 991 for the result below to be
        // handed back.
        assertEquals(991, shadowOf(register).nextStartedActivityForResult.requestCode)
        (search.supportFragmentManager.findFragmentById(R.id.autocompleteAddress) as AutocompleteSupportFragment).search(city)
        Host.waitUntil("the city") { search.isFinishing }
        // The search's result code and intent are passed to Register through receiveResult,
        // matched by the intent that started the search.
        shadowOf(register).receiveResult(search.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
    }

    /** A rider signed up on the back-end (as from another phone) whose number is not verified yet. */
    private fun unverifiedRider(): Pair<String, String> {
        val email = "unverified.${System.nanoTime()}@example.com"
        // The number has the same shape as Register's: +1, a 415 area code and seven nanoTime
        // digits.
        val mobile = "+1415" + (System.nanoTime() % 10_000_000).toString().padStart(7, '0')
        val form = mapOf("email" to email, "password" to Host.PASSWORD, "mobile" to mobile, "phone_code" to "+1",
            "first_name" to "Una", "last_name" to "Verified", "user_organization_key" to "DEMO01", "city" to "San Francisco")
        // Only the usersignup call is made and no code is confirmed, so the rider stays
        // unverified.
        Host.rest("usersignup", form)
        return email to mobile
    }
}
