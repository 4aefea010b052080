/*
 * Fetches page content for the session's organization, default language and the fixed user type
 * from Constant, and delivers accepted responses through one shared, lazily created event holder.
 * Call init first to supply the loader's view group, then getPagesObservable, then pages, and keep
 * the returned observer for disposal. The request runs on a new thread and its result comes back
 * on the main thread. There the loader is hidden and the response is checked by the error handler
 * before it is published. Errors the handler marks as recallable repeat the request.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Pages
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class PagesRemoteRepository(
    private var retroWs: RetroWs,
    private var constant: Constant,
    private var sessionManager: SessionManager,
    private var errorHandler: ErrorHandler,
    private var loader: Loader) {

    private var context: Context? = null
    private var parent: ViewGroup? = null
    private var pages: SingleLiveEvent<Pages>? = null

    /**
     * The holder is created once and shared. Call this before pages gets a response, because
     * onNext reads the field with !!.
     */
    fun getPagesObservable(): SingleLiveEvent<Pages> {
        if (pages == null)
            pages = SingleLiveEvent()
        return pages!!
    }

    /**
     * If this is skipped, parent stays null and the loader calls are left out.
     */
    fun init(context: Context, parent: ViewGroup) {
        this.context = context
        this.parent = parent
        errorHandler.init(context)
    }

    fun pages(): DisposableObserver<Pages> {
        val input: MutableMap<String, String> = HashMap()
        input[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        input[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        // Unlike the organization and language, the user type comes from Constant and not from the
        // session store.
        input[constant.KEY_USER_TYPE] = constant.USER_TYPE

        if (parent != null)
            loader.showOnViewGroup(parent!!)

        return retroWs.pages(input)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Pages>(){
                override fun onComplete() {
                }

                // A recallable error calls pages again, which rebuilds the input and shows the
                // loader once more.
                override fun onError(e: Throwable) {
                    if (parent != null)
                        loader.hideOnViewGroup(parent!!)
                    if (errorHandler.isToRecallApi(e))
                        pages()
                }

                // The loader is hidden before validation, so a rejected response still clears it.
                override fun onNext(t: Pages) {
                    if (parent != null)
                        loader.hideOnViewGroup(parent!!)
                    if (errorHandler.isValidApiResponse(t))
                        pages!!.setValue(t)
                }

            })
    }
}
