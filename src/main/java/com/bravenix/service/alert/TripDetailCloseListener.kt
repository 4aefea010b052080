/*
 * Click handler that dismisses the trip detail dialog passed in at construction.
 */
package com.bravenix.service.alert

import android.app.Dialog
import android.view.View

class TripDetailCloseListener(private val tripDetail: Dialog) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        tripDetail.dismiss()
    }
}
