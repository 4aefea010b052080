/*
 * Holds an optional bitmap and URI string; uri defaults to empty, not null.
 */
package com.bravenix.service.alert

import android.graphics.Bitmap

data class File(val bitmap: Bitmap? = null, val uri: String? = "")
