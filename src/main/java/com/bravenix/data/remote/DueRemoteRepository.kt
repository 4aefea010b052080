/*
 * Sends due-status updates and due-clearing requests to the remote service, and puts each accepted
 * result on one shared event. init stores the context and the view that hosts the loading
 * indicator, and it must run before either request if the loader is to show. dueObservable must be
 * read before a response arrives, because both callbacks write through it. Each request merges
 * session values with the caller's parameters, runs on a new thread and is observed on the main
 * thread. It re-issues itself when the error handler asks for a recall.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Due
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class DueRemoteRepository internal constructor(private val retroWs: RetroWs,
                                               private val constant: Constant,
                                               private val sessionManager: SessionManager,
                                               private var errorHandler: ErrorHandler,
                                               private var loader: Loader
) {
    private var context: Context? = null
    /**
     * Created lazily by dueObservable and shared by both requests, so observers tell the two apart
     * through fromClearDue.
     */
    private var due: SingleLiveEvent<Due>? = null
    /**
     * Hosts the loading indicator; while it is null, no loader is shown or hidden.
     */
    private var parent: ViewGroup? = null

    fun init(context: Context, parent: ViewGroup) {
        this.context = context
        this.parent = parent
        errorHandler.init(context)
    }

    val dueObservable: SingleLiveEvent<Due>
        get() {
            if (due == null) {
                due = SingleLiveEvent()
            }
            return due!!
        }

    fun updateDueStatus(parameters: HashMap<String, String>): DisposableObserver<Due> {
        val hashMap = HashMap<String, String>()
        hashMap[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        hashMap[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        // putAll runs after the session defaults are set, so a caller value for the language or
        // organization key replaces the stored one.
        hashMap.putAll(parameters)
        if (parent != null) loader.showOnViewGroup(parent!!, false)
        return retroWs.updateDueStatus(hashMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Due>() {
                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                        if (parent != null) loader.hideOnViewGroup(parent!!, false)
                        // A recall repeats the request with the same caller parameters and
                        // rebuilds the session defaults.
                        if (errorHandler.isToRecallApi(e)) updateDueStatus(parameters)
                    }

                    override fun onNext(response: Due) {
                        if (parent != null) loader.hideOnViewGroup(parent!!, false)
                        if (errorHandler.isValidApiResponse(response)) {
                            // Set to false here and to true in clearDue, so a single observer can
                            // tell which request produced the value.
                            response.isFromClearDue = false
                            due!!.value = response
                        }
                    }
                })
    }


    fun clearDue(parameters: HashMap<String, String>, paymentTypeId: String? = null): DisposableObserver<Due> {
        val hashMap = HashMap<String, String>()
        // Unlike updateDueStatus, this request adds no language key.
        hashMap[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        hashMap.putAll(parameters)
        if (parent != null) loader.showOnViewGroup(parent!!, false)
        return retroWs.clearDue(hashMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Due>() {

                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                        if (parent != null) loader.hideOnViewGroup(parent!!, false)
                        // paymentTypeId is passed as null here, and clearDue does not use it when
                        // it builds the request.
                        if (errorHandler.isToRecallApi(e)) clearDue(parameters, null)
                    }

                    override fun onNext(response: Due) {
                        if (parent != null) loader.hideOnViewGroup(parent!!, false)
                        if (errorHandler.isValidApiResponse(response)) {
                            response.isFromClearDue = true
                            due!!.value = response
                        }
                    }
                })
    }
}
