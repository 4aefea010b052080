/*
 * Builds a vertical container in code, holding a scrollable TabLayout above a ViewPager. The
 * private properties are getters, not stored fields, so every read of view, slider, tab or pager
 * constructs new widgets. displayManager is injected in init and must be set before view is read,
 * because padding and margins are converted from dp through it. The tab strip and the pager get
 * fixed ids, so callers can look them up in the returned view.
 */
package com.bravenix.service.car.slider

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.bravenix.R
import com.bravenix.service.SSBApp
import com.bravenix.service.display.DisplayManager
import javax.inject.Inject

class V2(private val context: Context) : Slider {

    /**
     * Set by the app component during init; reading it before that throws.
     */
    @Inject
    lateinit var displayManager: DisplayManager

    init {
        SSBApp.ssbComponent.inject(this)
    }

    override val view: View
        get() {
            return slider.also {view ->
                view.tag = "2"
            }
        }

    private val slider: LinearLayout
        get() {
            val linearLayout = LinearLayout(context)
            val layoutParams = LinearLayout.LayoutParams (
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            linearLayout.layoutParams = layoutParams
            linearLayout.setPadding(displayManager.getDp(8), displayManager.getDp(8), displayManager.getDp(8), displayManager.getDp(8))
            linearLayout.orientation = LinearLayout.VERTICAL
            linearLayout.addView(tab)
            linearLayout.addView(pager)
            return linearLayout
        }

    private val tab: TabLayout
        get() {
            val tabLayout = TabLayout(context)
            tabLayout.layoutParams = LinearLayout.LayoutParams (
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            tabLayout.tabGravity = TabLayout.GRAVITY_FILL
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            // The indicator is painted transparent, so only the change in text colour shows which
            // tab is selected.
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(tabLayout.context, R.color.transparent))
            tabLayout.setTabTextColors(ContextCompat.getColor(tabLayout.context, R.color.v2_normal_tab_color), ContextCompat.getColor(tabLayout.context, R.color.v2_selected_tab_color))
            tabLayout.id = com.ceo.rider.R.id.slider
            return tabLayout
        }

    private val pager: ViewPager
        get() {
            val pager = ViewPager(context)
            val layoutParams = LinearLayout.LayoutParams (
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // An 8 dp top margin separates the pager from the tab strip.
            layoutParams.setMargins(0, displayManager.getDp(8), 0, 0)
            pager.layoutParams = layoutParams
            pager.id = R.id.pager
            return pager
        }
}
