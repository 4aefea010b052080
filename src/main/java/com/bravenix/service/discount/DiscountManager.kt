/*
 * Draws a list of discounts into a layout that the caller passes in, building every view in code.
 * For each discount, showDiscount adds a horizontal row. The name cell in that row fills the spare
 * width and the amount cell sizes to its text. A detail line in the promotion color can follow the
 * row. Rows go in list order, and a null target layout means nothing is added.
 */
package com.bravenix.service.discount

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bravenix.R
import com.bravenix.data.model.Discount
import com.bravenix.service.custom.SpaxiTextView
import com.bravenix.service.display.DisplayManager
import java.util.ArrayList
import java.util.Locale

/*
*  Method for add discount.
*  Add Discount and Discount details.
* */
class DiscountManager(
    private val context: Context,
    private val displayManager: DisplayManager
)
{

    //Get horizontal layout
    //returns HorizontalLinearLayout
    private val horizontalLinearLayout: LinearLayout
        get() {
            // A new layout is built on each read of this property, so every discount row gets its
            // own parent view.
            val t = LinearLayout(context)
            t.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            t.orientation = LinearLayout.HORIZONTAL
            return t
        }

//Return setText View With margin
    private fun getTextView(marginBottom: Int): TextView {
        val t = SpaxiTextView(context)
        val p = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams
                .WRAP_CONTENT
        )
        // Only the bottom margin varies: the amount cell passes 0 and the detail line passes a 10
        // dp gap converted to pixels.
        p.setMargins(0, 0, 0, marginBottom)
        t.layoutParams = p
        t.setTextColor(Color.BLACK)
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        return t
    }


    //Return setText View With weight
    private fun getTextViewWithWeight(weight: Float): TextView {
        val discount = SpaxiTextView(context)
        // Width 0 with a weight makes this cell take whatever width the wrap-content amount cell
        // leaves, which pushes the amount to the right edge.
        discount.layoutParams = LinearLayout.LayoutParams(
            0, LinearLayout.LayoutParams.WRAP_CONTENT, weight
        )
        discount.setTextColor(Color.BLACK)
        discount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        return discount
    }

    /**
     * function used for Add discount.
     * Total Discount, item discount
     * @param discounts
     */
    fun showDiscount(
        discounts: ArrayList<Discount>?,
        countryCurrency: String?,
        llDiscount: LinearLayout?
    ) {
        // A null list adds nothing, and an empty list loops zero times.
        if (discounts != null) {
            for (i in discounts.indices) {
                val varLayout = horizontalLinearLayout
                val subTotalTextView = getTextViewWithWeight(1f)
                subTotalTextView.text = discounts[i].name
                val price = getTextView(0)
                // Puts a minus sign before currency and value, for example currency "$" and value
                // 5 give "-$5". A null currency prints as "null".
                price.text = String.format(
                    Locale.ENGLISH,
                    "-%s%s",
                    countryCurrency,
                    discounts[i].value
                )
                varLayout.addView(subTotalTextView)
                varLayout.addView(price)
                // The row is added before its detail line, so the detail appears directly below
                // the discount it describes.
                llDiscount?.addView(varLayout)
                // Add discount details
                val discountDetails = discounts[i].detail
                // Null or empty details are skipped, so no blank line is added.
                val isAvailable = discountDetails != null && discountDetails.isNotEmpty()
                if (isAvailable) {
                    // getDp turns 10 dp into pixels, for example 30 px at density 3.
                    val discountValue = getTextView(
                        displayManager.getDp(10)
                    )
                    discountValue.text = discountDetails
                    // Replaces the black set by getTextView with the promotion color.
                    discountValue.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.promotion_text
                        )
                    )
                    llDiscount?.addView(discountValue)
                }
            }
        }
    }
}
