/*
 * Caches one support LiveData taken from SupportRemoteRepository and sends text responses through
 * that repository. Each submission returns a DisposableObserver that is kept here. The next
 * submission disposes the previous one first, so at most one request stays live.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Support
import com.bravenix.data.remote.SupportRemoteRepository

import io.reactivex.observers.DisposableObserver

class SupportViewModel(private val supportRemoteRepository: SupportRemoteRepository) : ViewModel() {

    private var support: SingleLiveEvent<Support>? = null
    private var supportObserver: DisposableObserver<Support>? = null

    /**
     * The repository is asked only on the first call, and later calls return the cached instance.
     */
    fun getSupportObservable(): MutableLiveData<Support> {
        if(support==null){
            support = supportRemoteRepository.getSupportObservable()
        }
        return support!!
    }

    fun init(context: Context, parent: ViewGroup){
        return supportRemoteRepository.init(context,parent)
    }

    fun submitResponse(response: String) {
        if (supportObserver != null) {
            if (!supportObserver!!.isDisposed) {
                supportObserver!!.dispose()
            }
        }
        supportObserver = supportRemoteRepository.submitResponse(response)
    }
}
