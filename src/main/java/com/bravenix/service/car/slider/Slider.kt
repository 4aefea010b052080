/*
 * Contract for a component that supplies one ready-built view.
 */
package com.bravenix.service.car.slider

import android.view.View

interface Slider {
    val view: View
}
