/*
 * Fetches preferred data for a saved address from the backend and publishes it through a
 * single-event live object. A caller first takes the observable and calls init with a context and
 * parent view. preferred then builds the request from session settings and the address, shows the
 * loader on the parent, runs the call on a new thread and delivers a valid result on the main
 * thread.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Preferred
import com.bravenix.service.address.SaveAddressResult
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

/**
 * PreferredRemoteRepository class used as central API call point to Backend server
 */
class PreferredRemoteRepository(
    private val retroWs: RetroWs,
    private val constant: Constant,
    private val sessionManager: SessionManager,
    private var errorHandler: ErrorHandler,
    private var loader: Loader
) {

    /**
     * Created lazily by getPreferredObservable; onNext writes through it with !!, so that getter
     * must be called before a response arrives.
     */
    private var preferred: SingleLiveEvent<Preferred>? = null
    private lateinit var context: Context
    /**
     * Stays null until init runs, and while null preferred neither shows nor hides the loader.
     */
    private var parent: ViewGroup? = null

    /**
     * Returns the update preferences view model object
     */
    fun getPreferredObservable(): SingleLiveEvent<Preferred> {
        if (this.preferred == null) {
            this.preferred = SingleLiveEvent()
        }
        return this.preferred!!
    }

    /**
     * Set the context and parent view to this class and init the error handler object
     */
    fun init(context: Context, parent: ViewGroup) {
        this.context = context
        this.parent = parent

        // Binds the error handler to the context it later uses to validate responses and decide
        // whether to call again.
        errorHandler.init(context)
    }

    /**
     * API call to fetch the preferred data for the given address from Backend server
     */
    fun preferred(address: SaveAddressResult): DisposableObserver<Preferred> {
        val preferredParams = HashMap<String, String>()
        preferredParams[constant.KEY_USER_ORGANIZATION_KEY] =
            sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        preferredParams[constant.KEY_LANGUAGE] =
            sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        // Coordinates go out as Double.toString text, so a latitude of 12.5 is sent as "12.5".
        preferredParams[constant.KEY_PICK_LAT] = address.address.latitude.toString()
        preferredParams[constant.KEY_PICK_LON] = address.address.longitude.toString()
        preferredParams[constant.KEY_COUNTRY_CODE] = address.address.countryCode

        //if loader is enabled show it
        if (this.parent != null) {
            this.loader.showOnViewGroup(this.parent!!, false)
        }
        // Subscribes at once; the returned observer lets the caller dispose the request, and every
        // callback runs on the main thread.
        return retroWs.preferred(preferredParams)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Preferred>() {
                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    //if loader is visible disable it
                    if (parent != null) {
                        loader.hideOnViewGroup(parent!!, false)
                    }
                    if (errorHandler.isToRecallApi(e)) {
                        // A repeat call rebuilds the params from the current session and shows the
                        // loader again, and the observer it returns is not kept here.
                        preferred(address)
                    }
                }

                override fun onNext(t: Preferred) {
                    //if loader is visible disable it
                    if (parent != null) {
                        // The loader is hidden before validation, so it goes away for both
                        // accepted and rejected responses.
                        loader.hideOnViewGroup(parent!!, false)
                    }
                    if (errorHandler.isValidApiResponse(t)) {
                        preferred!!.value = t
                    }
                }

            })
    }
}
