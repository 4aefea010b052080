/*
 * Two app-wide event channels for Due results. Each enum constant owns its own PublishSubject, so
 * subscribers to one never receive the other's emissions.
 */
package com.bravenix.service.due.event

import com.bravenix.data.model.Due

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

enum class DueEvent {
    DUE_CLEARED {
        // The subject is created lazily, once per constant. PublishSubject delivers only the items
        // emitted after a subscriber joins.
        private val dueCleared: PublishSubject<Due> by lazy { PublishSubject.create<Due>() }
        override val observable: Subject<Due> get() = dueCleared
    },
    PENDING_DUE_INSUFFICIENT_WALLET_BALANCE {
        private val pendingDue: PublishSubject<Due> by lazy { PublishSubject.create<Due>() }
        override val observable: Subject<Due> get() = pendingDue
    };

    abstract val observable: Subject<Due>
}
