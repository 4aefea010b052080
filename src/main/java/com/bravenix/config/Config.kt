package com.bravenix.config

/**
 * Endpoint paths are appended to this base, so it keeps its trailing slash.
 */
val BASE_URL = "https://admin.rideservice.example/v1.0/api/"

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
