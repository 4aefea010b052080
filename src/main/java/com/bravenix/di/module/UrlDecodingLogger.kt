package com.bravenix.di.module

import java.net.URLDecoder

import okhttp3.logging.HttpLoggingInterceptor

/**
 * HttpLoggingInterceptor logger that writes to stdout with percent-escapes decoded, for example
 * %20 becomes a space.
 */
internal object UrlDecodingLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        // A malformed escape such as a lone % makes decode throw IllegalArgumentException.
        try {
            // Decode URL-encoded characters in the log output
            println(URLDecoder.decode(message, "UTF-8"))
        } catch (e: Exception) {
            // If decoding fails, print the raw message
            println(message)
        }
    }
}
