/*
 * Loads service data through the repository and exposes it through a plain MutableLiveData holder,
 * not a one-shot event, fetched once and cached. Unlike the restart-on-call pattern used
 * elsewhere, getService ignores new calls while one is in flight. stopServiceCall is the only way
 * to cancel a running call.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.model.Service
import com.bravenix.data.remote.ServiceRemoteRepository

import io.reactivex.observers.DisposableObserver

class ServiceViewModel(private val serviceRemoteRepository: ServiceRemoteRepository) : ViewModel() {
    private var service: MutableLiveData<Service>? = null
    private var serviceObserver: DisposableObserver<Service>? = null

    fun getService() {
        // A call still in progress is left running instead of being restarted
        if (serviceObserver != null && !serviceObserver!!.isDisposed) {
            return
        }
        serviceObserver = serviceRemoteRepository.getService()
    }

    fun getServiceObservable(): MutableLiveData<Service> {
        if (service == null) {
            service = serviceRemoteRepository.getServiceObservable()
        }
        return service!!
    }

    /**
     * After disposal, isDisposed is true, so the next getService starts a fresh call. If no call
     * has been made yet, this does nothing.
     */
    fun stopServiceCall() {
        if (serviceObserver != null && !serviceObserver!!.isDisposed) {
            serviceObserver!!.dispose()
        }
    }

    /**
     * The parent may be null and is passed on unchanged.
     */
    fun init(context: Context, parent: ViewGroup?) {
        serviceRemoteRepository.init(context, parent)
    }
    
}
