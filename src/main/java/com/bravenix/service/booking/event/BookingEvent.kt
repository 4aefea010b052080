/*
 * Acts as a process-wide booking event bus: each constant owns its own subject, so publishers call
 * observable.onNext and listeners subscribe to that same constant. Because enum constants are
 * singletons, all callers share one stream per event kind.
 */
package com.bravenix.service.booking.event

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

enum class BookingEvent {
    TRIP_PARAMS_CHANGED {
        // Created on first access to observable. A PublishSubject replays nothing, so subscribers
        // only receive events emitted after they subscribe.
        private val tripParamsChangeObserver: PublishSubject<Event> by lazy { PublishSubject.create<Event>() }

        override val observable: Subject<Event>
            get() = tripParamsChangeObserver
    },
    TRIP_BOOKED {
        private val tripBookedObserver: PublishSubject<Event> by lazy { PublishSubject.create<Event>() }

        override val observable: Subject<Event>
            get() = tripBookedObserver
    },
    TRIP_CANCELLED {
        private val tripCancelledObserver: PublishSubject<Event> by lazy { PublishSubject.create<Event>() }

        override val observable: Subject<Event>
            get() = tripCancelledObserver
    },
    TRIP_ACCEPTED {
        private val tripAcceptedObserver: PublishSubject<Event> by lazy { PublishSubject.create<Event>() }

        override val observable: Subject<Event>
            get() = tripAcceptedObserver
    },
    BLOCK_BACK_BUTTON_PRESS {
        private val blockBackButtonPressObserver: PublishSubject<Event> by lazy { PublishSubject.create<Event>() }

        override val observable: Subject<Event>
            get() = blockBackButtonPressObserver
    },
    ALTERNATE_ROUTE {
        private val alternateRouteObserver: PublishSubject<Event> by lazy { PublishSubject.create<Event>() }

        override val observable: Subject<Event>
            get() = alternateRouteObserver
    },
    INSUFFICIENT_WALLET_BALANCE {
        // Named differently from the other fields, but follows the same pattern of one lazily
        // created subject.
        private val insufficientBalance: PublishSubject<Event> by lazy { PublishSubject.create<Event>() }

        override val observable: Subject<Event>
            get() = insufficientBalance
    },
    PENDING_DUE {
        private val pendingDueObserver: PublishSubject<Event> by lazy { PublishSubject.create<Event>() }

        override val observable: Subject<Event>
            get() = pendingDueObserver
    };

    /**
     * Typed as Subject rather than Observable, so any holder can both emit and listen. Each
     * constant overrides it with its own private subject.
     */
    abstract val observable: Subject<Event>
}
