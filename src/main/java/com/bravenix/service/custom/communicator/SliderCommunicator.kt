/*
 * Callbacks fired after the slider expands or collapses.
 */
package com.bravenix.service.custom.communicator

interface SliderCommunicator {
    fun expanded ()
    fun collapsed()
}
