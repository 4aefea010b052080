/*
 * Click handler that dismisses the rider image dialog given at construction, whichever view was
 * clicked.
 */
package com.bravenix.service.alert

import android.app.Dialog
import android.view.View
import com.bravenix.databinding.DialogRiderImageBinding
import java.io.File

class RiderImageCloseListener(
    private val binding: DialogRiderImageBinding,
    private val riderImage: Dialog,
    private val imageFile: File
) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        riderImage.dismiss()
    }
}
