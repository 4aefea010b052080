package com.bravenix.config

/**
 * The one setting that points the app at another machine: the JVM system property "app.host" as
 * host:httpPort:socketPort (the back-end stand-in in stubs/). Unset, the code's own addresses stay.
 */
private val APP_HOST: List<String>?
    get() = System.getProperty("app.host")?.split(":")

/**
 * Endpoint paths are appended to this base, so it keeps its trailing slash.
 */
val BASE_URL: String
    get() = APP_HOST?.let { "http://${it[0]}:${it[1]}/v1.0/api/" } ?: "https://admin.rideservice.example/v1.0/api/"

/** Where the Google web API calls of RetroWs go: their own host, or the stand-in's under the setting. */
val GOOGLE_API_URL: String?
    get() = APP_HOST?.let { "http://${it[0]}:${it[1]}/" }

/** An address of the app's own files (R.string.amazon_base_url): the same path on the stand-in under the setting. */
fun onAppHost(url: String): String =
    APP_HOST?.let { url.replaceFirst(Regex("^https?://[^/]+/"), "http://${it[0]}:${it[1]}/") } ?: url

val SOCKET_HOST: String
    get() = APP_HOST?.get(0) ?: "socket.rideservice.example"

val SOCKET_PORT: String
    get() = APP_HOST?.get(2) ?: "6869"

val VERSION = "1.0"

// Constants
val UN_AUTHORIZED = 401
val SUCCESS = 200
val LOCATION_INTERVAL = 10_000L
val LOCATION_FASTEST_INTERVAL = 5_000L
val LOCATION_PRIORITY = 100
val SOCKET_CONNECT_TIMEOUT = 10_000
val SOCKET_READ_TIMEOUT = 80_000
val SOCKET_RECONNECT_TIME = 3L

// Timeouts
val CONNECTION_TIMEOUT: Long
    get() = 300L
/**
 * Declared with getters, so each read returns 300 and nothing is stored.
 */
val WRITE_TIMEOUT: Long
    get() = 300L
val READ_TIMEOUT: Long
    get() = 300L

// Map zoom levels
val MAP_ZOOM = 16f
val MAX_MAP_ZOOM = 19f
