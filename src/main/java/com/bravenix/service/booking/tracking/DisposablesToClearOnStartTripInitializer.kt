package com.bravenix.service.booking.tracking

import io.reactivex.disposables.Disposable

/**
 * Creates the empty list that holds the disposables cleared when the trip starts.
 */
internal object DisposablesToClearOnStartTripInitializer : () -> ArrayList<Disposable> {
    /**
     * A fresh list is returned on every call, kept apart from the general disposables so it can be
     * cleared on its own.
     */
    override fun invoke() = arrayListOf<Disposable>()
}
