/*
 * Passes password-change requests from the UI to a remote repository and exposes one cached
 * live-data holder for their results. Each request yields a disposable observer that is kept so
 * the next request can cancel it.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Password
import com.bravenix.data.remote.PasswordRemoteRepository

import io.reactivex.observers.DisposableObserver

class PasswordViewModel(private val passwordRemoteRepository: PasswordRemoteRepository) : ViewModel() {

    private var password: SingleLiveEvent<Password>? = null
    private var passwordObserver: DisposableObserver<Password>? = null

    /**
     * Takes the holder from the repository on the first call only, so every observer of this view
     * model shares one instance.
     */
    fun getPasswordObservable(): MutableLiveData<Password> {
        if (password == null) {
            password = passwordRemoteRepository.getPasswordObservable()
        }

        return password!!
    }

    fun init(context: Context, parent: ViewGroup) {
        passwordRemoteRepository.init(context, parent)
    }

    fun changePassword(currentPassword: String, newPassword: String) {
        if (passwordObserver != null && !passwordObserver!!.isDisposed) {
            passwordObserver!!.dispose()
        }

        passwordObserver = passwordRemoteRepository.changePassword(currentPassword, newPassword)
    }
}
