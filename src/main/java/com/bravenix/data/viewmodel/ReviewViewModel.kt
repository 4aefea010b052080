/*
 * Fetches reviews through the repository and keeps only the latest fetch alive. It also exposes
 * the repository's review holder, which is fetched on first access and cached for later calls.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Reviews
import com.bravenix.data.remote.ReviewRemoteRepository

import io.reactivex.observers.DisposableObserver

class ReviewViewModel(private val reviewRemoteRepository: ReviewRemoteRepository) : ViewModel() {

    private var review: SingleLiveEvent<Reviews>? = null
    private var reviewObserver: DisposableObserver<Reviews>? = null

    /**
     * Any earlier fetch that is still running is disposed, so repeated calls never leave extra
     * observers behind.
     */
    fun getReview() {
        if (reviewObserver != null && !reviewObserver!!.isDisposed) {
            reviewObserver!!.dispose()
        }
        reviewObserver = reviewRemoteRepository.getReview()
    }

    fun init(context: Context, parent: ViewGroup) {
        this.reviewRemoteRepository.init(context, parent)
    }

    /**
     * This returns the SingleLiveEvent type itself instead of widening it to MutableLiveData.
     */
    fun getReviewObservable(): SingleLiveEvent<Reviews> {
        if (review == null) {
            review = reviewRemoteRepository.getReviewObservable()
        }
        return review!!
    }
    
}
