/*
 * Sends tracking and driver-detail requests for a trip through TrackingRemoteRepository and
 * exposes one cached Tracking LiveData. The two kinds of request keep separate DisposableObserver
 * fields. A new tracking request cancels only an earlier tracking request, and a new driver-detail
 * request cancels only an earlier driver-detail request.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Tracking
import com.bravenix.data.remote.TrackingRemoteRepository
import com.bravenix.service.dashboard.TripParams

import io.reactivex.observers.DisposableObserver

class TrackingViewModel(private val trackingRemoteRepository: TrackingRemoteRepository) : ViewModel() {

    private var tracking: SingleLiveEvent<Tracking>? = null
    private var trackingObserver: DisposableObserver<Tracking>? = null
    /**
     * Kept apart from trackingObserver so the two calls never dispose each other's request.
     */
    private var driverDetailObserver: DisposableObserver<Tracking>? = null

    fun getTrackingDetail(tripParams: TripParams){
        if (trackingObserver != null) {
            if (!trackingObserver!!.isDisposed) {
                trackingObserver!!.dispose()
            }
        }
        trackingObserver = trackingRemoteRepository.getTrackingDetail(tripParams)
    }

    fun getDriverDetail(tripParams: TripParams){
        if (driverDetailObserver != null) {
            if (!driverDetailObserver!!.isDisposed) {
                driverDetailObserver!!.dispose()
            }
        }
        driverDetailObserver = trackingRemoteRepository.getDriverDetail(tripParams)
    }

    /**
     * Fetched from the repository on first use and reused afterwards.
     */
    fun getTrackingObservable(): MutableLiveData<Tracking> {
        if(tracking==null){
            tracking = trackingRemoteRepository.getTrackingObservable()
        }
        return tracking!!
    }

    fun init(context: Context, parent: ViewGroup){
        return trackingRemoteRepository.init(context,parent)
    }
}
