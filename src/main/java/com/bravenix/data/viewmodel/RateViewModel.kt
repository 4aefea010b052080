/*
 * Sends a driver rating built from trip parameters to a remote repository and exposes one cached
 * live-data holder for Rate results. Only the latest rating request keeps its observer; starting
 * another disposes the previous one if it is still active.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Rate
import com.bravenix.data.remote.RateRemoteRepository
import com.bravenix.service.dashboard.TripParams

import io.reactivex.observers.DisposableObserver

class RateViewModel(private val rateRemoteRepository: RateRemoteRepository) : ViewModel() {

    private var rate: SingleLiveEvent<Rate>? = null
    private var rateObserver: DisposableObserver<Rate>? = null

    /**
     * Asks the repository for the holder only while the field is null.
     */
    fun getRateObservable(): MutableLiveData<Rate> {
        if (rate == null) {
            rate = rateRemoteRepository.getRateObservable()
        }

        return rate!!
    }

    fun init(context: Context, parent: ViewGroup) {
        rateRemoteRepository.init(context, parent)
    }

    fun rateDriver(tripParams: TripParams) {
        if (rateObserver != null && !rateObserver!!.isDisposed) {
            rateObserver!!.dispose()
        }

        rateObserver = rateRemoteRepository.rateDriver(tripParams)
    }

}
