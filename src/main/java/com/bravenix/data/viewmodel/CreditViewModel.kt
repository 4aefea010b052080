/*
 * Wraps CreditRemoteRepository for the UI. It forwards init, exposes the repository's credit event
 * as LiveData, and triggers credit-usage status checks. Each check replaces and cancels the
 * previous one.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Credit
import com.bravenix.data.remote.CreditRemoteRepository

import io.reactivex.observers.DisposableObserver

/**
 *  To manage CreditRemoteRepository data.*/

class CreditViewModel (private var creditRemoteRepository: CreditRemoteRepository):ViewModel() {

    private var credit : SingleLiveEvent<Credit>? = null
    private var creditObserver: DisposableObserver<Credit>? = null

    fun getCreditObservable(): MutableLiveData<Credit> {
        if (credit == null) {
            // The repository's event is fetched on the first call and reused afterwards.
            credit = creditRemoteRepository.getCreditObservable()
        }
        return credit!!
    }

    fun init(context: Context, parent: ViewGroup) {
        creditRemoteRepository.init(context, parent)
    }

    fun creditUsageStatus() {
        // Repeated calls never run in parallel, because any unfinished check is disposed before a
        // new one starts.
        if (creditObserver != null && creditObserver?.isDisposed==false) {
            creditObserver!!.dispose()
        }
        creditObserver = creditRemoteRepository.creditUsageStatus()
    }
}
