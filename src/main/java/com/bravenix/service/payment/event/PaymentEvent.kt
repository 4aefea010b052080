/*
 * Each constant owns one lazily created PublishSubject of Event, shared by everyone who emits or
 * subscribes through observable.
 */
package com.bravenix.service.payment.event

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

enum class PaymentEvent {
    TYPE_CHANGED {
        private val typeChangesObservable by lazy {
            PublishSubject.create<Event>()
        }

        override val observable: Subject<Event> get() = typeChangesObservable
    };

    abstract val observable: Subject<Event>
}
