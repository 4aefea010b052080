/*
 * Supplies the trips pager with one fragment and one title per entry of the tripsType string
 * array, and the array size sets the tab count.
 */
package com.bravenix.service.trip.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.bravenix.R
import com.bravenix.service.trip.fragment.Cancelled
import com.bravenix.service.trip.fragment.Completed

/**
 * <h1>TripsPagerAdapter</h1>
 * @see FragmentPagerAdapter - Base Class
 * <p>TripsPagerAdapter</p>
 **/

 class TripsPagerAdapter (private val context: Context, fragmentManager: FragmentManager): FragmentPagerAdapter(fragmentManager) {

    /**
     * Loaded lazily on first use, and its order must match getItem: entry 0 titles the completed
     * tab and entry 1 the cancelled one.
     */
    private val tripTypes by lazy { context.resources.getStringArray(R.array.tripsType) }

    override fun getCount(): Int {
        return tripTypes.size
    }

    override fun getItem(position: Int): Fragment {
        return when(position) {
            // Any position above 1 falls back to another completed-trips fragment.
            0 -> Completed()
            1 -> Cancelled()
            else -> Completed()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tripTypes[position]
    }
}
