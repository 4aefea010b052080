/*
 * Sends an SMS to a number through the repository, keeping only the most recent send alive. It
 * also exposes the repository's SendSms holder, fetched on first access and cached.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.SendSms
import com.bravenix.data.remote.SendSmsRemoteRepository

import io.reactivex.observers.DisposableObserver

class SendSmsViewModel(private val sendSmsRemoteRepository: SendSmsRemoteRepository) : ViewModel() {
    
    private var sendSmsObserver: DisposableObserver<SendSms>? = null
    private var sendSms: SingleLiveEvent<SendSms>? = null

    /**
     * isNumberChanged defaults to false and is passed through as given. If a send is still
     * pending, its observer is disposed, so resending keeps only the new request live.
     */
    fun sendSms(number: String, isNumberChanged: Boolean = false) {
        if (sendSmsObserver != null && !sendSmsObserver!!.isDisposed) {
            sendSmsObserver!!.dispose()
        }
        sendSmsObserver = sendSmsRemoteRepository.sendSms(number,isNumberChanged)
    }

    /**
     * The cached SingleLiveEvent is returned through its MutableLiveData type.
     */
    fun getSendSmsObservable(): MutableLiveData<SendSms> {
        if (sendSms == null) {
            sendSms = sendSmsRemoteRepository.getSendSmsObservable()
        }
        return sendSms!!
    }

    fun init(context: Context, parent: ViewGroup) {
        sendSmsRemoteRepository.init(context, parent)
    }
    
}
