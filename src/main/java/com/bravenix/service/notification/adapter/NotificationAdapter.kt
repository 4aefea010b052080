/*
 * Shows a list of Message rows in a RecyclerView through data binding. onCreateViewHolder inflates
 * one RowNotificationBinding per holder, and onBindViewHolder passes the message at that position
 * to the holder, which sets it on the binding. The adapter reads the list it was given directly.
 */
package com.bravenix.service.notification.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bravenix.data.model.Message
import com.bravenix.databinding.RowNotificationBinding

import java.util.ArrayList

class NotificationAdapter(private val context: Context, private val messages: ArrayList<Message>) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = messages[position]
        holder.bind(message)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowNotificationBinding.inflate(LayoutInflater.from(context))
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: RowNotificationBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(message: Message) {
            // executePendingBindings applies the new message at once rather than on the next
            // frame, so a recycled row does not show its old message.
            binding.message = message
            binding.executePendingBindings()
        }
    }
}
