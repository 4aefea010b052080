/*
 * Converts dp to pixels using the device display metrics and reads the screen height of an
 * activity's display.
 */
package com.bravenix.service.display

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

class DisplayManager(private val context: Context) {

    fun dp2px(dp: Int): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        // Adding 0.5 before truncating rounds to nearest: 3 dp at density 1.5 gives 5 px.
        return (dp * dm.density + 0.5f).toInt()
    }

    fun getDp(px: Int): Int {
        val r = context.resources
        // Truncates instead of rounding: 3 dp at density 1.5 gives 4 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            px.toFloat(), r.displayMetrics
        ).toInt()
    }
    fun getScreenHeight(activity: Activity?): Float {
        val display = activity?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        // A null activity leaves the point at 0, giving 0.
        return size.y.toFloat()
    }
}
