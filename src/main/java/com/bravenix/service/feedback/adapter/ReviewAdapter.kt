/*
 * Shows a list of Review items in a RecyclerView, one data-bound row per review, with the item
 * count taken straight from the list it was given.
 */
package com.bravenix.service.feedback.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bravenix.data.model.Review
import com.bravenix.databinding.RowReviewBinding

import java.util.ArrayList

class ReviewAdapter(private val context: Context, private val reviews: ArrayList<Review>) : RecyclerView.Adapter<ReviewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowReviewBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: RowReviewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(review: Review) {
            binding.review = review
            // Applies the new review now rather than on the next frame, so a recycled row never
            // shows the previous review's values.
            binding.executePendingBindings()
        }
    }

    override fun getItemCount() = reviews.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(reviews[position])
    }
}
