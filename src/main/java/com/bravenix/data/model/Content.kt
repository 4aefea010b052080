/*
 * Gson-mapped wrapper holding a static page from the "staticpages" key; extends Standard.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("staticpages") val page: Page? = null,
) : Standard()
