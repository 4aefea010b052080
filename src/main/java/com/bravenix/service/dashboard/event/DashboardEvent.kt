/*
 * Each enum constant acts as a process-wide event channel. It lazily creates its own
 * PublishSubject of Event and exposes it as observable. Callers both emit to and subscribe through
 * that observable. Subscribers get only the items emitted after they subscribe.
 */
package com.bravenix.service.dashboard.event

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

enum class DashboardEvent {

    ETA {
        // lazy is synchronized by default, so concurrent first access still yields a single
        // subject.
        private val eta : PublishSubject<Event> by lazy { PublishSubject.create<Event>() }
        override val observable: Subject<Event>
            get() {
                return eta
            }
    },
    ESTIMATE {
        private val estimate : PublishSubject<Event> by lazy { PublishSubject.create<Event>() }
        override val observable: Subject<Event>
            get() {
                return estimate
            }
    },
    DRIVER_AVAILABILITY {
        // This field belongs only to DRIVER_AVAILABILITY and is a separate subject from the one
        // held by ESTIMATE.
        private val estimate : PublishSubject<Event> by lazy { PublishSubject.create<Event>() }
        override val observable: Subject<Event>
            get() {
                return estimate
            }
    };

    abstract val observable: Subject<Event>
}
