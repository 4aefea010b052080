/*
 * Click handler that dismisses the dialog given at construction and ignores the clicked view.
 */
package com.bravenix.service.alert

import android.app.Dialog
import android.view.View

class InvoiceDetailCloseListener(private val tripDetail: Dialog) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        tripDetail.dismiss()
    }
}
