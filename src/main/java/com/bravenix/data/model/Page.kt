/*
 * Gson model of a titled page whose body is read from the capitalised "Content" key.
 */
package com.bravenix.data.model

import com.google.gson.annotations.SerializedName

data class Page(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("Content")
    val content: String? = "",
)
