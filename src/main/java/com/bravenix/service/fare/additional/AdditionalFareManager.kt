/*
 * Builds the additional-fare rows inside a supplied LinearLayout. For each Fare,
 * showAdditionalFare creates a fresh horizontal row. The row holds a weighted label view and a
 * wrap-content value view and is appended to the container. When the fare has a description, a
 * separate description view in the promotion colour is appended beneath the row. The two view
 * factories share text colour and size and differ only in width and bottom margin.
 */
package com.bravenix.service.fare.additional

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bravenix.R
import com.bravenix.data.model.Fare
import com.bravenix.service.custom.SpaxiTextView
import com.bravenix.service.display.DisplayManager
import java.util.Locale

class AdditionalFareManager(private val context: Context, private val displayManager: DisplayManager) {

    /**
     * A getter, not a stored layout: every read builds a new LinearLayout, so each fare gets its
     * own row instead of reusing one already attached to a parent.
     */
    private val horizontalLinearLayout: LinearLayout
        get() {
            val linearLayout = LinearLayout(context)
            linearLayout.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            linearLayout.orientation = LinearLayout.HORIZONTAL
            return linearLayout
        }

    /**
     * Wrap-content view whose bottom margin spaces it from whatever follows; pass 0 for no gap.
     */
    private fun getTextView(marginBottom: Int): TextView {
        val textView = SpaxiTextView(context)
        val builder = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        builder.setMargins(0, 0, 0, marginBottom)
        textView.layoutParams = builder
        textView.setTextColor(Color.BLACK)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        return textView
    }

    /**
     * Width 0 with a weight lets the view take the row's leftover space, which pushes the value
     * view to the right edge.
     */
    private fun getTextViewWithWeight(weight: Float): TextView {
        val textView = SpaxiTextView(context)
        textView.layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                weight)
        textView.setTextColor(Color.BLACK)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        return textView
    }

    /**
     * Only appends: views already in llAdditionalFare are kept, and a null container leaves the
     * built views unattached.
     */
    fun showAdditionalFare(additionalFares: ArrayList<Fare>?, countryCurrency: String?, llAdditionalFare: LinearLayout?) {
        if (additionalFares != null) {
            for (fare in additionalFares) {
                val linearLayout = horizontalLinearLayout
                val textViewLabel = getTextViewWithWeight(1f)
                textViewLabel.text = fare.label
                val textViewValue = getTextView(0)
                textViewValue.text = String.format(Locale.ENGLISH, "%s%s", countryCurrency, fare.rate)
                linearLayout.addView(textViewLabel)
                linearLayout.addView(textViewValue)
                llAdditionalFare?.addView(linearLayout)
                val description = fare.description
                if (!description.isNullOrEmpty()) {
                    val descriptionTextView = getTextView(displayManager.getDp(10))
                    descriptionTextView.text = description
                    descriptionTextView.setTextColor(ContextCompat.getColor(context, R.color.promotion_text))
                    llAdditionalFare?.addView(descriptionTextView)
                }
            }
        }
    }

}
