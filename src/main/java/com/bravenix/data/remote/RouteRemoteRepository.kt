/*
 * Requests a driving route between two coordinates and publishes the parsed Route through one
 * shared SingleLiveEvent. init must run before getRoute, because getRoute reads the API key from
 * resources through the stored context. The request runs off the main thread, and the result is
 * delivered on the main thread, hiding the loader on the attached view group if there is one.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.google.android.gms.maps.model.LatLng
import com.bravenix.R
import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Route
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.Locale

class RouteRemoteRepository(private val retroWs: RetroWs, private val constant: Constant, private val sessionManager: SessionManager, private val loader: Loader) {

    private var context: Context? = null

    private var parent: ViewGroup? = null

    private var route: SingleLiveEvent<Route>? = null

    fun getRouteObservable(): SingleLiveEvent<Route> {

        if (route == null) {

            route = SingleLiveEvent()

        }

        return route!!

    }

    fun getRoute(requestParams: HashMap<String, Any>): DisposableObserver<Route> {

        // The map must hold LatLng values under KEY_ORIGIN and KEY_DESTINATION, or the casts
        // throw. %s prints each Double with toString, so LatLng(12.5, 77.25) becomes "12.5,77.25".
        val origin = String.format(Locale.ENGLISH, "%s,%s", (requestParams[constant.KEY_ORIGIN] as LatLng).latitude, (requestParams[constant.KEY_ORIGIN] as LatLng).longitude)

        val destination = String.format(Locale.ENGLISH, "%s,%s", (requestParams[constant.KEY_DESTINATION] as LatLng).latitude, (requestParams[constant.KEY_DESTINATION] as LatLng).longitude)

        val googleApiKey = context!!.getString(R.string.lbl_google_api_key)

        parent?.run {

            loader.showOnViewGroup(this, false)

        }

        // Travel mode is fixed to DRIVING. Way points are used only when the map contains that
        // key, and the value must then be a String.
        return retroWs.getRoute(origin, destination, googleApiKey, "DRIVING", if (requestParams.containsKey(constant.KEY_WAY_POINTS)) requestParams[constant.KEY_WAY_POINTS] as String else "").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableObserver<Route>() {

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {

                parent?.run {

                    loader.hideOnViewGroup(this, false)

                }

            }

            override fun onNext(t: Route) {

                parent?.run {

                    loader.hideOnViewGroup(this, false)

                }

                // Every reply is published as received, with no validity check. getRouteObservable
                // must have been called before this point.
                route!!.value = t

            }

        })

    }

    fun init(context: Context, parent: ViewGroup?) {

        this.context = context

        this.parent = parent

    }

}
