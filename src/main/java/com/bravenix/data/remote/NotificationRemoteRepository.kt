/*
 * Fetches notifications for the session's organization and default language and delivers each
 * accepted response through one shared, lazily created event holder. The expected order is init,
 * which supplies the view group for the loader, then getNotificationObservable, then notification,
 * keeping the returned observer for disposal. The request runs on a new thread and its result
 * comes back on the main thread, where the loader is hidden and the holder updated. Responses the
 * error handler rejects are dropped, and errors it marks as recallable start a fresh request.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Notification
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class NotificationRemoteRepository(
    private var retroWs: RetroWs,
    private var constant: Constant,
    private var sessionManager: SessionManager,
    private var errorHandler: ErrorHandler,
    private var loader: Loader) {
    private var context: Context? = null
    private var parent: ViewGroup? = null
    private var notification: SingleLiveEvent<Notification>? = null

    /**
     * Created on the first call and reused after that, so every caller observes the same holder.
     * It must be called before a response arrives, because onNext reads the field with !!.
     */
    fun getNotificationObservable(): SingleLiveEvent<Notification> {
        if (notification == null)
            notification = SingleLiveEvent()
        return notification!!
    }

    /**
     * Until this runs, parent is null, so notification neither shows nor hides the loader.
     */
    fun init(context: Context, parent: ViewGroup) {
        this.context = context
        this.parent = parent
        errorHandler.init(context)
    }

    /**
     * Both request values are read from the session store on each call, so a retry picks up any
     * changed organization or language.
     */
    fun notification():DisposableObserver<Notification>{
        val input: MutableMap<String, String> = HashMap()
        input[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        input[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)

        if (parent != null)
            loader.showOnViewGroup(parent!!, false)

        return retroWs.notification(input)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Notification>(){
                override fun onComplete() {
                }

                // A recallable error calls notification again, which shows the loader and
                // subscribes a new observer.
                override fun onError(e: Throwable) {
                    if (parent != null)
                        loader.hideOnViewGroup(parent!!, false)
                    if (errorHandler.isToRecallApi(e))
                        notification()
                }

                // The loader is hidden before validation, so it is cleared even when the response
                // is rejected.
                override fun onNext(t: Notification) {
                    if (parent != null)
                        loader.hideOnViewGroup(parent!!, false)
                    if (errorHandler.isValidApiResponse(t))
                        notification!!.setValue(t)
                }

            })
    }
}
