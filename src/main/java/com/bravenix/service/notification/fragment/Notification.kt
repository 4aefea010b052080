/*
 * Shows one page of messages as a vertical list. onCreateView inflates the binding and sets
 * isToShowNotification. Only when a list was given does it attach a LinearLayoutManager, a divider
 * decoration and a NotificationAdapter over that list. The binding flag is true only for a
 * non-empty list.
 */
package com.bravenix.service.notification.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.bravenix.R
import com.bravenix.data.model.Message
import com.bravenix.databinding.FragmentNotificationBinding
import com.bravenix.service.notification.adapter.NotificationAdapter

import java.util.ArrayList

class Notification(private val messages: ArrayList<Message>? = null) : Fragment() {

    private lateinit var binding: FragmentNotificationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNotificationBinding.inflate(inflater)
        // Defaults to false, so a null list leaves the flag false and the RecyclerView gets no
        // adapter.
        binding.isToShowNotification = ObservableBoolean(false)
        messages?.let {
            // An empty but non-null list still gets the adapter and divider, yet the flag stays
            // false.
            binding.isToShowNotification = ObservableBoolean(it.isNotEmpty())
            binding.rvNotification.layoutManager = LinearLayoutManager(binding.rvNotification.context)
            val dividerItemDecoration = DividerItemDecoration(binding.rvNotification.context, DividerItemDecoration.VERTICAL)
            // Swaps the default divider line for the divider_trip drawable.
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(binding.rvNotification.context, R.drawable.divider_trip)!!)
            binding.rvNotification.addItemDecoration(dividerItemDecoration)
            binding.rvNotification.adapter = NotificationAdapter(binding.rvNotification.context, it)
        }
        return binding.root
    }
}
