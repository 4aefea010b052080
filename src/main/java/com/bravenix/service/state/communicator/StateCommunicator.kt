/*
 * Single-method callback contract; implementers get a bare navigating() notification with no
 * arguments or return value.
 */
package com.bravenix.service.state.communicator

interface StateCommunicator {
    fun navigating()
}
