/*
 * Forwards preferred-driver set and reset requests to a remote repository and exposes one cached
 * SingleLiveEvent for their PreferredDriver results. Both requests store their observer in the
 * same field. Starting either one disposes whichever of the two is still active.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.PreferredDriver
import com.bravenix.data.remote.PreferredDriverRemoteRepository

import io.reactivex.observers.DisposableObserver

class PreferredDriverViewModel(private val preferredDriverRemoteRepository: PreferredDriverRemoteRepository) :
        ViewModel() {

    private var preferredDriver: SingleLiveEvent<PreferredDriver>? = null
    private var preferredDriverObserver: DisposableObserver<PreferredDriver>? = null

    /**
     * Unlike the sibling view models, this getter returns the SingleLiveEvent type itself. It
     * reads the repository property only while the field is still null.
     */
    fun getPreferredDriverObservable(): SingleLiveEvent<PreferredDriver> {
        if (preferredDriver == null) {
            preferredDriver = preferredDriverRemoteRepository.preferredDriverObservable
        }

        return preferredDriver!!
    }

    fun init(context: Context, parent: ViewGroup) {
        preferredDriverRemoteRepository.init(context, parent)
    }

    fun setPreferredDriver(driverId: String) {
        if (preferredDriverObserver != null && !preferredDriverObserver!!.isDisposed) {
            preferredDriverObserver!!.dispose()
        }

        preferredDriverObserver = preferredDriverRemoteRepository.setPreferredDriver(driverId)
    }

    /**
     * position defaults to null and is passed to the repository unchanged.
     */
    fun resetPreferredDriver(driverId: String, position: Int? = null) {
        if (preferredDriverObserver != null && !preferredDriverObserver!!.isDisposed) {
            preferredDriverObserver!!.dispose()
        }

        preferredDriverObserver = preferredDriverRemoteRepository.resetPreferredDriver(driverId, position)
    }
}
