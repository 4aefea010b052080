/*
 * Wraps a bound Operator's locationProvider property as a mutable property reference whose get and
 * set read and write that field on the receiver.
 */
package com.bravenix.service.dashboard

import com.bravenix.service.location.LocationProvider
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private class LocationProviderReference(operator: Operator) : MutablePropertyReference0(operator) {
    override fun get(): Any {
        return (receiver as Operator).locationProvider
    }

    override val name: String
        get() {
            return "locationProvider"
        }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(Operator::class.java)
    }

    override fun getSignature(): String {
        // JVM descriptor of the property getter: no parameters and a LocationProvider return type.
        return "getLocationProvider()Lcom/bravenix/service/location/LocationProvider;"
    }

    /**
     * The cast fails on null or on any non-LocationProvider value.
     */
    override fun set(value: Any?) {
        (receiver as Operator).locationProvider =
            value as LocationProvider
    }
}
