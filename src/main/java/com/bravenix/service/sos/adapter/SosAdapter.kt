package com.bravenix.service.sos.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean

import com.bravenix.R
import com.bravenix.data.model.Contact
import com.bravenix.databinding.RowSosBinding
import com.bravenix.service.sos.communicator.SosCommunicator

import java.util.ArrayList

/**
 * Adapter to list the SOS contacts.
 *
 * @property context context to inflate the rows
 * @property contacts contacts List
 * @property isToAllowEdit whether the contacts can be edited
 */
class SosAdapter(
        private val context: Context,
        var contacts: ArrayList<Contact>,
        private var isToAllowEdit: Boolean = false,
        private val sosCommunicator: SosCommunicator) : androidx.recyclerview.widget.RecyclerView.Adapter<SosAdapter.ViewHolder>() {

    /**
     * Removes the contact and redraws every row, so the positions captured by earlier click
     * listeners match the list again; an index outside the list throws.
     */
    fun deleteContact(position: Int) {
        contacts.removeAt(position)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    /**
     * Check the list is empty.
     */
    val isContactsEmpty: Boolean
        get() = contacts.isEmpty()

    /**
     * To allow the user to delete the contacts.
     *
     * @param isToAllowEdit_ boolean
     */
    fun isToAllowEdit(isToAllowEdit_: Boolean) {
        // A full redraw is needed because the flag is copied into each row only when it is bound.
        isToAllowEdit = isToAllowEdit_
        notifyDataSetChanged()
    }

    /**
     * The remove listener is replaced on every bind, so a recycled row never deletes the contact
     * it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<ImageView>(R.id.imgRemove).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The position is captured at bind time; it stays correct only because every
                // change to the list is followed by a full redraw.
                sosCommunicator.deleteSosContact(contacts[position], position)
            }
        })

        holder.bind(contacts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: RowSosBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.row_sos, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Holder class for sos list items.
     *
     * @constructor Creates an view holder object.
     */
    inner class ViewHolder(val binding: RowSosBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        /**
         * bind contacts to view objects.
         *
         * @param contact contact to display the details.
         */
        fun bind(contact: Contact) {
            binding.contact = contact
            // A fresh ObservableBoolean is created per bind, so toggling edit mode reaches the row
            // only through a rebind, not by observation.
            binding.isToAllowEdit = ObservableBoolean(isToAllowEdit)
            // Applies the bindings at once so a recycled row never shows the previous contact for
            // a frame.
            binding.executePendingBindings()
        }
    }
}
