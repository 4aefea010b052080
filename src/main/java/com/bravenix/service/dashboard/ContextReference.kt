/*
 * Exposes the context property of a bound Operator as a mutable property reference, so generic
 * code can read it with get and replace it with set.
 */
package com.bravenix.service.dashboard

import android.content.Context
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private class ContextReference(operator: Operator) : MutablePropertyReference0(operator) {
    override fun get(): Any {
        return (receiver as Operator).context
    }

    override val name: String
        get() {
            return "context"
        }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(Operator::class.java)
    }

    override fun getSignature(): String {
        return "getContext()Landroid/content/Context;"
    }

    /**
     * The unchecked cast throws ClassCastException when value is null or not a Context.
     */
    override fun set(value: Any?) {
        (receiver as Operator).context = value as Context
    }
}
