/*
 * Each invocation returns a separate, empty mutable list of Disposables.
 */
package com.bravenix.service.dashboard

import io.reactivex.disposables.Disposable

private object OperatorMapDragDisposablesInit: () -> ArrayList<Disposable> {
    override fun invoke(): ArrayList<Disposable> = arrayListOf()
}
