/*
 * Sends a user's support comment to the remote service and publishes the validated reply through a
 * single-shot live event. init must run first to give the error handler its context and to supply
 * the layout that hosts the loader. getSupportObservable must be called before a reply arrives,
 * because the reply callback writes into the event with a non-null assertion. Requests run on a
 * new thread, and results come back on the main thread, where the loader is hidden and the event
 * is updated.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Support
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class SupportRemoteRepository(
    // Instance of RetroWs to consume web services
    private val retroWs: RetroWs,
    // Instance of Constant class holding all the constants field
    private val constant: Constant,
    // Instance of SessionManager to manage user sessions
    private val sessionManager: SessionManager,
    // Instance of ErrorHandler to handle api errors
    private var errorHandler: ErrorHandler,
    // Instance of loader to show loader
    private var loader: Loader
) {
    // Instance of Context is responsible for housekeeping of this class
    private var context: Context? = null

    // View holding support activity layout
    private var parent: ViewGroup? = null

    /**
     * Stays null until getSupportObservable creates it, and every reply is written into this one
     * instance.
     */
    private var support: SingleLiveEvent<Support>? = null

    // Initializing instances and other important data that must be present
    fun init(context: Context, parent: ViewGroup) {
        this.context = context
        this.parent = parent
        // The error handler gets its context here, so init has to run before any submitResponse
        // call.
        errorHandler.init(context)
    }

    /* function is used to submit the user response to the remote database.
             * @param response user response entered by the user to be submitted
             * @return returnt the observaable of support to observer */
    fun submitResponse(response: String): DisposableObserver<Support> {
        // Organisation, language and user id come from the stored session, and the comment is the
        // only value the caller supplies.
        val requestData = HashMap<String, String>()
        requestData[constant.KEY_USER_ORGANIZATION_KEY] =
            sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        requestData[constant.KEY_LANGUAGE] =
            sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        requestData[constant.KEY_USER_ID] = sessionManager.getStringDetail(constant.KEY_USER_ID)
        requestData[constant.KEY_COMMENT] = response
        //we should show the loader only if the view is set
        if (parent != null)
            loader.showOnViewGroup(parent!!)
        return retroWs.submitResponse(requestData)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Support>() {
                override fun onNext(t: Support) {
                    //we should hide the loader only if the view is set
                    if (parent != null)
                        loader.hideOnViewGroup(parent!!)
                    if (errorHandler.isValidApiResponse(t))
                        support!!.value = t
                }

                override fun onError(e: Throwable) {
                    //we should hide the loader only if the view is set
                    if (parent != null)
                        loader.hideOnViewGroup(parent!!)
                    // When the handler asks for a recall, the same comment is sent again through a
                    // fresh call, which shows the loader once more.
                    if (errorHandler.isToRecallApi(e))
                        submitResponse(response)
                }

                override fun onComplete() {
                }
            })

    }
    /* getter for the observable, created on first use
         * @return returns an instance of support observable  */
    fun getSupportObservable(): SingleLiveEvent<Support> {
        // Created lazily, so the caller and the reply callback share the same event instance.
        if (support == null)
            support = SingleLiveEvent()
        return support!!
    }

}
