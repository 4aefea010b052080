/*
 * Contract for a number rule: display formatting, a validity check, and an optional watcher for an
 * input field.
 */
package com.bravenix.service.validator.rule.number

import android.text.TextWatcher
import android.widget.EditText

interface Rule {
    fun getFormattedNumber(number: String): String
    fun isValidNumber(number: String): Boolean
    /**
     * The nullable return type lets a rule supply no watcher at all.
     */
    fun getTextWatcher(edtNumber: EditText): TextWatcher?
}
