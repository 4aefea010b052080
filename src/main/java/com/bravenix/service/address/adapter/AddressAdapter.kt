/*
 * Shows address results in a RecyclerView, inflating each row with data binding and passing row
 * taps and delete taps to an AddressCommunicator. The injected Constant is set on every row's
 * binding and is also used to check for favorites before a delete. Deleting an address removes it
 * from the list passed in, so the caller's list shrinks too, and then the whole list is redrawn.
 */
package com.bravenix.service.address.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView

import com.bravenix.R
import com.bravenix.databinding.RowAddressBinding
import com.bravenix.service.SSBApp
import com.bravenix.service.address.Result
import com.bravenix.service.address.communicator.AddressCommunicator
import com.bravenix.service.utils.Constant

import javax.inject.Inject

class AddressAdapter(private val context: Context, private val addresses: ArrayList<Result>, private val addressCommunicator: AddressCommunicator, private val isDestination: Boolean) : RecyclerView.Adapter<AddressAdapter.ViewHolder>() {

    init {
        // Must run before any row is created, because onCreateViewHolder reads the lateinit
        // constant and would throw if it were still unset.
        SSBApp.ssbComponent.inject(this)
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            // Uses the position from this bind. After a delete, notifyDataSetChanged rebinds the
            // rows, so each listener gets the current position again.
            addressCommunicator.onClick(addresses[position])
        }

        // Only favorite addresses can be deleted
        holder.itemView.findViewById<ImageView>(R.id.ivDelete).setOnClickListener {
            val address = addresses[position]
            if (address.addressType == constant.TYPE_FAVORITE) {
                addressCommunicator.deleteFavoriteAddress(address)
                addresses.remove(address)
                // A full refresh is used because every row after the removed one moves up by one
                // position.
                notifyDataSetChanged()
            }
        }

        val result = addresses[position]
        holder.bind(result)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<RowAddressBinding>(LayoutInflater.from(context), R.layout.row_address, parent, false)
        binding.constant = constant
        // Every row gets the same flag, fixed when the adapter is built.
        binding.isDestination = ObservableBoolean(isDestination)
        return ViewHolder(binding)
    }

    @Inject
    lateinit var constant: Constant

    inner class ViewHolder(val binding: RowAddressBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(result: Result) {
            binding.result = result
            binding.executePendingBindings()
        }
    }
}
