package com.bravenix.data.model

import java.io.File

/**
 * One file to upload: key is mixed into the stored name, directory is the folder prefix (with
 * its trailing slash), and url/fileName describe where it ended up once uploaded.
 */
data class Image(
    val key: String?,
    val file: File,
    val directory: String,
    var url: String? = null,
    var fileName: String? = null
)
