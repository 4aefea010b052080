/*
 * Lists contacts and lets the user select up to three of them, counting contacts chosen earlier,
 * and reports the current selection to the DialogCommunicator after each change. Selection state
 * is kept both in each Contact's isSelected flag and in selectedContacts. A contact completed
 * through the country-code dialog is stored as the contact the dialog returns, so deselection
 * matches entries by name and number rather than by identity. Alert and Validator are injected and
 * initialized in init, before any click can happen.
 */
package com.bravenix.service.contact.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bravenix.R
import com.bravenix.data.model.Contact
import com.bravenix.databinding.RowSearchContactBinding
import com.bravenix.service.SSBApp
import com.bravenix.service.alert.Alert
import com.bravenix.service.alert.DialogCommunicator
import com.bravenix.service.alert.DialogData
import com.bravenix.service.utils.Toast
import com.bravenix.service.validator.Validator
import javax.inject.Inject

class ContactAdapter (private val context: Context, private var contacts: ArrayList<Contact>, private val dialogCommunicator: DialogCommunicator, private val previouslySelectedContacts: ArrayList<Contact>) : RecyclerView.Adapter<ContactAdapter.ViewHolder>() {

    @Inject lateinit var alert: Alert
    @Inject lateinit var toast: Toast
    @Inject lateinit var validator: Validator
    /**
     * Holds only the contacts chosen in this adapter; previouslySelectedContacts counts toward the
     * limit but is never changed here.
     */
    val selectedContacts by lazy { ArrayList<Contact>() }

    init {
        SSBApp.ssbComponent.inject(this)
        alert.init(context, null)
        validator.init(context)
    }

    override fun getItemCount() = contacts.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            val contact = contacts[position]
            if (contact.isSelected) {
                var c: Contact? = null
                selectedContacts.forEach { s ->
                    if (contact.name == s.name && contact.number == s.number) {
                        c = s
                    }
                }
                // With no entry matching by name and number, the click is ignored and the contact
                // stays marked selected.
                if (c == null) {
                    return@setOnClickListener
                }
                selectedContacts.remove(c!!)
                contact.isSelected = false
                notifyDataSetChanged()
                dialogCommunicator.onSuccess(DialogData(selectedContacts = selectedContacts))
            } else {
                // At most three contacts in total, counting earlier selections
                if (previouslySelectedContacts.size + selectedContacts.size >= 3) {
                    toast.show(context.getString(R.string.lbl_sos_max_limit))
                    return@setOnClickListener
                }
                // Numbers without a country code have to be completed first
                if (!contact.number!!.contains("+")) {
                    alert.inputNumberWithCountryCode(validator, contact, object : DialogCommunicator {
                        // Cancelling leaves the contact unselected, and nothing is reported.
                        override fun onFailure(data: DialogData?) {
                        }

                        // isSelected is set on this row's contact, while the list receives the
                        // contact returned by the dialog.
                        override fun onSuccess(data: DialogData?) {
                            contact.isSelected = true
                            selectedContacts.add(data?.contact!!)
                            notifyDataSetChanged()
                            dialogCommunicator.onSuccess(DialogData(selectedContacts = selectedContacts))
                        }
                    })
                    return@setOnClickListener
                }
                contact.isSelected = true
                selectedContacts.add(contact)
                notifyDataSetChanged()
                dialogCommunicator.onSuccess(DialogData(selectedContacts = selectedContacts))
            }
        }
        holder.bind(contacts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
        val binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_search_contact, parent, false) as RowSearchContactBinding
        return ViewHolder(binding)
    }

    /**
     * selectedContacts is not cleared, so earlier choices still count toward the limit after the
     * list is replaced.
     */
    fun setContacts(contacts: ArrayList<Contact>){
        this.contacts = contacts
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: RowSearchContactBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(contact: Contact) {
            binding.contact = contact
            // Applies the contact to the views immediately instead of waiting for the next frame.
            binding.executePendingBindings()
        }
    }
}
