/*
 * Handles the OK tap on a promo code dialog. When the validator accepts the code field, the dialog
 * is dismissed and the entered code is passed to the communicator. Otherwise it returns with the
 * dialog still open.
 */
package com.bravenix.service.alert

import android.app.Dialog
import android.view.View
import com.bravenix.R
import com.bravenix.service.custom.SpaxiEditText
import com.bravenix.service.validator.Validator

internal class PromoCodeClickListener(private val promoDialog: Dialog, private val validator: Validator, private val dialogCommunicator: DialogCommunicator) : View.OnClickListener {

    override fun onClick(ok: View) {
        if (!validator.validatePromoCode(promoDialog.findViewById<SpaxiEditText>(R.id.edtPromoCode)))
            return
        // The dialog closes before the caller is notified, the reverse of the email listener's
        // order.
        promoDialog.dismiss()
        val code = promoDialog.findViewById<SpaxiEditText>(R.id.edtPromoCode).text.toString()
        dialogCommunicator.onSuccess(DialogData(promoCode = code))
    }
}
