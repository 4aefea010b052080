/*
 * Supplies a new empty ArrayList of Disposables each time it is invoked.
 */
package com.bravenix.service.dashboard

import io.reactivex.disposables.Disposable

private object OperatorDisposablesInit: () -> ArrayList<Disposable> {
    override fun invoke(): ArrayList<Disposable> = arrayListOf()
}
