/*
 * Turns a Notification's categories into pager pages. Page 0, titled "All", merges the messages of
 * every category, and page n shows category n-1. notificationTitle sets both the page count and
 * the titles, so the count is the number of categories plus one, or zero when notifications is
 * null. For example, two categories give three pages: All, then the first title, then the second
 * title.
 */
package com.bravenix.service.notification.adapter

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.bravenix.R
import com.bravenix.data.model.Message
import com.bravenix.data.model.Notification

import java.util.ArrayList

class NotificationPagerAdapter(private val context: Context, fragmentManager: FragmentManager, private val notification: Notification) : FragmentPagerAdapter(fragmentManager) {
    /**
     * Built once on first access, so categories added to notification.notifications later are not
     * counted.
     */
    private val notificationTitle by lazy {
        val title = ArrayList<String?>()
        notification.notifications?.let {
            title.add(context.getString(R.string.lbl_all))
            it.forEachIndexed { _, data ->
                title.add(data.title)
            }
        }
        return@lazy title
    }

    override fun getCount(): Int {
        return notificationTitle.size
    }

    override fun getItem(position: Int): com.bravenix.service.notification.fragment.Notification {
        // The first page shows the messages of every category; the rest are shifted by one
        return if (position == 0) {
            val messages = ArrayList<Message>()
            // Keeps category order and skips categories whose messages are null.
            notification.notifications?.forEachIndexed { _, data ->
                data.messages?.let {
                    messages.addAll(it)
                }
            }
            com.bravenix.service.notification.fragment.Notification(messages)
        } else {
            // A category with null messages passes null, and the fragment then keeps its empty
            // flag.
            com.bravenix.service.notification.fragment.Notification(notification.notifications?.get(position - 1)?.messages)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return notificationTitle[position]
    }
}
