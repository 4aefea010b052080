/*
 * Caches one token LiveData from TokenRemoteRepository and forwards token updates to it. Each
 * update returns a DisposableObserver that is held here, so a newer update disposes the older one
 * before it starts.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Token
import com.bravenix.data.remote.TokenRemoteRepository

import io.reactivex.observers.DisposableObserver

class TokenViewModel(private val tokenRemoteRepository: TokenRemoteRepository) : ViewModel() {

    private var token: SingleLiveEvent<Token>? = null
    private var tokenObserver: DisposableObserver<Token>? = null

    /**
     * Read from the repository's tokenObservable property once, and later calls reuse the cached
     * object.
     */
    fun getTokenObservable(): MutableLiveData<Token> {
        if(token==null){
            token = tokenRemoteRepository.tokenObservable
        }
        return token!!
    }

    /**
     * parent is nullable and is passed through as given.
     */
    fun init(context: Context, parent: ViewGroup?){
        tokenRemoteRepository.init(context, parent)
    }

    fun updateToken(fcmToken: String) {
        if (tokenObserver != null) {
            if (!tokenObserver!!.isDisposed) {
                tokenObserver!!.dispose()
            }
        }
        tokenObserver = tokenRemoteRepository.updateToken(fcmToken)
    }
}
