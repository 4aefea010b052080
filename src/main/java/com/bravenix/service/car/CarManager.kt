/*
 * Maps car type ids to icons, finds a car type's index, and builds a tabbed slider for either the
 * regular or the scheduled car list held in AppData. showCars first disposes the subscriptions
 * left from its previous call for the same mode. It then fills a ViewPager through V2Adapter and
 * links it to a TabLayout. Finally it subscribes to ETA and ESTIMATE events, writes their values
 * onto the matching car entries and refreshes the adapter. Regular and scheduled sliders keep
 * separate subscription lists, so rebuilding one leaves the other's updates running. Tab changes
 * and fare-detail requests are forwarded to the caller's CarCommunicator.
 */
package com.bravenix.service.car

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.bravenix.R
import com.bravenix.data.model.AppData
import com.bravenix.service.car.adapter.V2Adapter
import com.bravenix.service.car.communicator.CarCommunicator
import com.bravenix.service.car.slider.SliderFactory
import com.bravenix.service.dashboard.event.DashboardEvent

import io.reactivex.disposables.Disposable

class CarManager(
    private val context: Context,
    private val appData: AppData,
    private val sliderFactory: SliderFactory
) {

    /**
     * Subscriptions owned by the regular-car slider; disposed and emptied at the start of each
     * non-schedule showCars call.
     */
    private val disposables by lazy {
        arrayListOf<Disposable>()
    }
    /**
     * Subscriptions owned by the scheduled-car slider; disposed and emptied only when showCars
     * runs with isSchedule true.
     */
    private val scheduleDisposables by lazy {
        arrayListOf<Disposable>()
    }

    fun getCarIcon(carId: String?): Drawable {
        // A null or unlisted id falls back to the 101 icon, and c_122 reuses the 117 icon; each
        // branch throws through !! if the drawable cannot be loaded.
        return when (carId) {
            "c_101" -> ContextCompat.getDrawable(context, R.drawable.v2_car_101_h)!!
            "c_102" -> ContextCompat.getDrawable(context, R.drawable.v2_car_102_h)!!
            "c_103" -> ContextCompat.getDrawable(context, R.drawable.v2_car_103_h)!!
            "c_104" -> ContextCompat.getDrawable(context, R.drawable.v2_car_104_h)!!
            "c_105" -> ContextCompat.getDrawable(context, R.drawable.v2_car_105_h)!!
            "c_106" -> ContextCompat.getDrawable(context, R.drawable.v2_car_106_h)!!
            "c_107" -> ContextCompat.getDrawable(context, R.drawable.v2_car_107_h)!!
            "c_108" -> ContextCompat.getDrawable(context, R.drawable.v2_car_108_h)!!
            "c_109" -> ContextCompat.getDrawable(context, R.drawable.v2_car_109_h)!!
            "c_110" -> ContextCompat.getDrawable(context, R.drawable.v2_car_110_h)!!
            "c_111" -> ContextCompat.getDrawable(context, R.drawable.v2_car_111_h)!!
            "c_112" -> ContextCompat.getDrawable(context, R.drawable.v2_car_112_h)!!
            "c_113" -> ContextCompat.getDrawable(context, R.drawable.v2_car_113_h)!!
            "c_114" -> ContextCompat.getDrawable(context, R.drawable.v2_car_114_h)!!
            "c_115" -> ContextCompat.getDrawable(context, R.drawable.v2_car_115_h)!!
            "c_116" -> ContextCompat.getDrawable(context, R.drawable.v2_car_116_h)!!
            "c_117" -> ContextCompat.getDrawable(context, R.drawable.v2_car_117_h)!!
            "c_122" -> ContextCompat.getDrawable(context, R.drawable.v2_car_117_h)!!
            else -> ContextCompat.getDrawable(context, R.drawable.v2_car_101_h)!!
        }
    }

    /**
     * Returns the index of the first car whose carTypeId equals id, or null if the chosen list is
     * null or has no match; for example c_103 in [c_101, c_103] gives 1.
     */
    fun getCarPosition(id: String, isSchedule: Boolean = false): Int? {
        (if (isSchedule) appData.scheduleCars else appData.cars?.cars)?.forEachIndexed { index, carDetail ->
            if (id == carDetail.carTypeId)
                return index
        }
        return null
    }

    fun showCars(
        carCommunicator: CarCommunicator,
        isSchedule: Boolean = false,
        position: Int? = null,
        activity: Context
    ): View? {

        (if (isSchedule) scheduleDisposables else disposables).forEach {
            // Without this, the previous slider's event subscriptions would keep writing to car
            // entries and refreshing an adapter that is no longer shown.
            it.dispose()
        }
        (if (isSchedule) scheduleDisposables else disposables).clear()

        return (if (isSchedule) appData.scheduleCars else appData.cars?.cars)?.let {
            // An empty car list yields null instead of a slider.
            if (it.isNotEmpty()) {
                sliderFactory.getSlider(activity, isSchedule).view.apply {
                    // Only a slider view tagged "2" is wired up; any other view from the factory
                    // is returned as built.
                    if (tag == "2") {
                        val tabLayout = findViewById<TabLayout>(com.ceo.rider.R.id.slider)
                        val viewPager = findViewById<ViewPager>(R.id.pager)
                        // One page per car, so every page stays alive while swiping.
                        viewPager.offscreenPageLimit = it.size
                        viewPager.adapter =
                            V2Adapter(viewPager.context, it, object : CarCommunicator {
                                // Adapter position changes are ignored here; tab selection reports
                                // positions instead.
                                override fun onPositionChanged(position: Int) {
                                }

                                override fun showFareDetails(position: Int?) {
                                    carCommunicator.showFareDetails(position)
                                }
                            }, this@CarManager)

                        tabLayout.setupWithViewPager(viewPager);

                        // Selects the requested tab, or the first one; the !! throws if position
                        // is outside the tab range.
                        tabLayout.getTabAt(position ?: 0)!!.select();

                        // Attached after the initial select so that select does not reach the
                        // caller; the starting position is reported once at the end instead.
                        tabLayout.addOnTabSelectedListener(object :
                            TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
                            override fun onTabReselected(tab: TabLayout.Tab?) {
                            }

                            override fun onTabUnselected(tab: TabLayout.Tab?) {
                            }

                            override fun onTabSelected(tab: TabLayout.Tab) {
                                carCommunicator.onPositionChanged(tab.position)
                            }
                        })

                        (if (isSchedule) scheduleDisposables else disposables).add(DashboardEvent.ETA.observable.doOnNext { event ->
                            it.forEach {
                                // Every car with the event's id takes the new ETA, and the adapter
                                // is refreshed once per match.
                                if (it.carTypeId == event.carId) {
                                    it.eta = event.eta
                                    (viewPager.adapter as V2Adapter).dataChanged()
                                }
                            }

                        }.subscribe())


                        (if (isSchedule) scheduleDisposables else disposables).add(DashboardEvent.ESTIMATE.observable.doOnNext { event ->
                            if (!(event.isSchedule && !isSchedule)) {
                                // Reached unless the event is a schedule estimate and this slider
                                // shows regular cars, so regular estimates update both sliders.
                                it.forEach {
                                    if (it.carTypeId == event.carId) {
                                        it.estimate = event.estimate
                                        (viewPager.adapter as V2Adapter).dataChanged()
                                    }
                                }
                            }

                        }.subscribe())

                        // Tells the caller the starting tab, because the listener was attached
                        // after it was selected.
                        carCommunicator.onPositionChanged(position ?: 0)

                    }
                }
            } else null
        }
    }
}
