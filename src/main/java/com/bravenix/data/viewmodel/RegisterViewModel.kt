/*
 * Submits a user registration, made of an address plus a map of form values, to a remote
 * repository. It exposes one cached live-data holder for Register results. A new registration
 * disposes the observer of any earlier one that is not yet disposed.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Address
import com.bravenix.data.model.Register
import com.bravenix.data.remote.RegisterRemoteRepository

import io.reactivex.observers.DisposableObserver

class RegisterViewModel(repository: RegisterRemoteRepository) : ViewModel() {

    /**
     * Holds the constructor's repository. Despite its capitalized name it is a field, and every
     * call below goes through it.
     */
    private val RegisterRemoteRepository = repository
    private var register: SingleLiveEvent<Register>? = null
    private var registerObserver: DisposableObserver<Register>? = null

    fun getRegisterObservable(): MutableLiveData<Register> {
        if (register == null) {
            register = RegisterRemoteRepository.getRegisterObservable()
        }

        return register!!
    }

    fun init(context: Context, parent: ViewGroup) {
        RegisterRemoteRepository.init(context, parent)
    }

    fun registerUser(address: Address, registerData: Map<String, String>) {
        if (registerObserver != null && !registerObserver!!.isDisposed) {
            registerObserver!!.dispose()
        }

        registerObserver = RegisterRemoteRepository.registerUser(address, registerData)
    }
}
