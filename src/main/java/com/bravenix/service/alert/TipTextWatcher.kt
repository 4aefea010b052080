/*
 * Keeps the tip preview label in step with the tip percentage field while the user types.
 * Non-empty input in 0..100 goes to the communicator's calculateTip, and the label shows the
 * second value of its result. Any other number is rewritten to 100, and empty input clears the
 * label. Only onTextChanged does any work.
 */
package com.bravenix.service.alert

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bravenix.R
import com.bravenix.service.custom.SpaxiEditText
import com.bravenix.service.custom.SpaxiTextView
import com.bravenix.service.tip.communicator.TipCommunicator

class TipTextWatcher(
    private val rootView: View,
    private val tipCommunicator: TipCommunicator,
    private val selectedTip: String
) :
    TextWatcher {

    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(tip: CharSequence, start: Int, before: Int, count: Int) {
        if (tip.toString().isNotEmpty()) {
            val tipValue = tip.toString().toDouble()

            if (tipValue >= 0 && tipValue <= 100) {
                val calculatedTip = tipCommunicator.calculateTip(tipValue)
                // A null result from calculateTip leaves the label empty instead of showing stale
                // text.
                rootView.findViewById<SpaxiTextView>(R.id.tvTipValue)
                    .text = calculatedTip?.second ?: ""
            } else {
                // Values outside 0..100 are clamped to 100
                rootView.findViewById<SpaxiEditText>(R.id.edtTip)
                    .setText(100.toString())

                // The setText above fires onTextChanged again with "100", which is in range and
                // refreshes the preview. Moving the selection to the end (length 3) then keeps the
                // cursor after the digits.
                rootView
                    .findViewById<SpaxiEditText>(R.id.edtTip)
                    .setSelection(
                        rootView
                            .findViewById<SpaxiEditText>(R.id.edtTip)
                            .text
                            .toString()
                            .length
                    )
            }
        } else {
            // Clearing the field also clears the preview, so no amount is left over from earlier
            // input.
            rootView.findViewById<SpaxiTextView>(R.id.tvTipValue).text = ""
        }
    }
}
