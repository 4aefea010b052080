/*
 * Fetches the current user's status by posting the organization, user ID, user type, a fixed
 * subversion string, the language and a fixed need-user-data value of "1". The request runs on a
 * new thread, and a reply that passes ErrorHandler's check is published on the main thread to a
 * shared SingleLiveEvent. No loader is shown. init must come first so the error handler has a
 * context, and getStatusObservable must be called before a reply arrives, because onNext writes
 * through status!!.
 */
package com.bravenix.data.remote

import android.content.Context

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Status
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class StatusRemoteRepository(private val retroWs: RetroWs,
                             private val constant: Constant,
                             private val sessionManager: SessionManager,
                             private var errorHandler: ErrorHandler) {

    private var context: Context? = null
    /**
     * Created lazily by getStatusObservable; every getStatus call reports through this one
     * instance.
     */
    private var status: SingleLiveEvent<Status>? = null

    fun init(context: Context) {
        this.context = context
        errorHandler.init(this.context!!)
    }

    fun getStatusObservable(): SingleLiveEvent<Status> {
        if (status == null)
            status = SingleLiveEvent()
        return status as SingleLiveEvent<Status>
    }

    /**
     * The body is rebuilt on each call, so a retry picks up session values that changed in the
     * meantime.
     */
    fun getStatus(): DisposableObserver<Status> {
        val body = HashMap<String, String>()
        body.put(constant.KEY_USER_ORGANIZATION_KEY, sessionManager.getStringDetail(constant.KEY_ORGANIZATION))
        body.put(constant.KEY_USER_ID, sessionManager.getStringDetail(constant.KEY_USER_ID))
        body.put(constant.KEY_USER_TYPE, constant.USER_TYPE)
        // The subversion is a hard-coded literal rather than a session value, so every request
        // sends the same string.
        body.put(constant.KEY_SUBVERSION, "1.0.15")
        body.put(constant.KEY_LANGUAGE, sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE))
        body.put(constant.KEY_NEED_USER_DATA, "1")

        return retroWs.getStatus(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Status>() {
                    override fun onComplete() {}

                    override fun onNext(response: Status) {
                        if (errorHandler.isValidApiResponse(response))
                            status!!.value = response
                    }

                    // On a retryable error the method calls itself, which builds a new request and
                    // subscription independent of the observer already returned.
                    override fun onError(e: Throwable) {
                        if (errorHandler.isToRecallApi(e))
                            getStatus()
                    }
                })
    }
}
