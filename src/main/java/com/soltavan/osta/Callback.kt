/*
 * An enum holds one shared Rx subject per channel; PAYMENT_STATUS carries Result values to whoever
 * subscribes to its observable.
 */
package com.soltavan.osta

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

internal enum class Callback {
    PAYMENT_STATUS {
        override val observable: Subject<Result> get() { return ostaCallBack }
        // The lazy delegate creates the subject once, so every read returns the same instance; a
        // PublishSubject only delivers items emitted after subscription.
        private val ostaCallBack: PublishSubject<Result> by lazy {
            PublishSubject.create<Result>()
        }
    };

    abstract val observable: Subject<Result>
}
