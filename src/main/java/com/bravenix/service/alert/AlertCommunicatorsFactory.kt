/*
 * Each invocation returns a fresh, empty, mutable list of alert communicators.
 */
package com.bravenix.service.alert

internal object AlertCommunicatorsFactory : () -> ArrayList<AlertCommunicator> {
    override fun invoke(): ArrayList<AlertCommunicator> = ArrayList()
}
