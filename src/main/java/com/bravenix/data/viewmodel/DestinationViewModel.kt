/*
 * Wraps DestinationRemoteRepository for the UI. It forwards init, exposes the repository's
 * destination event as LiveData, and sends destination changes built from TripParams and an
 * address Result. Only one change request stays subscribed at a time.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Destination
import com.bravenix.data.remote.DestinationRemoteRepository
import com.bravenix.service.address.Result
import com.bravenix.service.dashboard.TripParams

import io.reactivex.observers.DisposableObserver

/**
 *  To manage DestinationRemoteRepository data.*/

class DestinationViewModel (private var destinationRemoteRepository: DestinationRemoteRepository):ViewModel() {

    private var destination : SingleLiveEvent<Destination>? = null
    private var destinationObserver: DisposableObserver<Destination>? = null
    private var multipleDestinationObserver: DisposableObserver<Destination>? = null

    fun getDestinationObservable(): MutableLiveData<Destination> {
        if (destination == null) {
            // Taken from the repository once and cached, so observers attached at different times
            // share the same event.
            destination = destinationRemoteRepository.getDestinationObservable()
        }
        return destination!!
    }

    fun init(context: Context, parent: ViewGroup) {
        destinationRemoteRepository.init(context, parent)
    }

    /**
     * Sends the new destination for the trip described by tripParams. The repository's returned
     * observer is stored so the next change can cancel it.
     */
    fun changeDestination(tripParams: TripParams, address: Result) {
        // Disposing an unfinished change first keeps an older destination response from arriving
        // after a newer one.
        if (destinationObserver != null && destinationObserver?.isDisposed==false) {
            destinationObserver!!.dispose()
        }
        destinationObserver = destinationRemoteRepository.changeDestination(tripParams, address)
    }
}
