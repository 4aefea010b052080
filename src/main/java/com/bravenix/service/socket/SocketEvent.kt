/*
 * Defines a fixed set of socket event kinds, each backed by its own RxJava PublishSubject carrying
 * Event values. Because enum constants are single instances, each subject is shared across the
 * whole process. A producer calls onNext on a constant's observable, and every current subscriber
 * to that same constant receives the value. A PublishSubject keeps no history, so subscribers only
 * see values pushed after they subscribe.
 */
package com.bravenix.service.socket

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Values are routed by constant, not by payload, so a subscriber to one constant never receives
 * values sent to another.
 */
enum class SocketEvent{
    HEARTBEAT {
        // The lazy delegate uses its default synchronized mode, so concurrent first reads still
        // get one subject.
        private val heartBeat: PublishSubject<Event> by lazy { PublishSubject.create<Event>() }
        // The property is typed as Subject so callers can both emit and subscribe. Calling
        // onComplete or onError ends this channel for the rest of the process, since a terminated
        // subject ignores later values.
        override val observable: Subject<Event>
            get() = heartBeat
    },
    SENT_REQUEST {
        private val sentRequest: PublishSubject<Event> by lazy { PublishSubject.create<Event>() }
        override val observable: Subject<Event>
            get() = sentRequest
    },
    TAXI_NOT_AVAILABLE {
        private val taxiNotAvailable: PublishSubject<Event> by lazy { PublishSubject.create<Event>() }
        override val observable: Subject<Event>
            get() = taxiNotAvailable
    },
    FAILED_TO_SEND_DATA_WITH_SOCKET {
        private val failedToSendDataWithSocket: PublishSubject<Event> by lazy { PublishSubject.create<Event>() }
        override val observable: Subject<Event>
            get() = failedToSendDataWithSocket
    },
    AREA_NOTIFY {
        private val areaNotify: PublishSubject<Event> by lazy { PublishSubject.create<Event>() }
        override val observable: Subject<Event>
            get() = areaNotify
    },
    DRIVER_CANCELLED_THE_TRIP {
        private val driverCancelledTheTrip: PublishSubject<Event> by lazy { PublishSubject.create<Event>() }
        override val observable: Subject<Event>
            get() = driverCancelledTheTrip
    },
    DRIVER_HAS_ARRIVED {
        private val driverHasArrived: PublishSubject<Event> by lazy { PublishSubject.create<Event>() }
        override val observable: Subject<Event>
            get() = driverHasArrived
    },
    TRIP_HAS_STARTED {
        private val tripHasStarted: PublishSubject<Event> by lazy { PublishSubject.create<Event>() }
        override val observable: Subject<Event>
            get() = tripHasStarted
    },
    TRIP_HAS_ENDED {
        private val tripHasEnded: PublishSubject<Event> by lazy { PublishSubject.create<Event>() }
        override val observable: Subject<Event>
            get() = tripHasEnded
    },
    DRIVER_TRACKING {
        private val driverTracking: PublishSubject<Event> by lazy { PublishSubject.create<Event>() }
        override val observable: Subject<Event>
            get() = driverTracking
    },
    /**
     * ERROR carries Event values through onNext like any other constant, so emitting here does not
     * end the stream.
     */
    ERROR {
        private val error: PublishSubject<Event> by lazy { PublishSubject.create<Event>() }
        override val observable: Subject<Event>
            get() = error
    },
    PENDING_DUE {
        private val pendingDue: PublishSubject<Event> by lazy { PublishSubject.create<Event>() }
        override val observable: Subject<Event>
            get() = pendingDue
    },
    INSUFFICIENT_WALLET_BALANCE {
        private val insufficientWalletBalance: PublishSubject<Event> by lazy { PublishSubject.create<Event>() }
        override val observable: Subject<Event>
            get() = insufficientWalletBalance
    },
    DESTINATION_CHANGED {
        private val destinationChanged: PublishSubject<Event> by lazy { PublishSubject.create<Event>() }
        override val observable: Subject<Event>
            get() = destinationChanged
    },
    /**
     * Any new constant needs its own body overriding observable, because the abstract property has
     * no default.
     */
    INFORMATION {
        private val information: PublishSubject<Event> by lazy { PublishSubject.create<Event>() }
        override val observable: Subject<Event>
            get() = information
    };
    // Each constant owns its own subject, created on first access
    abstract val observable: Subject<Event>
}
