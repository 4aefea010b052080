/*
 * Sends a logout request for the stored user and publishes a valid reply to a single live event.
 * As in the other repositories, init supplies the context for the error handler and the parent
 * that hosts the loader. getLogoutObservable creates the event that onNext writes to, so it must
 * be obtained before a reply arrives. The call runs on a new thread and delivers on the main
 * thread, and a recallable error starts the whole logout again.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Logout
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class LogoutRemoteRepository constructor(
    private val retroWs: RetroWs,
    private var constant: Constant,
    private val sessionManager: SessionManager,
    private var errorHandler: ErrorHandler,
    private var loader: Loader,
) {

    private var context: Context? = null
    private var parent: ViewGroup? = null
    private var logout: SingleLiveEvent<Logout>? = null

    /**
     * Creates the event lazily and returns the same instance on every call, so the view and the
     * response callback share it.
     */
    fun getLogoutObservable(): SingleLiveEvent<Logout> {
        if (logout == null)
            logout = SingleLiveEvent()
        return logout as SingleLiveEvent<Logout>
    }

    /**
     * Stores the parent that decides whether the loader is shown, and initialises the error
     * handler with the context.
     */
    fun init(context: Context, parent: ViewGroup) {
        this.context = context
        this.parent = parent
        errorHandler.init(context)
    }

    fun logoutUser(): DisposableObserver<Logout> {
        val params = HashMap<String, String>()
        // The request carries only the stored user id and default language, both read from the
        // session at call time.
        params[constant.KEY_USER_ID] = sessionManager.getStringDetail(constant.KEY_USER_ID)
        params[constant.KEY_LANGUAGE] =
            sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)

        // The loader appears only when a parent was given to init.
        if (parent != null)
            loader.showOnViewGroup(parent!!)

        return retroWs.logoutUser(params).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Logout>() {
                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    if (parent != null) {
                        loader.hideOnViewGroup(parent!!)
                    }
                    // Retry the request when the error handler asks for it
                    if (errorHandler.isToRecallApi(e)) {
                        // The retry reads the session again, so it sends whatever user id is
                        // stored at that moment.
                        logoutUser()
                    }
                }

                override fun onNext(t: Logout) {
                    // Invalid replies hide the loader; valid ones are only published to the event.
                    if (errorHandler.isValidApiResponse(t)) {
                        logout!!.value = t
                    } else {
                        if (parent != null) {
                            loader.hideOnViewGroup(parent!!)
                        }
                    }
                }
            })
    }
}
