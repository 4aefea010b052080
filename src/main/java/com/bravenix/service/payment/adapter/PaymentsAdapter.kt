/*
 * Shows payments in a RecyclerView, inflating a data-bound row for each and reporting row clicks
 * to a PaymentCommunicator. Selection lives in each payment's isChecked flag on the shared list,
 * set by a row click or by processPaymentTypeChanged.
 */
package com.bravenix.service.payment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravenix.data.model.Payment
import com.bravenix.databinding.RowPaymentBinding
import com.bravenix.service.payment.communicator.PaymentCommunicator
import java.util.ArrayList

class PaymentsAdapter(
    private val context: Context,
    private val payments: ArrayList<Payment>,
    private val paymentCommunicator: PaymentCommunicator
) : RecyclerView.Adapter<PaymentsAdapter.ViewHolder>() {

    override fun getItemCount() = payments.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener uses the position captured at bind time, so it clears the other flags and
        // reports the item this holder last bound.
        holder.itemView.setOnClickListener {
            payments.forEachIndexed { index, payment ->
                payment.isChecked = position == index
            }
            paymentCommunicator.onPaymentSelected(payments[position])
        }
        holder.bind(payments[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowPaymentBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: RowPaymentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(payment: Payment) {
            binding.payment = payment
            // Binds at once instead of on the next frame, so a recycled row shows its new payment
            // immediately.
            binding.executePendingBindings()
        }

    }

    /**
     * Checks each payment whose paymentTypeId equals id and unchecks the rest, returning the last
     * match or null when none matches.
     */
    fun processPaymentTypeChanged(id: String): Payment? {
        var selectedPayment: Payment? = null
        payments.forEach {
            if (it.paymentTypeId == id) {
                it.isChecked = true
                selectedPayment = it
            } else {
                it.isChecked = false
            }
        }
        return selectedPayment
    }

}
