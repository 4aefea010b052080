/*
 * Shows a short Android toast with the given message, using the stored context.
 */
package com.bravenix.service.utils

import android.content.Context

class Toast(private var context: Context) {
    fun show(message: String?) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
    }
}
