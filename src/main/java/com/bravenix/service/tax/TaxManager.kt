/*
 * Builds tax rows inside a caller-supplied LinearLayout, showing either an itemised list or a
 * single total depending on whether that layout has a tag. Every row is an outer horizontal layout
 * holding an inner horizontal layout with two text views: a weighted label that fills the free
 * width and a wrap-content amount on the right. Amounts follow the currency string with two
 * decimals, formatted with Locale.ENGLISH so the separator is a dot, and blank charge values count
 * as zero. Rows are only ever appended, so calling showTax twice on the same layout duplicates
 * them.
 */
package com.bravenix.service.tax

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bravenix.R
import com.bravenix.data.model.Tax
import com.bravenix.service.custom.SpaxiTextView
import com.bravenix.service.display.DisplayManager

import java.util.Locale

class TaxManager(private val context: Context, private val displayManager: DisplayManager) {

    private fun getLinearLayout(): LinearLayout{
        val linearLayout = LinearLayout(context)
        val linearLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        linearLayout.layoutParams = linearLayoutParams
        linearLayout.orientation = LinearLayout.HORIZONTAL
        return linearLayout
    }

    /**
     * A positive weight gives the view zero width so that it takes the remaining row space;
     * otherwise it wraps its content. Two fixed lines and bottom gravity keep the label and the
     * amount aligned at the row's base.
     */
    private fun getTextView(weight: Float = 0f, text: String?): TextView{
        val textView = SpaxiTextView(context)
        val textViewLayoutParams = if (weight > 0){
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight)
        }else{
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
        textViewLayoutParams.gravity = Gravity.BOTTOM
        textView.layoutParams = textViewLayoutParams
        textView.setLines(2)
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.black))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView.text = text
        return textView
    }

    fun showTax(
        tax: ArrayList<Tax>?,
        countryCurrency: String?,
        llTax: LinearLayout?,
        platformProcessingTax: Double?
    ) {
        // One row per tax
        if (llTax?.tag == null) {
            // A null llTax also lands in this branch; its rows are built but never attached,
            // because addView is skipped on null.
            tax?.let {
                for (taxEle in it) {
                    val linearLayout = getLinearLayout()
                    val linearLayoutChild = getLinearLayout()
                    // With the resource flag on, label "VAT" and rate 5 give "VAT (5%)"; %% prints
                    // a literal percent sign.
                    val label = if (context.resources.getBoolean(R.bool.is_to_show_percent_in_tax)){
                        String.format(Locale.ENGLISH, "%s (%s%%)", taxEle.label, taxEle.rate)
                    }else{
                        taxEle.label
                    }

                    val textViewOne = getTextView(1f, label)

                    val textViewTwo = getTextView(text = String.format(
                        Locale.ENGLISH,
                        "%s %.2f",
                        countryCurrency,
                        if (taxEle.afterTaxCharge?.isNotEmpty() == true)
                            taxEle.afterTaxCharge.toDouble()
                        else
                            0.toDouble()
                    ))
                    linearLayoutChild.addView(textViewOne)
                    linearLayoutChild.addView(textViewTwo)
                    linearLayout.addView(linearLayoutChild)
                    llTax?.addView(linearLayout)
                }
            }
        } else {
            // Sum all taxes into a single row labelled with the layout's tag
            var amount = if (platformProcessingTax != null) {
                // The total starts from the platform processing charge, or from zero when that
                // charge is null.
                0.toDouble() + platformProcessingTax
            } else {
                0.toDouble()
            }
            tax?.let {
                for (taxEle in it) {
                    // For example, a platform charge of 1.5 plus charges "2.0" and "" gives 3.5,
                    // which is shown as "INR 3.50".
                    amount += (if (taxEle.afterTaxCharge?.isNotEmpty() == true)
                        taxEle.afterTaxCharge.toDouble()
                    else
                        0.toDouble())
                }
            }

            val linearLayout = getLinearLayout()
            val linearLayoutChild = getLinearLayout()

            // The tag must be a String because it becomes the total's label; any other type throws
            // ClassCastException here.
            val tag = llTax.tag as String
            val fixedToGuestStateCurrencyTextView = getTextView(
                1f, tag
            )
            val finalAmountTextView = getTextView(
                text = String.format(Locale.ENGLISH, "%s %.2f", countryCurrency, amount)
            )
            linearLayoutChild.addView(fixedToGuestStateCurrencyTextView)
            linearLayoutChild.addView(finalAmountTextView)
            linearLayout.addView(linearLayoutChild)
            llTax?.addView(linearLayout)
        }
    }
}
