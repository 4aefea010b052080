package com.bravenix.service.booking.tracking

import io.reactivex.disposables.Disposable

/**
 * Creates the empty list that holds the tracking screen's disposables.
 */
internal object DisposablesInitializer : () -> ArrayList<Disposable> {
    /**
     * A fresh list is returned on every call, so each caller owns its own list.
     */
    override fun invoke(): ArrayList<Disposable> = arrayListOf()
}
