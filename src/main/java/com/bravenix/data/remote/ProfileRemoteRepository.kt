/*
 * Sends a profile update to the backend and, when the response is valid, mirrors the submitted
 * fields into the session before publishing the result through a single-event live object. Callers
 * take the observable and call init with a context and parent view before saving. saveProfile
 * merges session defaults with the caller's fields, shows the loader, runs the call on a new
 * thread and handles the outcome on the main thread. The session is the shared state: it supplies
 * the organization and language and receives the saved profile fields.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Profile
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

/**
 * ProfileRemoteRepository class used as central API call point to Backend server
 */
class ProfileRemoteRepository(private val retroWs: RetroWs,
                              private  var constant: Constant,
                              private  var sessionManager: SessionManager,
                              private  var errorHandler: ErrorHandler,
                              private  var loader: Loader){

    /**
     * Created lazily by getProfileObservable; onNext writes through it with !!, so that getter
     * must be called before a response arrives.
     */
    private var profile: SingleLiveEvent<Profile>? = null
    private lateinit var  context:Context
    /**
     * Stays null until init runs, and while null saveProfile neither shows nor hides the loader.
     */
    private var parent:ViewGroup? = null

    /**
     * Returns the update profile view model object
     */
    fun getProfileObservable(): SingleLiveEvent<Profile> {
        if (this.profile == null) {
            this.profile = SingleLiveEvent()
        }
        return this.profile!!
    }

    /**
     * Set the context and parent view to this class and init the error handler object
     */
    fun init(context: Context, parent: ViewGroup){
        this.context = context
        this.parent = parent

        errorHandler.init(context)
    }

    /**
     * API call to perform profile update to Backend server
     */
    fun saveProfile(params: HashMap<String, String>): DisposableObserver<Profile> {
        val requestParams = HashMap<String, String>()
        // Organization and language are read from the session on every call, so a repeat call
        // picks up any change made since the first.
        requestParams[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        requestParams[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        requestParams[constant.KEY_USER_TYPE] = constant.USER_TYPE
        // putAll runs after the defaults, so a caller entry under the same key replaces them; a
        // KEY_LANGUAGE entry in params overrides the session language.
        requestParams.putAll(params)

        //if loader is enabled show it
        if (this.parent != null) {
            this.loader.showOnViewGroup(this.parent!!)
        }
        // Subscribes at once; the returned observer lets the caller dispose the request, and
        // callbacks run on the main thread.
        return retroWs.saveProfile(requestParams)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object: DisposableObserver<Profile>() {
                override fun onComplete() {

                }

                override fun onNext(t: Profile) {
                    if (errorHandler.isValidApiResponse(t)) {
                        // The values written to the session are the ones submitted, not the
                        // server's; a key missing from params makes the map lookup return null,
                        // and that null is what gets stored.
                        sessionManager.setStringDetail(
                            constant.KEY_EMAIL,
                            requestParams[constant.KEY_EMAIL]
                        )
                        sessionManager.setStringDetail(
                            constant.KEY_MOBILE,
                            requestParams[constant.KEY_MOBILE]
                        )
                        sessionManager.setStringDetail(
                            constant.KEY_NAME,
                            requestParams[constant.KEY_NAME]
                        )
                        sessionManager.setStringDetail(
                            constant.KEY_FIRST_NAME,
                            requestParams[constant.KEY_FIRST_NAME]
                        )
                        sessionManager.setStringDetail(
                            constant.KEY_LAST_NAME,
                            requestParams[constant.KEY_LAST_NAME]
                        )
                        sessionManager.setStringDetail(
                            constant.KEY_PROFILE_PIC,
                            requestParams[constant.KEY_PROFILE_PIC]
                        )
                        sessionManager.setStringDetail(
                            constant.KEY_PHONE_CODE,
                            requestParams[constant.KEY_PHONE_CODE]
                        )
                        // The event is published after the session writes, so observers reading
                        // the session in response see the new values.
                        profile!!.value = t
                    } else {
                        //if loader is visible disable it
                        if (parent != null)
                            // The loader is hidden here only on the rejected-response branch.
                            loader.hideOnViewGroup(parent!!)
                    }
                }

                override fun onError(e: Throwable) {
                    if (parent != null)
                        loader.hideOnViewGroup(parent!!)
                    if (errorHandler.isToRecallApi(e)) {
                        // A repeat call passes the original params, so the request is rebuilt with
                        // fresh session defaults and the loader is shown again; the observer it
                        // returns is not kept here.
                        saveProfile(params)
                    }
                }
            })
    }
}
