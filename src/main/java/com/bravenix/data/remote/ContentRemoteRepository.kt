/*
 * Fetches a content page by id through retroWs.getContent and publishes each response that
 * errorHandler accepts to a SingleLiveEvent created on first request. The organization and
 * language are read from the session. init stores the context and the parent view and initializes
 * errorHandler, so it should run before getContent. A loader covers the parent while the request
 * runs, which happens on a new thread with results delivered on the main thread.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Content
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class ContentRemoteRepository(
        private var retroWs: RetroWs,
        private var constant: Constant,
        private var sessionManager: SessionManager,
        private var errorHandler: ErrorHandler,
        private var loader: Loader) {

    /**
     * When the parent is null, the loader is never shown or hidden.
     */
    private var parent: ViewGroup? = null
    private var context: Context? = null
    private var content: SingleLiveEvent<Content>? = null

    fun init(context: Context, parent: ViewGroup){
        this.context = context
        this.parent = parent
        errorHandler.init(context)
    }

     fun getContent(contentId:String): DisposableObserver<Content> {

        val map = HashMap<String, String>()
        // The organization and default language must already be stored in the session, because !!
        // throws when either value is null.
        map[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)!!
        map[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)!!
        map[constant.KEY_USER_TYPE] = constant.USER_TYPE
        map[constant.KEY_PAGE_ID] = contentId

        if(parent != null)
            loader.showOnViewGroup(parent!!)

        val subscription = retroWs.getContent(map)

        return subscription!!.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .retry { e: Throwable -> errorHandler.isToRecallApi(e) }
                .subscribeWith(object : DisposableObserver<Content>() {
                    override fun onError(e: Throwable) {
                        // Errors the handler asks to recall are retried upstream with the same
                        // page id; there is no retry limit here. Other errors hide the loader.
                        if(parent != null)
                            loader.hideOnViewGroup(parent!!)
                    }
                    override fun onNext(t: Content) {
                        if(parent != null)
                            loader.hideOnViewGroup(parent!!)
                        // A response the handler rejects still hides the loader but is not
                        // published, so observers receive nothing for it.
                        if(errorHandler.isValidApiResponse(t))
                            // getContentObservable must have been called before a response
                            // arrives, because it is the only place the event is created.
                            content!!.value=t
                    }
                    override fun onComplete() {

                    }
                })
    }

    fun getContentObservable():SingleLiveEvent<Content>{
        if(content==null)
            content = SingleLiveEvent()
        return content!!
    }

}
