/*
 * Click handler that dismisses the fare detail dialog passed in at construction.
 */
package com.bravenix.service.alert

import android.app.Dialog
import android.view.View

class FareDetailCloseListener(private val fareDetail: Dialog) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        fareDetail.dismiss()
    }
}
