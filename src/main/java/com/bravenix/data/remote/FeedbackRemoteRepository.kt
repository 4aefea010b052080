/*
 * Submits a user comment to the remote service and puts an accepted reply on a lazily created
 * event. init must supply the host view for the loading indicator. getFeedbackObservable must be
 * called before a reply arrives, because onNext writes through it. The request is built from
 * stored session values plus the comment, subscribed on a new thread and observed on the main
 * thread.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Feedback
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class FeedbackRemoteRepository internal constructor(
        private val retroWs: RetroWs,
        private val constant: Constant,
        private val sessionManager: SessionManager,
        private var errorHandler: ErrorHandler,
        private var loader: Loader) {

    private var context: Context? = null
    private var feedback: SingleLiveEvent<Feedback>? = null
    private var parent: ViewGroup? = null

    fun init(context: Context, parent: ViewGroup) {
        this.context = context
        this.parent = parent
        errorHandler.init(context)
    }

    fun getFeedbackObservable(): SingleLiveEvent<Feedback> {
        if (feedback == null) feedback = SingleLiveEvent()
        return feedback!!
    }

    /**
     * The body holds the organization, language and user id from the session plus the comment; no
     * caller map is merged, so only the comment varies between calls.
     */
    fun submitFeedback(comment: String): DisposableObserver<Feedback> {
        val hashMap = HashMap<String, String>()
        hashMap[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        hashMap[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        hashMap[constant.KEY_USER_ID] = sessionManager.getStringDetail(constant.KEY_USER_ID)
        hashMap[constant.KEY_COMMENT] = comment
        if (parent != null) loader.showOnViewGroup(parent!!)
        return retroWs.submitFeedback(hashMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Feedback>() {
                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                        // A recall re-sends the same comment and shows the loader again on the
                        // host view.
                        if (errorHandler.isToRecallApi(e)) submitFeedback(comment)
                    }

                    override fun onNext(response: Feedback) {
                        // The loader is hidden only when validation fails; a valid reply is handed
                        // to observers while the loader is still shown.
                        if (errorHandler.isValidApiResponse(response)) {
                            feedback!!.value = response
                        } else if (parent != null) loader.hideOnViewGroup(parent!!)
                    }
                })
    }
}
