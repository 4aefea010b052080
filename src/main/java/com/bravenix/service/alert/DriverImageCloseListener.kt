/*
 * Click handler that dismisses the driver image dialog passed in at construction, whichever view
 * was clicked.
 */
package com.bravenix.service.alert

import android.app.Dialog
import android.view.View
import com.bravenix.databinding.DialogDriverImageBinding

class DriverImageCloseListener(
    private val binding: DialogDriverImageBinding,
    private val driverImage: Dialog
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        driverImage.dismiss()
    }
}
