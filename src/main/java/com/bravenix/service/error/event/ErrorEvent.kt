/*
 * Exposes one RxJava PublishSubject per error kind, which ErrorHandler uses to broadcast
 * pending-due and insufficient-balance states. Each enum constant owns its own lazily created
 * subject, shared process-wide, and subscribers receive only events emitted after they subscribe.
 */
package com.bravenix.service.error.event

import com.bravenix.service.error.Error
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

enum class ErrorEvent {
    PENDING_DUE {
        private val pendingDue: PublishSubject<Error> by lazy {
            PublishSubject.create<Error>()
        }

        override fun getObservable(): Subject<Error> {
            return pendingDue
        }
    },
    INSUFFICIENT_WALLET_BALANCE {
        private val insufficientWalletBalance: PublishSubject<Error> by lazy {
            PublishSubject.create<Error>()
        }

        override fun getObservable(): Subject<Error> {
            return insufficientWalletBalance
        }
    };

    abstract fun getObservable(): Subject<Error>
}
