/*
 * Thin view-model layer over AddressRemoteRepository that forwards init, starts address lookups by
 * coordinates and exposes the repository's address event as LiveData. Only one lookup is kept
 * alive at a time, and onCleared disposes it when the view model is destroyed.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Address
import com.bravenix.data.remote.AddressRemoteRepository

import io.reactivex.observers.DisposableObserver

/**
 *  To manage AddressRemoteRepository data.*/

class AddressViewModel(private var addressRemoteRepository: AddressRemoteRepository) : ViewModel() {
    private var address: SingleLiveEvent<Address>? = null
    private var addressObserver: DisposableObserver<Address>? = null

    fun getAddressObservable(): MutableLiveData<Address> {
        if (address == null) {
            // Taken from the repository on the first call and reused after that, so every caller
            // observes the same object.
            address = addressRemoteRepository.getAddressObservable()
        }
        return address as MutableLiveData<Address>
    }

    fun init(context: Context, parent: ViewGroup) {
        addressRemoteRepository.init(context, parent)
    }

    fun getAddress(latitude: Double, longitude: Double) {
        // Disposing the pending lookup first stops a slower earlier response from being delivered
        // after a newer one.
        if (addressObserver != null) {
            if (!addressObserver!!.isDisposed) {
                addressObserver!!.dispose()
            }
        }
        addressObserver = addressRemoteRepository.getAddress(latitude, longitude)
    }

    override fun onCleared() {
        addressObserver?.dispose()
        super.onCleared()
    }
}
