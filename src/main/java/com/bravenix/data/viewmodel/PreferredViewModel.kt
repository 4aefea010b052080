/*
 * Sends a saved address to a remote repository as a preferred entry and exposes one cached
 * live-data holder for Preferred results. It keeps the observer of the last request so a new call
 * can cancel one still in flight.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Preferred
import com.bravenix.data.remote.PreferredRemoteRepository
import com.bravenix.service.address.SaveAddressResult

import io.reactivex.observers.DisposableObserver

class PreferredViewModel(private val preferredRemoteRepository: PreferredRemoteRepository) :
        ViewModel() {

    private var preferred: SingleLiveEvent<Preferred>? = null
    private var preferredObserver: DisposableObserver<Preferred>? = null

    fun getPreferredObservable(): MutableLiveData<Preferred> {
        if (preferred == null) {
            preferred = preferredRemoteRepository.getPreferredObservable()
        }

        return preferred!!
    }

    fun init(context: Context, parent: ViewGroup) {
        preferredRemoteRepository.init(context, parent)
    }

    /**
     * Disposing the earlier observer first stops it from receiving the result for the previous
     * address.
     */
    fun preferred(address: SaveAddressResult) {
        if (preferredObserver != null && !preferredObserver!!.isDisposed) {
            preferredObserver!!.dispose()
        }

        preferredObserver = preferredRemoteRepository.preferred(address)
    }
}
