/*
 * Payload for DashboardEvent subjects. Every field has a default, so emitters fill in only the
 * fields they need.
 */
package com.bravenix.service.dashboard.event

data class Event(
    val carId: String? =null,
    val eta : String? =null,
    val estimate : String? =null,
    val isSchedule : Boolean = false,
    val carWiseDriverAvailability : HashMap<String?,Boolean?> = HashMap()
)
