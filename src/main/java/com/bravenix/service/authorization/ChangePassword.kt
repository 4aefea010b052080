/*
 * Lets a signed-in user change their password and then signs them out. onCreate injects the
 * dependencies, binds the layout and initialises the alert, validator and password view model. It
 * then registers the result observer, the toolbar and the show-password toggle. The layout calls
 * changePassword, which runs four validator checks and, if all pass, passes the current and new
 * passwords to the view model. When a result arrives, the session is cleared, background work
 * stops, and a one-button dialog shows the message; confirming it opens the login screen in a
 * fresh task.
 */
package com.bravenix.service.authorization

import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.bravenix.R
import com.bravenix.data.viewmodel.PasswordViewModel
import com.bravenix.data.viewmodel.ServiceViewModel
import com.bravenix.databinding.ActivityChangePasswordBinding
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.alert.Alert
import com.bravenix.service.alert.DialogCommunicator
import com.bravenix.service.alert.DialogData
import com.bravenix.service.custom.SpaxiEditText
import com.bravenix.service.custom.SpaxiTextView
import com.bravenix.service.socket.Listener
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import com.bravenix.service.validator.Validator

import javax.inject.Inject

class ChangePassword : BaseActivity(), View.OnClickListener {

    /**
     * Lazily resolves to the activity itself, so one value serves as the Context for the helpers
     * and as the lifecycle owner for observing.
     */
    private val context by lazy { this }

    @Inject
    lateinit var listener: Listener

    @Inject
    lateinit var serviceViewModel: ServiceViewModel

    @Inject
    lateinit var passwordViewModel: PasswordViewModel

    @Inject
    lateinit var validator: Validator

    @Inject
    lateinit var alert: Alert

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var constant: Constant

    private lateinit var binding: ActivityChangePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before any lateinit field below is read, or reading it would throw.
        SSBApp.ssbComponent.inject(this)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        // Handing the activity to the binding lets the layout invoke changePassword directly.
        binding.changePassword = this
        alert.init(context, null)
        validator.init(context)
        val parentChangePassword = findViewById<LinearLayout>(R.id.parentChangePassword)
        // The view model is initialised before registerPasswordObserver reads its observable.
        passwordViewModel.init(context, parentChangePassword)
        registerPasswordObserver()
        setupToolbar()
        setListener()
    }

    private fun setListener() {
        // Checking the box removes the masking on all three fields, and unchecking restores a
        // PasswordTransformationMethod. Each setSelection(text.length) puts the caret after the
        // last character, for example at index 8 for an 8-character entry.
        findViewById<CheckBox>(R.id.cbShowPassword).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<SpaxiEditText>(R.id.edtCurrentPassword).transformationMethod = null
                findViewById<SpaxiEditText>(R.id.edtCurrentPassword).setSelection(findViewById<EditText>(R.id.edtCurrentPassword).text.length)
                findViewById<SpaxiEditText>(R.id.edtNewPassword).transformationMethod = null
                findViewById<SpaxiEditText>(R.id.edtNewPassword).setSelection(findViewById<EditText>(R.id.edtNewPassword).text.length)
                findViewById<SpaxiEditText>(R.id.edtRetypePassword).transformationMethod = null
            } else {
                findViewById<SpaxiEditText>(R.id.edtCurrentPassword).transformationMethod = PasswordTransformationMethod()
                findViewById<SpaxiEditText>(R.id.edtCurrentPassword).setSelection(findViewById<EditText>(R.id.edtCurrentPassword).text.length)
                findViewById<SpaxiEditText>(R.id.edtNewPassword).transformationMethod =
                    PasswordTransformationMethod()
                findViewById<SpaxiEditText>(R.id.edtNewPassword).setSelection(findViewById<EditText>(R.id.edtNewPassword).text.length)
                findViewById<SpaxiEditText>(R.id.edtRetypePassword).transformationMethod =
                    PasswordTransformationMethod()
            }
            // This sits outside the if/else, so the retype field's caret is set in both branches.
            findViewById<SpaxiEditText>(R.id.edtRetypePassword).setSelection(findViewById<EditText>(R.id.edtRetypePassword).text.length)
        }
    }

    private fun setupToolbar() {
        // The toolbar becomes the action bar, and the back icon's clicks go to onClick.
        setSupportActionBar(findViewById<View>(R.id.toolBar) as Toolbar)
        findViewById<SpaxiTextView>(R.id.tvTitle).text = getString(R.string.lbl_change_password)
        findViewById<ImageView>(R.id.imgBack).setOnClickListener(this)
    }

    /**
     * Observes the password change result: logs the user out and shows the result message.
     */
    private fun registerPasswordObserver() {
        // The activity is the lifecycle owner here. Each emission clears the session before the
        // message is shown, so the user is logged out whatever the message says.
        passwordViewModel.getPasswordObservable().observe(context) {
            performPostLogoutAction()
            /**
             * shows password.message with a single confirmation button;
             * confirming it opens the login screen
             */
            alert.showMessageWithConfirmation(
                it.message, object :
                    DialogCommunicator {

                    override fun onSuccess(dialogData: DialogData?) {
                        val loginIntent = Intent(context, Login::class.java)
                        // These flags drop the existing task, so pressing back from the login
                        // screen cannot return here.
                        loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(loginIntent)
                        overridePendingTransition(
                            R.animator.push_up_in,
                            R.animator.push_down_out
                        )
                    }

                    override fun onFailure(dialogData: DialogData?) {}
                }, getString(R.string.lbl_ok), null, false
            )
        }
    }

    private fun performPostLogoutAction()
    {
        // The login flag is reset to 0 before the session is cleared. Then the listener is stopped
        // and the view model's service calls are stopped.
        sessionManager.setIntDetail(constant.KEY_LOGIN, 0)
        sessionManager.clearSession()
        listener.stop()
        serviceViewModel.stopServiceCall()
    }

    /**
     * The checks run in order and return at the first failure: the current password with false,
     * the new password with true, the current against the new, and the new against the retype. The
     * raw field text is sent only after all four pass.
     */
    fun changePassword() {
        if (!validator.validatePassword(
                findViewById(R.id.edtCurrentPassword),
                false
            )
        ) return
        if (!validator.validatePassword(
                findViewById(R.id.edtNewPassword),
                true
            )
        ) return
        if (!validator.validateOldAndNewPassword(
                findViewById(R.id.edtCurrentPassword),
                findViewById(R.id.edtNewPassword)
            )
        ) return
        if (!validator.validateReEnteredPassword(
                findViewById(R.id.edtNewPassword),
                findViewById(R.id.edtRetypePassword)
            )
        ) return
        passwordViewModel.changePassword(
            findViewById<EditText>(R.id.edtCurrentPassword).text.toString(),
            findViewById<EditText>(R.id.edtNewPassword).text.toString()
        )
    }

    override fun onClick(v: View?) {
        // A null view yields a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            com.ceo.rider.R.id.imgBack -> {
                onBackPressed()
            }
        }
    }
}
