/*
 * Shows referral usage entries in a RecyclerView, inflating one data-bound row per Refer and
 * handing it the item to render. The adapter keeps the caller's ArrayList itself, and its Constant
 * and SessionManager fields are filled by the app component when the adapter is constructed.
 */
package com.bravenix.service.promotion.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bravenix.R
import com.bravenix.data.model.Refer
import com.bravenix.databinding.RowReferUsageBinding
import com.bravenix.service.SSBApp
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import java.util.ArrayList
import javax.inject.Inject

class ReferUsageAdapter(private val context: Context, private val referUsage: ArrayList<Refer>) : RecyclerView.Adapter<ReferUsageAdapter.ViewHolder>() {

    init {
        // Injection runs inside the constructor, so the lateinit fields are set before any bind
        // call; since they have no initializer, declaring them after this block does not overwrite
        // the injected values.
        SSBApp.ssbComponent.inject(this)
    }

    @Inject
    lateinit var constant: Constant
    @Inject
    lateinit var sessionManager: SessionManager

    override fun getItemCount(): Int {
        return referUsage.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(referUsage[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<RowReferUsageBinding>(LayoutInflater.from(context), R.layout.row_refer_usage, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: RowReferUsageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(refer: Refer) {
            binding.refer = refer
            // The row formats the bonus amount with the session's currency.
            binding.constant = constant
            binding.sessionManager = sessionManager
            // Binds immediately so a reused row shows this entry's values rather than the last
            // one's.
            binding.executePendingBindings()
        }
    }
}
