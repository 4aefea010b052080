/*
 * Three shared event channels for the bottom slider, each a lazily created PublishSubject of
 * Boolean held by its enum constant. Every subscriber to a constant gets the same subject, and
 * only items emitted after subscribing arrive.
 */
package com.bravenix.service.custom.event

import io.reactivex.subjects.PublishSubject

enum class SSBSliderEvent {
    ALLOW_EXPAND {
        private val allowExpandObservable by lazy { PublishSubject.create<Boolean>() }
        override val observable: PublishSubject<Boolean>
            get() {
                return allowExpandObservable
            }
    },

    EXPAND {
        private val expandObservable by lazy { PublishSubject.create<Boolean>() }
        override val observable: PublishSubject<Boolean>
            get() {
                return expandObservable
            }
    },

    COLLAPSE {
        private val collapseObservable by lazy { PublishSubject.create<Boolean>() }
        override val observable: PublishSubject<Boolean>
            get() {
                return collapseObservable
            }
    };

    /**
     * SSBBottomSlider reads the value only for ALLOW_EXPAND and ignores it for EXPAND and
     * COLLAPSE.
     */
    abstract val observable: PublishSubject<Boolean>
        get
}
