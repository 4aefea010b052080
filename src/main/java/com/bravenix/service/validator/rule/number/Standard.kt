/*
 * A pass-through Rule: formatting returns the input unchanged, the watcher's callbacks do nothing,
 * and validity only checks length.
 */
package com.bravenix.service.validator.rule.number

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class Standard : Rule {
    override fun getFormattedNumber(number: String): String = number

    /**
     * A new watcher object is built on each call and is never null, although the interface allows
     * null.
     */
    override fun getTextWatcher(edtNumber: EditText): TextWatcher? {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
    }

    override fun isValidNumber(number: String): Boolean {
        // Valid when at least 10 characters remain after trimming leading and trailing whitespace;
        // for example, "  123456789 " trims to 9 characters and fails.
        return number.isNotEmpty() && number.trim().length >= 10
    }
}
