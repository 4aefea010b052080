package com.bravenix.service.booking.tracking

import com.bravenix.service.custom.event.SSBSliderEvent
import io.reactivex.functions.Action

/**
 * Expands the slider when the trip has started.
 */
internal object TripStartedExpandAction : Action {
    /**
     * Emits true on the shared expand stream, same as on resume.
     */
    override fun run() = SSBSliderEvent.EXPAND.observable.onNext(true)
}
