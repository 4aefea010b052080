/*
 * Books and cancels on-demand rides through OnDemandRemoteRepository, both with the same
 * TripParams type. Booking and cancelling each track their own observer, so one never disposes the
 * other. Both kinds of result are read through the single holder that getOnDemandObservable
 * returns.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.OnDemand
import com.bravenix.data.remote.OnDemandRemoteRepository
import com.bravenix.service.dashboard.TripParams

import io.reactivex.observers.DisposableObserver

class OnDemandViewModel(private var onDemandRemoteRepository: OnDemandRemoteRepository) :
    ViewModel() {

    private var onDemand: SingleLiveEvent<OnDemand>? = null
    private var onDemandObserver: DisposableObserver<OnDemand>? = null
    /**
     * Separate from onDemandObserver so that a cancel issued while a booking request is pending
     * leaves that booking's observer running.
     */
    private var cancelRideObserver: DisposableObserver<OnDemand>? = null

    fun init(context: Context, parent: ViewGroup) {
        onDemandRemoteRepository.init(context, parent)
    }

    fun onDemandRide(onDemandTripParams: TripParams) {
        // A second booking call disposes the earlier one, so only the latest booking request
        // remains active.
        if (onDemandObserver != null) {
            if (!onDemandObserver!!.isDisposed) {
                onDemandObserver!!.dispose()
            }
        }
        onDemandObserver = onDemandRemoteRepository.onDemandRide(onDemandTripParams)
    }

    /**
     * Same pattern as booking, but on its own field, so repeated cancels replace each other only.
     */
    fun cancelRide(onDemandTripParams: TripParams) {
        if (cancelRideObserver != null) {
            if (!cancelRideObserver!!.isDisposed) {
                cancelRideObserver!!.dispose()
            }
        }
        cancelRideObserver = onDemandRemoteRepository.cancelRide(onDemandTripParams)
    }

    fun getOnDemandObservable(): MutableLiveData<OnDemand> {
        // Cached after the first call; observers of booking and cancel results share this one
        // instance.
        if (onDemand == null) {
            onDemand = onDemandRemoteRepository.getOnDemandObservable()
        }
        return onDemand!!
    }
}
