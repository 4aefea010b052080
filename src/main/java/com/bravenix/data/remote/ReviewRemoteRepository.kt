/*
 * Fetches the signed-in user's reviews and hands them to the UI through one shared
 * SingleLiveEvent. init must run first to attach the context, the loader's view group and the
 * ErrorHandler. getReview then builds its fields from the session, sends the request off the main
 * thread and publishes valid replies on the main thread.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Reviews
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class ReviewRemoteRepository(private val retroWs: RetroWs, private val constant: Constant, private val sessionManager: SessionManager, private val errorHandler: ErrorHandler, private val loader: Loader) {

    private var context: Context? = null

    private var parent: ViewGroup? = null

    /**
     * getReviewObservable creates this lazily and then reuses it, so every observer watches the
     * same instance. It must exist before a reply arrives, because onNext dereferences it with !!.
     */
    private var review: SingleLiveEvent<Reviews>? = null

    fun getReviewObservable(): SingleLiveEvent<Reviews> {

        if (review == null) {

            review = SingleLiveEvent()

        }

        return review!!

    }

    fun getReview(): DisposableObserver<Reviews> {

        val requestParams = HashMap<String, String>()

        requestParams[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)

        requestParams[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)

        // The user's own id is sent under the driver-user-id key.
        requestParams[constant.KEY_DRIVER_USER_ID] = sessionManager.getStringDetail(constant.KEY_USER_ID)

        // With no parent set, no loader is shown, but the request still runs.
        parent?.run {

            loader.showOnViewGroup(this)

        }

        return retroWs.getReview(requestParams).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<Reviews>() {

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {

                // When the handler asks for a recall, the request is rebuilt from the current
                // session values and sent again.
                if (errorHandler.isToRecallApi(e))

                    getReview()

                else

                    parent?.run {

                        loader.hideOnViewGroup(this)

                    }

            }

            override fun onNext(t: Reviews) {

                parent?.run {

                    loader.hideOnViewGroup(this)

                }

                // The loader is hidden before the check, so it goes away even when the reply fails
                // validation and nothing is published.
                if (errorHandler.isValidApiResponse(t))

                    review!!.value = t

            }

        })

    }

    fun init(context: Context, parent: ViewGroup) {

        this.context = context

        this.parent = parent

        errorHandler.init(context)

    }

}
