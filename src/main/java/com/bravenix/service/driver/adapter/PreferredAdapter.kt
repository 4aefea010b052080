/*
 * Shows each driver of one Preferred object as a RecyclerView row through data binding, and
 * forwards row taps to a PreferredCommunicator. The injected sessionManager and constant are set
 * on every row binding when it is created, while the driver is set each time a row is bound. Both
 * click handlers pass the whole Preferred, the row position and the tapped FrameLayout, so the
 * receiver looks up the driver itself.
 */
package com.bravenix.service.driver.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.bravenix.R
import com.bravenix.data.model.Driver
import com.bravenix.data.model.Preferred
import com.bravenix.databinding.RowPreferredBinding
import com.bravenix.service.SSBApp
import com.bravenix.service.driver.communicator.PreferredCommunicator
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import javax.inject.Inject

class PreferredAdapter(private val context: Context, val preferred: Preferred, private val preferredCommunicator: PreferredCommunicator): RecyclerView.Adapter<PreferredAdapter.ViewHolder>() {

    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var constant: Constant

    init {
        // Injection has to run here, before onCreateViewHolder reads the lateinit fields, or that
        // read throws UninitializedPropertyAccessException.
        SSBApp.ssbComponent.inject(this)
    }

    override fun getItemCount(): Int {
        // A null drivers list throws here, and the same non-null assertion guards the lookup in
        // onBindViewHolder.
        return preferred.drivers!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowPreferredBinding.inflate(LayoutInflater.from(context),parent,false)
        binding.sessionManager = sessionManager
        binding.constant = constant

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val driver = preferred.drivers!![position]
        holder.bind(driver)

        // The listeners are set again on every bind, so a recycled row reports the position it was
        // last bound to, not the position it first had.
        holder.binding.root.findViewById<FrameLayout>(R.id.parentRide).setOnClickListener {
            preferredCommunicator.bookRide(preferred,position, holder.binding.root.findViewById<FrameLayout>(R.id.parentRide))
        }

        holder.binding.root.findViewById<FrameLayout>(R.id.parentResetPreferredDriver).setOnClickListener {
            preferredCommunicator.resetPreferredDriver(preferred,position, holder.binding.root.findViewById<FrameLayout>(R.id.parentResetPreferredDriver))
        }
    }

    inner class ViewHolder(val binding: RowPreferredBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(driver: Driver) {
            binding.driver = driver
            // This applies the new driver at once, so a recycled row does not briefly show the
            // previous driver's values.
            binding.executePendingBindings()
        }

    }
}
