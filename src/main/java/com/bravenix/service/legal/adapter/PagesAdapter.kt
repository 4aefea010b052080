/*
 * Shows a list of Field items in a RecyclerView, inflating row_pages through data binding and
 * handing the Field of a tapped row to a PagesCommunicator. The list is kept as passed, not
 * copied.
 */
package com.bravenix.service.legal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bravenix.R
import com.bravenix.data.model.Field
import com.bravenix.databinding.RowPagesBinding
import com.bravenix.service.legal.communicator.PagesCommunicator
import java.util.ArrayList

class PagesAdapter(
        private val context: Context,
        private val fields: ArrayList<Field>,
        private val pagesCommunicator: PagesCommunicator) : RecyclerView.Adapter<PagesAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return fields.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener is replaced on every bind, so a recycled row always reports the Field it
        // currently shows.
        holder.itemView.setOnClickListener {
            pagesCommunicator.onSelected(fields[position])
        }
        holder.bind(fields[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_pages, parent, false))
    }

    inner class ViewHolder(val binding: RowPagesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(field: Field) {
            binding.field = field
            // Applies the new field at once rather than on the next frame, so a recycled row does
            // not briefly show the previous item's data.
            binding.executePendingBindings()
        }
    }

}
