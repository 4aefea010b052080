/*
 * Turns one parsed socket message into app reactions. Its push type decides three things: which
 * model classes Gson builds from the message text, whether NotificationManager posts a
 * notification, and which SocketEvent or BookingEvent stream gets an Event. Listener calls
 * handleEvent once for each complete JSON object it reads. A message whose push type matches no
 * case is then checked for a response status. A message that matches neither is dropped with no
 * effect.
 */
package com.bravenix.service.socket

import com.google.gson.Gson
import com.bravenix.data.model.AppData
import com.bravenix.data.model.Due
import com.bravenix.data.model.Notification
import com.bravenix.data.model.OnDemand
import com.bravenix.data.model.Standard
import com.bravenix.data.model.Tracking
import com.bravenix.service.booking.event.BookingEvent
import com.bravenix.service.notification.NotificationManager
import com.bravenix.service.notification.event.NotificationEvent

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * Keeps no mutable state, so each message is handled on its own. When Listener calls it, that
 * happens on an RxJava io thread.
 */
class EventManager(private val notificationManager: NotificationManager,
                   private val appData: AppData) {

    /**
     * Every matching case returns at once, so the response_status check below runs only when
     * pushtype is missing or unknown. A Gson parse failure is not caught here and propagates to
     * the caller.
     */
    fun handleEvent(socketResponse: JSONObject) {
        // optString yields an empty string when pushtype is absent, and that matches no case.
        // Matching is exact and case sensitive.
        when (socketResponse.optString("pushtype")) {
            "heartbeat" -> {
                // Heartbeats are only echoed to HEARTBEAT. No model is parsed and no notification
                // is posted.
                SocketEvent.HEARTBEAT.observable.onNext(Event(type = "echo"))
                return
            }

            "Give to Review" -> {
                // The same text is decoded twice, as Standard for subscribers and as Notification
                // for the system notification. Gson fills only the fields each class declares.
                val standard = Gson().fromJson(socketResponse.toString(), Standard::class.java)
                notificationManager.notify(NotificationEvent.TRIP_HAS_ENDED, Gson().fromJson(socketResponse.toString(), Notification::class.java))
                SocketEvent.TRIP_HAS_ENDED.observable.onNext(Event(standard = standard))
                return
            }

            "common_message_rider" -> {

                notificationManager.notify(NotificationEvent.INFORMATION, Gson().fromJson(socketResponse.toString(), Notification::class.java))
                // INFORMATION subscribers get an Event with every field null. The message content
                // reaches only the notification.
                SocketEvent.INFORMATION.observable.onNext(Event())
                return
            }

            "Trip Started" -> {
                val standard = Gson().fromJson(socketResponse.toString(), Standard::class.java)
                notificationManager.notify(NotificationEvent.TRIP_HAS_STARTED, Gson().fromJson(socketResponse.toString(), Notification::class.java))
                SocketEvent.TRIP_HAS_STARTED.observable.onNext(Event(standard = standard))
                return
            }

            "location_based_push" -> {

                notificationManager.notify(NotificationEvent.LOCATION_BASED, Gson().fromJson(socketResponse.toString(), Notification::class.java))
                return
            }

            // Pushes whose notification leads to Login, Splash with the referral credit, Schedule,
            // or nowhere.
            "login" -> {
                notificationManager.notify(NotificationEvent.LOGIN, Gson().fromJson(socketResponse.toString(), Notification::class.java))
                return
            }

            "referral_credit" -> {
                notificationManager.notify(NotificationEvent.REFERRAL_CREDIT, Gson().fromJson(socketResponse.toString(), Notification::class.java))
                return
            }

            "schedule" -> {
                notificationManager.notify(NotificationEvent.SCHEDULE, Gson().fromJson(socketResponse.toString(), Notification::class.java))
                return
            }

            "notification" -> {
                notificationManager.notify(NotificationEvent.NOTIFICATION, Gson().fromJson(socketResponse.toString(), Notification::class.java))
                return
            }

            "reassign_request" -> {
                // Posts the same notification kind as a location push, then feeds SENT_REQUEST
                // exactly as "sentrequest" does. Subscribers cannot tell the two apart from the
                // Event.
                notificationManager.notify(NotificationEvent.LOCATION_BASED, Gson().fromJson(socketResponse.toString(), Notification::class.java))
                SocketEvent.SENT_REQUEST.observable.onNext(Event(onDemand = Gson().fromJson(socketResponse.toString(), OnDemand::class.java)))
                return
            }

            "Accept Request" -> {
                // Parsed into the booking package's Event type and sent to
                // BookingEvent.TRIP_ACCEPTED. SocketEvent subscribers see nothing for an accepted
                // trip.
                val event = Gson().fromJson(socketResponse.toString(), com.bravenix.service.booking.event.Event::class.java)
                notificationManager.notify(NotificationEvent.TRIP_ACCEPTED, Gson().fromJson(socketResponse.toString(), Notification::class.java))
                BookingEvent.TRIP_ACCEPTED.observable.onNext(event)
                return
            }

            "Arrived Process" -> {
                val standard = Gson().fromJson(socketResponse.toString(), Standard::class.java)
                notificationManager.notify(NotificationEvent.DRIVER_HAS_ARRIVED, Gson().fromJson(socketResponse.toString(), Notification::class.java))
                SocketEvent.DRIVER_HAS_ARRIVED.observable.onNext(Event(onDemand = Gson().fromJson(socketResponse.toString(), OnDemand::class.java), standard = standard))
                return
            }

            "live_tracking" -> {
                val tracking = Gson().fromJson(socketResponse.toString(), Tracking::class.java)
                SocketEvent.DRIVER_TRACKING.observable.onNext(Event(tracking = tracking))
                return
            }

            "disability_notify" -> {
                notificationManager.notify(NotificationEvent.DISABILITY, Gson().fromJson(socketResponse.toString(), Notification::class.java))
                return
            }

            "Change Destination" -> {
                SocketEvent.DESTINATION_CHANGED.observable.onNext(Event(onDemand = Gson().fromJson(socketResponse.toString(), OnDemand::class.java)))
                return
            }

            "Taxi not available Process" -> {
                SocketEvent.TAXI_NOT_AVAILABLE.observable.onNext(Event(onDemand = Gson().fromJson(socketResponse.toString(), OnDemand::class.java)))
                return
            }

            "sentrequest" -> {
                SocketEvent.SENT_REQUEST.observable.onNext(Event(onDemand = Gson().fromJson(socketResponse.toString(), OnDemand::class.java)))
                return
            }

            "Driver Cancel Trip" -> {
                val standard = Gson().fromJson(socketResponse.toString(), Standard::class.java)
                SocketEvent.DRIVER_CANCELLED_THE_TRIP.observable.onNext(Event(standard = standard))
                return
            }

            "area_notify" -> {
                val standard = Gson().fromJson(socketResponse.toString(), Standard::class.java)
                // The AREA_NOTIFY emission waits one second on RxJava's computation scheduler, so
                // it arrives on another thread after handleEvent has returned. The returned
                // disposable is not kept, so the delay cannot be cancelled.
                Observable.just(true).delay(1, TimeUnit.SECONDS).doOnComplete {
                    SocketEvent.AREA_NOTIFY.observable.onNext(Event(standard = standard))
                }.subscribe()
                return
            }

        }

        // Read as a string, so an integer 8 and the text "8" both match "8". Any status not listed
        // here is ignored.
        when (socketResponse.optString("response_status")) {
            "0" -> {
                val onDemand = Gson().fromJson(socketResponse.toString(), OnDemand::class.java)
                SocketEvent.ERROR.observable.onNext(Event(onDemand = onDemand))
            }

            "8" -> {
                val due = Gson().fromJson(socketResponse.toString(), Due::class.java)
                SocketEvent.INSUFFICIENT_WALLET_BALANCE.observable.onNext(Event(due = due))
            }

            "30" -> {
                // Statuses "30" and "31" are handled identically: each parses a Due and feeds
                // PENDING_DUE.
                val due = Gson().fromJson(socketResponse.toString(), Due::class.java)
                SocketEvent.PENDING_DUE.observable.onNext(Event(due = due))
            }

            "31" -> {
                val due = Gson().fromJson(socketResponse.toString(), Due::class.java)
                SocketEvent.PENDING_DUE.observable.onNext(Event(due = due))
            }
        }
    }

}
