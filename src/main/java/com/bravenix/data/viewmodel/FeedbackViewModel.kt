/*
 * Lets a screen submit feedback text through FeedbackRemoteRepository and watch for the result.
 * Only the newest submission keeps a live observer, and the result holder comes from the
 * repository, cached after the first lookup.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Feedback
import com.bravenix.data.remote.FeedbackRemoteRepository

import io.reactivex.observers.DisposableObserver

class FeedbackViewModel(private var feedbackRemoteRepository: FeedbackRemoteRepository) : ViewModel() {

    private var feedback: SingleLiveEvent<Feedback>? = null
    private var feedbackObserver: DisposableObserver<Feedback>? = null

    fun init(context: Context, parent: ViewGroup) {
        feedbackRemoteRepository.init(context, parent)
    }

    fun submitFeedback(feedback: String) {
        // A repeat submit disposes the earlier observer first, so the older request's response is
        // no longer handled by it.
        if (feedbackObserver != null) {
            if (!feedbackObserver!!.isDisposed) {
                feedbackObserver!!.dispose()
            }
        }
        feedbackObserver = feedbackRemoteRepository.submitFeedback(feedback)
    }

    fun getFeedbackObservable(): MutableLiveData<Feedback> {
        // The null check makes this lazy: the first caller pulls the holder from the repository,
        // and later callers get the cached one.
        if (feedback == null) {
            feedback = feedbackRemoteRepository.getFeedbackObservable()
        }
        return feedback!!
    }
}
