/*
 * Loads trips through TripsRemoteRepository and exposes one cached trips LiveData. Before each
 * getTrips call starts a new request, it disposes the prior request's DisposableObserver if that
 * is still live.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Trips
import com.bravenix.data.remote.TripsRemoteRepository

import io.reactivex.observers.DisposableObserver

class TripsViewModel(private val tripsRemoteRepository: TripsRemoteRepository) : ViewModel() {

    private var trips: SingleLiveEvent<Trips>?= null
    private var tripsObserver: DisposableObserver<Trips>? = null

    /**
     * Repeated calls leave only the newest request live.
     */
    fun getTrips(){
        if (tripsObserver != null) {
            if (!tripsObserver!!.isDisposed) {
                tripsObserver!!.dispose()
            }
        }
        tripsObserver = tripsRemoteRepository.getTrips()
    }

    /**
     * Returns the SingleLiveEvent type itself rather than MutableLiveData, and the repository is
     * asked only on the first call.
     */
    fun getTripsObservable(): SingleLiveEvent<Trips> {
        if(trips==null){
            trips = tripsRemoteRepository.getTripsObservable()
        }
        return trips!!
    }

    fun init(context: Context, parent: ViewGroup){
        return tripsRemoteRepository.init(context,parent)
    }
}
