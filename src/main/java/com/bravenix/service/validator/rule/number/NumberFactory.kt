/*
 * Hands out number rules; getRule returns a new Standard instance on every call.
 */
package com.bravenix.service.validator.rule.number

import android.content.Context

class NumberFactory(private val context: Context) {
    fun getRule(): Rule {
        return Standard()
    }
}
