/*
 * Polls status through the repository, restarting any status request still in progress. It exposes
 * the repository's Status holder, fetched on first access and cached.
 */
package com.bravenix.data.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Status
import com.bravenix.data.remote.StatusRemoteRepository

import io.reactivex.observers.DisposableObserver

class StatusViewModel(private val statusRemoteRepository: StatusRemoteRepository) : ViewModel() {
    private var status: SingleLiveEvent<Status>? = null
    private var statusObserver: DisposableObserver<Status>? = null

    fun getStatus() {
        if (statusObserver != null && !statusObserver!!.isDisposed) {
            statusObserver!!.dispose()
        }
        statusObserver = statusRemoteRepository.getStatus()
    }

    /**
     * Unlike the other setup methods, this one passes only a context and no parent view.
     */
    fun init(context: Context) {
        statusRemoteRepository.init(context)
    }

    fun getStatusObservable(): MutableLiveData<Status> {
        if (status == null) {
            status = statusRemoteRepository.getStatusObservable()
        }
        // The cast only widens the cached SingleLiveEvent to its MutableLiveData type.
        return status as MutableLiveData<Status>
    }

}
