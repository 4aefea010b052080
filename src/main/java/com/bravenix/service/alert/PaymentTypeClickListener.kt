/*
 * On tap, asks the payment service to process a new Payment that carries only the chosen type id.
 * It uses the image view's context for this, then reports success with no data.
 */
package com.bravenix.service.alert

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bravenix.data.model.Payment

internal class PaymentTypeClickListener(private val applyView: AppCompatImageView,
                               private val withPayment: Payment,
                               private val index: Int,
                               private val valuePayment: Payment,
                               private val alert: Alert,
                               private val paymentService: com.bravenix.service.payment.Payment,
                               private val dialogCommunicator: DialogCommunicator,
                               private val paymentTypeView: View) : View.OnClickListener{
    override fun onClick(confirmBtn: View) {
        // Only paymentTypeId is copied from valuePayment, and every other Payment field takes its
        // default.
        paymentService.processUserSelectedPayment(Payment(paymentTypeId = valuePayment.paymentTypeId),
                applyView.context, null, false)
        // Success is reported as soon as the call returns. Nothing here checks the outcome of that
        // call.
        dialogCommunicator.onSuccess(null)
    }
}
