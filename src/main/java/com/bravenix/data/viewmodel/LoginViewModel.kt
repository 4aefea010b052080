/*
 * Sends login requests through LoginRemoteRepository and exposes the Login result as LiveData. The
 * Address and login map go to the repository untouched, and the view model adds no checks of its
 * own.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Address
import com.bravenix.data.model.Login
import com.bravenix.data.remote.LoginRemoteRepository

import io.reactivex.observers.DisposableObserver

class LoginViewModel(private var loginRemoteRepository: LoginRemoteRepository) : ViewModel() {

    private var login: SingleLiveEvent<Login>? = null
    private var loginObserver: DisposableObserver<Login>? = null

    fun init(context: Context, parent: ViewGroup) {
        loginRemoteRepository.init(context, parent)
    }

    fun loginUser(address: Address, loginData: Map<String, String>) {
        // A login still in progress is disposed before the new one starts, so a double tap leaves
        // one active request.
        if (loginObserver != null) {
            if (!loginObserver!!.isDisposed) {
                loginObserver!!.dispose()
            }
        }
        loginObserver = loginRemoteRepository.loginUser(address, loginData)
    }

    fun getLoginObservable(): MutableLiveData<Login> {
        // Cached after the first call, so repeated lookups return the same holder.
        if (login == null) {
            login = loginRemoteRepository.getLoginObservable()
        }
        return login!!
    }
}
