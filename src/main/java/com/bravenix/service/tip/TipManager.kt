/*
 * Builds a tip row at run time and reports the user's choice. takeTip checks a session flag, then
 * fills a horizontal row with a label, a percentage Spinner backed by the tipPercents array and an
 * amount TextView, and appends the row to the caller's parent. Choosing an entry works out the
 * amount from the invoice with calculateTip, shows the formatted amount and sends a Tip to the
 * TipCommunicator. The first selection is the default percentage stored in the session.
 */
package com.bravenix.service.tip

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bravenix.R
import com.bravenix.data.model.Invoice
import com.bravenix.service.alert.Alert
import com.bravenix.service.custom.SpaxiTextView
import com.bravenix.service.display.DisplayManager
import com.bravenix.service.tip.communicator.TipCommunicator
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import java.util.Locale

class TipManager(
    private val context: Context,
    private val displayManager: DisplayManager,
    private val sessionManager: SessionManager,
    private val constant: Constant
) {

    /**
     * Returns the amount and its display text, or null when there is no invoice or it has no
     * actual payment. For 15 percent of 40 the amount is 6.0, shown as countryCurrency followed by
     * 6.00. Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale.
     */
    private fun calculateTip(tipPercent: Double, invoice: Invoice?): Pair<Double, String>? {
        if (invoice?.actualPayment != null) {
            val amount = (tipPercent * invoice.actualPayment.toDouble()) / 100
            val tipDetails = String.format(Locale.ENGLISH, "%s%.2f", invoice.countryCurrency, amount)
            return Pair(amount, tipDetails)
        }
        return null;
    }

    /**
     * Zero or negative stored values fall back to 0.
     */
    private fun getDefaultTip(): Int {
        val defaultTip = sessionManager.getIntDetail(constant.KEY_TIP_DEFAULT)
        return if (defaultTip <= 0)
            0
        else
            defaultTip
    }

    private fun getLinearLayout(): LinearLayout {
        val lp = LinearLayout(context)
        lp.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.orientation = LinearLayout.HORIZONTAL
        lp.gravity = Gravity.CENTER_VERTICAL
        return lp
    }

    /**
     * A positive weight gives zero width, so the row shares its width by weight. Otherwise the
     * spinner wraps its content. The left and right margins are applied as start and end, so they
     * swap sides in right-to-left layouts.
     */
    private fun getSpinner(
        weight: Float = 0F,
        marginTop: Int = 0,
        marginBottom: Int = 0,
        marginLeft: Int = 0,
        marginRight: Int = 0
    ): Spinner {
        val tipPercent: Spinner = Spinner(context)
        val lp: LinearLayout.LayoutParams = if (weight > 0F)
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight)
        else
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        lp.bottomMargin = marginBottom
        lp.topMargin = marginTop
        lp.setMarginStart(marginLeft)
        lp.setMarginEnd(marginRight)
        tipPercent.layoutParams = lp
        tipPercent.background = ContextCompat.getDrawable(tipPercent.context, R.drawable.green_border)
        return tipPercent
    }

    /**
     * Creates a black 14sp label that is always two lines tall and follows the same weight rule as
     * getSpinner. The caller's gravity is combined with CENTER_VERTICAL, so callers pass only a
     * horizontal gravity.
     */
    private fun getTextView(
        weight: Float = 0F,
        text: String,
        gravity: Int = Gravity.START,
        background: Drawable? = null
    ): TextView {
        val tipLabel = SpaxiTextView(context)

        val lp: LinearLayout.LayoutParams =
            if (weight > 0)
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight)
            else
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        lp.gravity = Gravity.BOTTOM
        tipLabel.layoutParams = lp
        tipLabel.setLines(2)
        tipLabel.setTextColor(ContextCompat.getColor(tipLabel.context, R.color.black))
        tipLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tipLabel.text = text
        tipLabel.gravity = Gravity.CENTER_VERTICAL or gravity
        if (background != null)
            tipLabel.background = background

        return tipLabel
    }

    /**
     * The feature is on only when the stored string is exactly "1".
     */
    fun isTipFeatureAvailable(): Boolean {
        return sessionManager.getStringDetail(constant.KEY_IS_TIP_AVAILABLE) == "1"
    }

    fun takeTip(
        parent: LinearLayout,
        tipCommunicator: TipCommunicator,
        invoice: Invoice? = null,
        alert: Alert
    ) {
        // When the feature is off, the parent is hidden and no row is built.
        if (isTipFeatureAvailable()) {
            val linearLayout: LinearLayout = getLinearLayout()
            val tipLabel = getTextView(1F, context.getString(R.string.lbl_tip))

            // Starts empty and is filled by the selection listener.
            val tipAmount: TextView = getTextView(1F, "", Gravity.END)

            // Label, spinner and amount each have weight 1, so each takes a third of the row.
            val tipPercent = getSpinner(1F, marginRight = displayManager.getDp(16))

            tipPercent.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Percent signs and spaces are stripped before parsing, so an entry "10 %"
                    // becomes 10.0 here and 10 in Tip.selected. Without a usable invoice, tip is
                    // null: the amount text clears, and the Tip still carries the percentage but a
                    // null amount.
                    val tip = calculateTip(
                        tipPercent.selectedItem.toString().replace("%", "").replace(" ", "").trim().toDouble(),
                        invoice
                    )
                    tipAmount.text = tip?.second
                    tipCommunicator.tipSelected(Tip(tip?.first,
                        tipPercent.selectedItem.toString().replace("%", "")
                            .replace(" ", "").trim().toInt()))
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }
            var indexDefaultTip = 0
            val adapter = ArrayAdapter.createFromResource(
                tipPercent.context,
                R.array.tipPercents,
                R.layout.row_tip
            )
            // The closed spinner shows row_tip, and the open list uses the platform dropdown item.
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            tipPercent.adapter = adapter
            val indexTip = getDefaultTip()
            val tipPercents = context.resources.getStringArray(R.array.tipPercents)
            // Preselect the entry matching the stored default percentage
            tipPercents.forEachIndexed { index, s ->
                if (s.replace("%", "").replace(" ", "").trim().toInt() == indexTip)
                    indexDefaultTip = index
            }
            // If no entry matches the default, the first entry is selected. If several match, the
            // last match wins.
            tipPercent.setSelection(indexDefaultTip)
            linearLayout.addView(tipLabel)
            linearLayout.addView(tipPercent)
            linearLayout.addView(tipAmount)
            // Children are added in this order, so the row reads label, percentage, amount from
            // the start.
            parent.addView(linearLayout)
        }
        else
            parent.visibility = View.GONE
    }
}
