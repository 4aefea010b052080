/*
 * Submits a number and code for verification through VerifyNumberRemoteRepository and exposes a
 * cached VerifyNumber LiveData. Each verification keeps the returned DisposableObserver, so a
 * repeated submission first disposes the unfinished earlier one.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.VerifyNumber
import com.bravenix.data.remote.VerifyNumberRemoteRepository

import io.reactivex.observers.DisposableObserver

class VerifyNumberViewModel(private val verifyNumberRemoteRepository: VerifyNumberRemoteRepository) : ViewModel() {

    private var verifyNumber: SingleLiveEvent<VerifyNumber>? = null
    private var verifyNumberObserver: DisposableObserver<VerifyNumber>? = null

    /**
     * Cached after the first repository call, so every caller shares the same instance.
     */
    fun getVerifyNumberObservable(): MutableLiveData<VerifyNumber> {
        if(verifyNumber==null){
            verifyNumber = verifyNumberRemoteRepository.getVerifyNumberObservable()
        }
        return verifyNumber!!
    }

    fun init(context: Context, parent: ViewGroup){
        return verifyNumberRemoteRepository.init(context,parent)
    }

    /**
     * isEdit defaults to false, so callers that leave it out pass false to the repository.
     */
    fun verifyNumber(number: String, code:String, isEdit:Boolean = false) {
        if (verifyNumberObserver != null) {
            if (!verifyNumberObserver!!.isDisposed) {
                verifyNumberObserver!!.dispose()
            }
        }
        verifyNumberObserver = verifyNumberRemoteRepository.verifyNumber(number, code, isEdit)
    }
}
