/*
 * Starts a logout through LogoutRemoteRepository, which takes no arguments here, and exposes the
 * Logout result through the repository's cached event holder.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Logout
import com.bravenix.data.remote.LogoutRemoteRepository

import io.reactivex.observers.DisposableObserver

class LogoutViewModel(private var logoutRemoteRepository: LogoutRemoteRepository) : ViewModel() {

    private var logout: SingleLiveEvent<Logout>? = null
    private var logoutObserver: DisposableObserver<Logout>? = null

    fun init(context: Context, parent: ViewGroup) {
        logoutRemoteRepository.init(context, parent)
    }

    fun logoutUser() {
        // Two guards: skip when no logout has run yet, and skip dispose when the old observer
        // already finished or was disposed.
        if (logoutObserver != null) {
            if (!logoutObserver!!.isDisposed) {
                logoutObserver!!.dispose()
            }
        }
        logoutObserver = logoutRemoteRepository.logoutUser()
    }

    fun getLogoutObservable(): MutableLiveData<Logout> {
        // The first call stores the repository's holder, and each later call returns that stored
        // one.
        if (logout == null) {
            logout = logoutRemoteRepository.getLogoutObservable()
        }
        return logout!!
    }
}
