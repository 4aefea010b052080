/*
 * Asks NonceRemoteRepository for a nonce tied to a given Due and publishes the Nonce result as
 * LiveData. init allows a null parent view.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Due
import com.bravenix.data.model.Nonce
import com.bravenix.data.remote.NonceRemoteRepository

import io.reactivex.observers.DisposableObserver

class NonceViewModel(private var nonceRemoteRepository: NonceRemoteRepository) : ViewModel() {

    private var nonce: SingleLiveEvent<Nonce>? = null
    private var nonceObserver: DisposableObserver<Nonce>? = null

    fun init(context: Context, parent: ViewGroup?) {
        nonceRemoteRepository.init(context, parent)
    }

    fun getNonce(due: Due) {
        // A new nonce request disposes any still-active earlier one, so only the latest Due's
        // request keeps its observer.
        if (nonceObserver != null) {
            if (!nonceObserver!!.isDisposed) {
                nonceObserver!!.dispose()
            }
        }
        nonceObserver = nonceRemoteRepository.getNonce(due)
    }

    fun getNonceObservable(): MutableLiveData<Nonce> {
        // Read from the repository once, then reused, so observers added later see the same
        // source.
        if (nonce == null) {
            nonce = nonceRemoteRepository.getNonceObservable()
        }
        return nonce!!
    }
}
