/*
 * Wraps DistanceRemoteRepository for the UI. It forwards init, exposes the repository's distance
 * event as LiveData, and starts distance requests from caller-built parameters. A new request
 * cancels any that is still pending.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Distance
import com.bravenix.data.remote.DistanceRemoteRepository

import io.reactivex.observers.DisposableObserver

import java.util.HashMap

/**
 *  To manage DistanceRemoteRepository data.*/

class DistanceViewModel (private var distanceRemoteRepository: DistanceRemoteRepository):ViewModel() {

    private var distance : SingleLiveEvent<Distance>? = null
    private var distanceObserver: DisposableObserver<Distance>? = null

    fun getDistanceObservable(): MutableLiveData<Distance> {
        if (distance == null) {
            distance = distanceRemoteRepository.getDistanceObservable()
        }
        return distance as MutableLiveData<Distance>
    }

    /**
     * The parent may be null here, and it is passed to the repository unchanged.
     */
    fun init(context: Context, parent: ViewGroup?) {
        distanceRemoteRepository.init(context, parent)
    }

    /**
     * By default isForEta is false and multipleOrigins is null. All three arguments reach the
     * repository as given, so callers that only need a plain distance can pass requestParams
     * alone.
     */
    fun getDistance(requestParams: HashMap<String, Any>, isForEta : Boolean = false, multipleOrigins: String?=null) {
        if (distanceObserver != null && distanceObserver?.isDisposed==false) {
            distanceObserver!!.dispose()
        }
        distanceObserver = distanceRemoteRepository.getDistance(requestParams, isForEta, multipleOrigins)
    }
}
