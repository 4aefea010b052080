/*
 * When tapped, copies the text of the tvOneThousand label into the same dialog's amount field,
 * replacing anything typed. The tapped view is ignored.
 */
package com.bravenix.service.alert

import android.app.Dialog
import android.view.View
import com.bravenix.R
import com.bravenix.service.custom.SpaxiEditText
import com.bravenix.service.custom.SpaxiTextView

internal class OneThousandAmountListener(private val amountDialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        amountDialog.findViewById<SpaxiEditText>(R.id.edtAmount).setText(amountDialog.findViewById<SpaxiTextView>(R.id.tvOneThousand).text.toString())
    }

}
