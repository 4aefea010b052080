/*
 * Requests a route for a map of parameters through the repository, restarting any route request
 * still in flight. It exposes the repository's route holder, which is looked up once and cached.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Route
import com.bravenix.data.remote.RouteRemoteRepository

import io.reactivex.observers.DisposableObserver

import java.util.HashMap

class RouteViewModel(private val routeRemoteRepository: RouteRemoteRepository) : ViewModel() {

    private var route: SingleLiveEvent<Route>? = null
    private var routeObserver: DisposableObserver<Route>? = null

    /**
     * The parameter values are typed Any and are handed to the repository unchanged. A previous,
     * undisposed request is cancelled first.
     */
    fun getRoute(requestParams: HashMap<String, Any>) {
        if (routeObserver != null && !routeObserver!!.isDisposed) {
            routeObserver!!.dispose()
        }
        routeObserver = routeRemoteRepository.getRoute(requestParams)
    }

    /**
     * The parent may be null here and is passed on as given.
     */
    fun init(context: Context, parent: ViewGroup?) {
        this.routeRemoteRepository.init(context, parent)
    }

    fun getRouteObservable(): MutableLiveData<Route> {
        if (route == null) {
            route = routeRemoteRepository.getRouteObservable()
        }
        // The cast only widens the cached SingleLiveEvent to its MutableLiveData type.
        return route as MutableLiveData<Route>
    }

}
