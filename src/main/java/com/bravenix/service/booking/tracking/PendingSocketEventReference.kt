/*
 * Wraps Tracking's pendingSocketEvent as a mutable property reference bound to one Tracking
 * instance, reading and writing it through that receiver.
 */
package com.bravenix.service.booking.tracking

import com.bravenix.service.socket.Event
import com.bravenix.service.socket.SocketEvent
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class PendingSocketEventReference(tracking: Tracking) : MutablePropertyReference0(tracking) {
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(Tracking::class.java)

    override fun getSignature() = "getPendingSocketEvent()Lkotlin/Pair;"

    override fun get() = (receiver as Tracking).pendingSocketEvent

    override val name get() = "pendingSocketEvent"

    /**
     * The cast checks only for Pair, not its element types; a non-Pair value throws
     * ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as Tracking).pendingSocketEvent = value as Pair<SocketEvent, Event>?
    }
}
