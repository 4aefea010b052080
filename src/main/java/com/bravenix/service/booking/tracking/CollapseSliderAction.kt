/*
 * Collapses the slider by pushing true into the shared COLLAPSE event's observable when run.
 */
package com.bravenix.service.booking.tracking

import com.bravenix.service.custom.event.SSBSliderEvent
import io.reactivex.functions.Action

/**
 * Collapses the slider.
 */
internal object CollapseSliderAction : Action {
    override fun run() = SSBSliderEvent.COLLAPSE.observable.onNext(true)
}
