package com.bravenix.service.date

/**
 * As filled by splitDate, month counts from 0 (March is 2) and hour runs 0 to 23.
 */
data class DateChunks(
    val year: Int,
    val month: Int,
    var day: Int,
    val hour: Int,
    val minute: Int
)
