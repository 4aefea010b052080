/*
 * Returns a new V2 for every call; neither the injected session and constant holders nor the
 * schedule flag affect the result.
 */
package com.bravenix.service.car.slider

import android.content.Context
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

class SliderFactory constructor(private val sessionManager: SessionManager, private val constant: Constant) {

    fun getSlider(context: Context, isSchedule: Boolean): Slider {
        return V2(context)
    }
}
