/*
 * Shows the message from its launch intent as a confirmation dialog and closes when the user
 * confirms. The activity sets no content view of its own.
 */
package com.bravenix.service.notification

import android.os.Bundle
import com.bravenix.R
import com.bravenix.service.BaseActivity
import com.bravenix.service.SSBApp
import com.bravenix.service.alert.Alert
import com.bravenix.service.alert.DialogCommunicator
import com.bravenix.service.alert.DialogData
import com.bravenix.service.intent.IntentManager
import com.bravenix.service.utils.Constant
import javax.inject.Inject

class NotificationFlash : BaseActivity() {

    private val context: NotificationFlash by lazy { this }
    /**
     * Lazy so the intent is read only on first use, which comes after injection and initIntent in
     * onCreate; reading it earlier would hit uninitialised lateinit fields.
     */
    private val message: String? by lazy {
        intentManager.getString(constant.INTENT_DATA)
    }

    @Inject
    lateinit var alert: Alert

    @Inject
    lateinit var intentManager: IntentManager

    @Inject
    lateinit var constant: Constant

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SSBApp.ssbComponent.inject(this)
        intentManager.initIntent(intent)
        alert.init(context, null)
        alert.showMessageWithConfirmation(message, object : DialogCommunicator {
            override fun onSuccess(dialogData: DialogData?) {
                finish()
            }

            // A failure result leaves the activity open.
            override fun onFailure(dialogData: DialogData?) {
            }
        }, getString(R.string.lbl_ok), null, false)
    }
}
