/*
 * Holds an Observable of connection states fed by NetworkObservableOnSubscribe, and tells whether
 * the active network is currently connected.
 */
package com.bravenix.config.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import io.reactivex.Observable

class NetworkReceiver(context: Context) {

    var networkUpdateObservable: Observable<Boolean> =
        Observable.create(NetworkObservableOnSubscribe(this, context))

    fun isConnected(context: Context?): Boolean {
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        // A missing active network counts as disconnected, giving false.
        return activeNetwork != null && activeNetwork.isConnected
    }
}
