/*
 * Shares one lazily created PublishSubject of Trips through the TRIPS constant, so each emission
 * reaches only the subscribers present when it is published.
 */
package com.bravenix.service.trip.event

import com.bravenix.data.model.Trips

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

enum class TripEvent {
    TRIPS {
        private val trips by lazy { PublishSubject.create<Trips>() }

        override val observable: Subject<Trips>
            get() = trips
    };

    abstract val observable: Subject<Trips>
}
