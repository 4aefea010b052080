/*
 * Screen that takes a free-text response from the user, validates it and submits it through
 * SupportViewModel, then shows the returned message in a confirmation dialog. onCreate must first
 * inject the lateinit collaborators, then hand the launch intent to IntentManager before the
 * toolbar reads its title from it. After that it initialises Alert, Validator and the view model
 * with this activity, and only then registers the observer. The layout reaches submitResponse
 * through the binding variable set here, and each value emitted by supportObservable opens a
 * dialog whose OK button closes the screen.
 */
package com.bravenix.service.support

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.bravenix.R
import com.bravenix.data.viewmodel.SupportViewModel
import com.bravenix.databinding.ActivityContactUsBinding
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.alert.Alert
import com.bravenix.service.alert.DialogCommunicator
import com.bravenix.service.alert.DialogData
import com.bravenix.service.custom.SpaxiEditText
import com.bravenix.service.custom.SpaxiTextView
import com.bravenix.service.intent.IntentManager
import com.bravenix.service.utils.Constant
import com.bravenix.service.validator.Validator

class ContactUs : BaseActivity(), View.OnClickListener {

    /**
     * Lazy self-reference that is passed to the helpers' init calls as the activity context.
     */
    private val context: ContactUs by lazy { this }

    private lateinit var binding: ActivityContactUsBinding

    lateinit var intentManager: IntentManager
    lateinit var alert: Alert
    lateinit var validator: Validator
    lateinit var supportViewModel: SupportViewModel
    lateinit var constant: Constant

    private fun registerSupportObserver() {
        supportViewModel.getSupportObservable().observe(this, Observer { support ->
            alert.showMessageWithConfirmation(support.message, object : DialogCommunicator {
                // Confirming the dialog leaves the screen; the failure callback does nothing, so
                // the user stays on it.
                override fun onSuccess(dialogData: DialogData?) {
                    onBackPressed()
                }

                override fun onFailure(dialogData: DialogData?) {}
            }, getString(R.string.lbl_ok), null, false)
        })
    }

    private fun setupToolbar() {
        val toolBar = findViewById<View>(R.id.toolBar) as Toolbar
        setSupportActionBar(toolBar)
        val tvTitle = findViewById<SpaxiTextView>(R.id.tvTitle)
        // The title comes from the launch intent's INTENT_DATA value; when that is null, the
        // default contact-us label is used.
        tvTitle.text = intentManager.getString(constant.INTENT_DATA)
            ?: getString(R.string.lbl_contact_us)

        val imgBack = findViewById<ImageView>(R.id.imgBack)
        imgBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                // Only the back image registered in setupToolbar is handled; any other click is
                // ignored.
                com.ceo.rider.R.id.imgBack -> onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before every use of the lateinit fields below; otherwise they throw
        // UninitializedPropertyAccessException.
        SSBApp.ssbComponent.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)
        binding.contactUs = this

        intentManager.initIntent(intent)

        setupToolbar()

        alert.init(context, null)
        validator.init(context)
        supportViewModel.init(context, findViewById<LinearLayout>(R.id.parentSubmitResponse))
        registerSupportObserver()
    }

    fun submitResponse() {
        // Nothing is sent when validation fails; the same edit text is looked up again to read its
        // text for submission.
        if (validator.validateResponse(findViewById<SpaxiEditText>(R.id.edtResponse))) {
            supportViewModel.submitResponse(findViewById<SpaxiEditText>(R.id.edtResponse).text.toString())
        }
    }
}
