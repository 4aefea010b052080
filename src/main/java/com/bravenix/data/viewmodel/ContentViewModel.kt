/*
 * Wraps ContentRemoteRepository for the UI. It forwards init, exposes the repository's content
 * event as LiveData, and starts content requests by id. Only the most recent request's observer is
 * kept.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Content
import com.bravenix.data.remote.ContentRemoteRepository

import io.reactivex.observers.DisposableObserver

/**
 *  To manage ContentRemoteRepository data.*/

class ContentViewModel (private var contentRemoteRepository: ContentRemoteRepository):ViewModel() {

    private var content : SingleLiveEvent<Content>? = null
    private var contentObserver: DisposableObserver<Content>? = null

    fun getContentObservable(): MutableLiveData<Content> {
        if (content == null) {
            // Fetched once from the repository and cached, so repeated calls hand back the same
            // event.
            content = contentRemoteRepository.getContentObservable()
        }
        return content!!
    }

    fun init(context: Context, parent: ViewGroup) {
        contentRemoteRepository.init(context, parent)
    }

    fun getContent(contentId : String) {
        // A still-running earlier request is disposed, so only the newest contentId can deliver a
        // result.
        if (contentObserver != null && contentObserver?.isDisposed==false) {
            contentObserver!!.dispose()
        }
        contentObserver = contentRemoteRepository.getContent(contentId)
    }
}
