/*
 * Posts one system notification for a push event and picks the screen a tap opens from the event
 * kind. notify fills a builder with the app name as title and the message as text, then chooses a
 * PendingIntent in a when over NotificationEvent. On Android O and later it registers a channel
 * and tags the notification with it, then posts under id 0. For LOCATION_BASED events showFlash
 * also starts NotificationFlash at once with the message, before the notification is posted.
 */
package com.bravenix.service.notification

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build

import com.bravenix.R
import com.bravenix.data.model.Notification
import com.bravenix.service.Splash
import com.bravenix.service.authorization.Login
import com.bravenix.service.notification.event.NotificationEvent
import com.bravenix.service.schedule.Schedule
import com.bravenix.service.utils.Constant

class NotificationManager(private val context: Context, private val constant: Constant) {

    /**
     * Starts NotificationFlash from a plain Context, which needs FLAG_ACTIVITY_NEW_TASK; any
     * exception while starting it is dropped, so notify still goes on to post.
     */
    private fun showFlash(notification: Notification) {
        try {
            val intent = Intent(context, NotificationFlash::class.java)
            intent.putExtra(constant.INTENT_DATA, notification.message)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    fun notify(event: NotificationEvent, notification: Notification) {
        val mNotifyMgr = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        val mBuilder = android.app.Notification.Builder(context)
        mBuilder.setContentTitle(context.getString(R.string.app_name))
        mBuilder.setContentText(notification.message)
        // Left unassigned in the NOTIFICATION branch, which Kotlin allows because resultIntent is
        // never read after the when.
        val resultIntent: Intent
        val contentIntent: PendingIntent?
        when (event) {
            NotificationEvent.LOGIN -> {
                resultIntent = Intent(context, Login::class.java)
                // NEW_TASK with CLEAR_TASK empties the app's task so Login becomes its only
                // activity, and NO_HISTORY drops Login from the back stack once the user leaves
                // it.
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // Each branch uses request code 0; a pending intent already held for the same class
                // is reused.
                contentIntent = PendingIntent.getActivity(context, 0, resultIntent, 0)
            }
            NotificationEvent.REFERRAL_CREDIT -> {
                resultIntent = Intent(context, Splash::class.java)
                resultIntent.putExtra(constant.KEY_IS_TO_SHOW_REFERRAL_CREDIT, true)
                // Splash's pending intent of other pushes matches this one but for the extra,
                // which only FLAG_UPDATE_CURRENT puts in.
                contentIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            NotificationEvent.SCHEDULE -> {
                resultIntent = Intent(context, Schedule::class.java)
                // Marks the Schedule launch as coming from a push; request code 0 and no flags
                // follow the reuse rule noted above.
                resultIntent.putExtra(constant.INTENT_IS_FROM_PUSH, true)
                contentIntent = PendingIntent.getActivity(context, 0, resultIntent, 0)
            }
            // No content intent, so tapping this notification opens no screen.
            NotificationEvent.NOTIFICATION -> contentIntent = null
            NotificationEvent.LOCATION_BASED -> {
                // The flash screen opens straight away, and the notification posted below opens
                // Splash when tapped.
                showFlash(notification)
                resultIntent = Intent(context, Splash::class.java)
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                contentIntent = PendingIntent.getActivity(context, 0, resultIntent, 0)
            }
            else -> {
                resultIntent = Intent(context, Splash::class.java)
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                contentIntent = PendingIntent.getActivity(context, 0, resultIntent, 0)
            }
        }
        // Channels exist only from API 26. The id and the name are both lbl_app_name, so every
        // call asks for the same channel; creating a channel whose id already exists does not
        // change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                mNotifyMgr.createNotificationChannel(NotificationChannel(context.getString(R.string.lbl_app_name), context.getString(R.string.lbl_app_name), android.app.NotificationManager.IMPORTANCE_HIGH))
                mBuilder.setChannelId(context.getString(R.string.lbl_app_name))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
        mBuilder.setAutoCancel(true)
        mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        mBuilder.build().flags = mBuilder.build().flags or android.app.Notification.FLAG_AUTO_CANCEL
        mBuilder.setAutoCancel(true)
        // BigTextStyle lets a long message expand past the single line that setContentText shows.
        mBuilder.setStyle(android.app.Notification.BigTextStyle().bigText(notification.message))
        mBuilder.setContentIntent(contentIntent)
        // The fixed id 0 means each call replaces the notification already shown instead of adding
        // another.
        mNotifyMgr.notify(0, mBuilder.build())
    }
}
