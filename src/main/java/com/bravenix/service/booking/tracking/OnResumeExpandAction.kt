package com.bravenix.service.booking.tracking

import com.bravenix.service.custom.event.SSBSliderEvent
import io.reactivex.functions.Action

/**
 * Expands the slider when the tracking screen resumes.
 */
internal object OnResumeExpandAction : Action {
    /**
     * Emits true on the shared expand stream; the value itself carries no extra meaning here.
     */
    override fun run() = SSBSliderEvent.EXPAND.observable.onNext(true)
}
