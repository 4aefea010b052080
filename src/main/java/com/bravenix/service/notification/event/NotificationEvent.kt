/*
 * Names each push event kind; NotificationManager.notify picks the notification's tap target from
 * it.
 */
package com.bravenix.service.notification.event

enum class NotificationEvent {
    TRIP_ACCEPTED,
    DRIVER_HAS_ARRIVED,
    TRIP_HAS_STARTED,
    TRIP_HAS_ENDED,
    LOGIN,
    REFERRAL_CREDIT,
    SCHEDULE,
    NOTIFICATION,
    LOCATION_BASED,
    INFORMATION,
    DISABILITY
}
