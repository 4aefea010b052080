/*
 * Requests the road distance from one or several origins to a destination and publishes each
 * response to one shared SingleLiveEvent. init supplies the context used to read the key resource
 * and the optional parent that hosts the loader. getDistanceObservable must be called before a
 * response arrives, because the success handler writes through the lazily created event. Each
 * response is tagged with whether it serves an ETA lookup and with its start position, so one
 * event carries both kinds of result.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.google.android.gms.maps.model.LatLng
import com.bravenix.R
import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Distance
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.Locale

/**
 * Class to handle the methods to call distance ws api
 */
class DistanceRemoteRepository(
    private var retroWs: RetroWs,
    private var constant: Constant,
    private var sessionManager: SessionManager,
    private val loader: Loader
) {

    /**
     * Shared by all getDistance calls; consumers tell ETA results from ordinary ones by the flag
     * set on each response.
     */
    private var distance: SingleLiveEvent<Distance>? = null

    private var context: Context? = null

    private var parent: ViewGroup? = null


    /**
     * methods called on class initialization
     */
    fun init(context: Context, parent: ViewGroup?) {
        this.context = context
        this.parent = parent
    }


    /**
     * method called to hit get distance api. Any parameter you wanted to send to server
     * please add in this method
     */
    fun getDistance(
        requestParams: HashMap<String, Any>, isForEta: Boolean,
        multipleOrigins: String? = null
    ): DisposableObserver<Distance> {
        // A multipleOrigins string replaces the single origin; otherwise KEY_ORIGIN must hold a
        // LatLng. Locale.ENGLISH keeps a dot as the decimal separator, so LatLng(12.5, 77.25)
        // becomes "12.5,77.25" in any device locale.
        val origins: String =
            if (multipleOrigins == null)
                String.format(
                    Locale.ENGLISH,
                    "%s,%s",
                    (requestParams[constant.KEY_ORIGIN] as LatLng).latitude,
                    (requestParams[constant.KEY_ORIGIN] as LatLng).longitude
                )
            else
                multipleOrigins
        // KEY_DESTINATION must be a LatLng, or the cast throws before any request is sent.
        val destination = String.format(
            Locale.ENGLISH,
            "%s,%s",
            (requestParams[constant.KEY_DESTINATION] as LatLng).latitude,
            (requestParams[constant.KEY_DESTINATION] as LatLng).longitude
        )
        // init must have run first, since the context is read with !!.
        val key = context!!.getString(R.string.lbl_google_api_key)
        val singular = "false"
        val units = "metric"
        // Falls back to "en" when the session holds no default language.
        val lang =
            if (sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE).isNotEmpty())
                sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
            else
                "en"
        // ETA lookups run without the loader; ordinary requests show it only when a parent was
        // given.
        parent?.let {if (!isForEta) loader.showOnViewGroup(it,false)}
        return retroWs.getDistance(origins, destination, key, singular, units, lang)
            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .doOnError { parent?.let {if(!isForEta) loader.hideOnViewGroup(it,false)} }
            .subscribeWithDisposable { success ->
                parent?.let {if(!isForEta) loader.hideOnViewGroup(it,false)}
                success.run { success.isForEta = isForEta }
                // KEY_ORIGIN is cast again here even when multipleOrigins was used, so the map
                // must still hold a LatLng origin in that case.
                success.startPosition = requestParams[constant.KEY_ORIGIN] as LatLng
                // Responses are delivered on the main thread, so setting value directly is
                // allowed.
                success.run { distance!!.value = success }
            }
    }

    /**
     * Creates new instance of @SingleLiveEvent<Distance>
     * @return SingleLiveEvent<Distance>
     */
    fun getDistanceObservable(): SingleLiveEvent<Distance> {
        if (distance == null)
            distance = SingleLiveEvent()
        return distance!!
    }

    /**
     * Subscribes with an observer that hands every response to bodyParam; errors are ignored
     */
    private fun <T : Observable<Distance>> T.subscribeWithDisposable(bodyParam: (t: Distance) -> Unit): DisposableObserver<Distance> {
        // Because onError does nothing, a failed request publishes nothing to the distance event.
        return this.subscribeWith(object : DisposableObserver<Distance>() {
            override fun onNext(success: Distance) {
                bodyParam(success)
            }

            override fun onError(error: Throwable) {
            }

            override fun onComplete() {}
        })

    }
}
