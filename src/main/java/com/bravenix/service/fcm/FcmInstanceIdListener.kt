/*
 * Receives push messages and passes each message's data payload to the event manager as a JSON
 * object.
 */
package com.bravenix.service.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.bravenix.service.SSBApp
import com.bravenix.service.socket.EventManager
import org.json.JSONObject
import javax.inject.Inject

class FcmInstanceIdListener : FirebaseMessagingService() {
    //used for getting reference of the EventManager class
    @Inject
    lateinit var eventManager: EventManager

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        SSBApp.ssbComponent.inject(this)

        try {
            val obj = JSONObject()

            // Each data entry is copied as a string value. An empty payload yields an empty
            // object, which is still handed on.
            for ((key, value) in remoteMessage.data) {
                obj.put(key, value)
            }

            eventManager.handleEvent(obj)

        } catch (e: Exception) {
        }
    }
}
