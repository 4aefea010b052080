/*
 * Sends a password change for the session's organization and language and delivers accepted
 * replies through one shared, lazily created event holder. The expected order is init, which
 * supplies the loader's view group, then getPasswordObservable, then changePassword. The holder
 * must exist before a reply arrives, because onNext reads it with !!. The request is subscribed on
 * a new thread and observed on the main thread, where the loader is hidden and the reply
 * validated. Errors the error handler marks as recallable resend the same current and new
 * password.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Password
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class PasswordRemoteRepository (private var retroWs: RetroWs, private var constant: Constant, private var sessionManager: SessionManager, private var errorHandler: ErrorHandler,
                                    private var loader: Loader
){

    private var context: Context? = null
    private var parent: ViewGroup? = null
    private var password: SingleLiveEvent<Password>? = null



    /**
     * Both passwords are placed in the input map unchanged, next to the organization and language
     * read from the session store.
     */
    fun changePassword(currentPassword: String,
                       newPassword: String): DisposableObserver<Password> {
        val input: MutableMap<String, String> = HashMap()
        input[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        input[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        input[constant.KEY_CURRENT_PASSWORD] = currentPassword
        input[constant.KEY_NEW_PASSWORD] = newPassword

        if (parent != null)
            loader.showOnViewGroup(parent!!)

        return retroWs.changePassword(input)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Password>() {
                // The loader is hidden before validation, so a rejected reply still clears it.
                // Only replies that the error handler accepts reach observers.
                override fun onNext(t: Password) {
                    if (parent != null)
                        loader.hideOnViewGroup(parent!!)
                    if (errorHandler.isValidApiResponse(t))
                        password!!.setValue(t)
                }

                override fun onComplete() {
                }

                // A retry calls changePassword with the captured arguments, so it sends the same
                // passwords and starts a new observer.
                override fun onError(e: Throwable) {
                    if (parent != null)
                        loader.hideOnViewGroup(parent!!)
                    if (errorHandler.isToRecallApi(e))
                        changePassword(currentPassword, newPassword)
                }
            })
    }

    /**
     * It is created on first use and returned on every later call, so all observers share one
     * holder.
     */
    fun getPasswordObservable(): SingleLiveEvent<Password> {
        if (password == null)
            password = SingleLiveEvent()
        return password!!
    }

    /**
     * Without this call parent stays null, and changePassword shows and hides no loader.
     */
    fun init(context: Context, parent: ViewGroup) {
        this.context = context
        this.parent = parent
        errorHandler.init(context)
    }

}
