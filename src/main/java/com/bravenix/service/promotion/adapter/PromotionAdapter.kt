/*
 * Displays promo codes in a RecyclerView, inflating one data-bound row per code and handing it its
 * PromoCode to render. The adapter keeps the caller's own ArrayList rather than a copy, so
 * addPromoCode and any outside change both act on the list it draws from.
 */
package com.bravenix.service.promotion.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bravenix.R
import com.bravenix.data.model.PromoCode
import com.bravenix.databinding.RowPromotionBinding

import java.util.ArrayList

class PromotionAdapter(private val context: Context, private val promoCodes: ArrayList<PromoCode>) : RecyclerView.Adapter<PromotionAdapter.ViewHolder>() {

    fun addPromoCode(promoCode: PromoCode) {
        promoCodes.add(promoCode)
        // Redraws every row, not only the appended one, because notifyDataSetChanged carries no
        // position.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return promoCodes.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(promoCodes[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<RowPromotionBinding>(LayoutInflater.from(context), R.layout.row_promotion, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: RowPromotionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(promoCode: PromoCode) {
            binding.promoCode = promoCode
            // Applies the new promo code at once so a recycled row does not briefly show the
            // previous item's values while scrolling.
            binding.executePendingBindings()
        }
    }
}
