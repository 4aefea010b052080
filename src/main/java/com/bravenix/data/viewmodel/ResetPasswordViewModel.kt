/*
 * Starts password-reset requests through the repository and hands out the repository's result
 * holder for the screen to observe. Each new request replaces the last one: the stored observer
 * handle is disposed first, so at most one reset call is kept alive. The result holder is fetched
 * lazily on first access and then reused.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.ResetPassword
import com.bravenix.data.remote.ResetPasswordRemoteRepository

import io.reactivex.observers.DisposableObserver

import java.util.HashMap

class ResetPasswordViewModel(private val resetPasswordRemoteRepository: ResetPasswordRemoteRepository) : ViewModel() {

    private var resetPassword: SingleLiveEvent<ResetPassword>? = null
    private var resetPasswordObserver: DisposableObserver<ResetPassword>? = null

    /**
     * If this is called twice in quick succession, the first call's observer is disposed before
     * the second one starts, so only the second call's observer stays live.
     */
    fun resetPassword(resetPasswordData: HashMap<String, String>) {
        if (resetPasswordObserver != null && !resetPasswordObserver!!.isDisposed) {
            resetPasswordObserver!!.dispose()
        }
        resetPasswordObserver = resetPasswordRemoteRepository.resetPassword(resetPasswordData)
    }

    fun init(context: Context, parent: ViewGroup) {
        this.resetPasswordRemoteRepository.init(context, parent)
    }

    fun getResetPasswordObservable(): MutableLiveData<ResetPassword> {
        if (resetPassword == null) {
            resetPassword = resetPasswordRemoteRepository.getResetPasswordObservable()
        }
        return resetPassword!!
    }

}
