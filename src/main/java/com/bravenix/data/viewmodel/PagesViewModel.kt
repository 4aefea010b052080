/*
 * Loads pages through PagesRemoteRepository, which takes no arguments here, and exposes the result
 * as LiveData.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Pages
import com.bravenix.data.remote.PagesRemoteRepository

import io.reactivex.observers.DisposableObserver

class PagesViewModel(private var pagesRemoteRepository: PagesRemoteRepository) : ViewModel() {

    private var pages: SingleLiveEvent<Pages>? = null
    private var pagesObserver: DisposableObserver<Pages>? = null

    fun init(context: Context, parent: ViewGroup) {
        pagesRemoteRepository.init(context, parent)
    }

    fun pages() {
        // Only an observer that is still active gets disposed, so that calling pages again
        // restarts the load cleanly.
        if (pagesObserver != null) {
            if (!pagesObserver!!.isDisposed) {
                pagesObserver!!.dispose()
            }
        }
        pagesObserver = pagesRemoteRepository.pages()
    }

    fun getPagesObservable(): MutableLiveData<Pages> {
        // The first call takes the repository's holder, and later calls return the cached
        // reference.
        if (pages == null) {
            pages = pagesRemoteRepository.getPagesObservable()
        }
        return pages!!
    }
}
