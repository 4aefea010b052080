/*
 * Turns connectivity broadcasts into a stream of Boolean connection states. Each subscription
 * registers its own receiver for the connectivity action. Every broadcast asks the owning
 * NetworkReceiver whether the device is connected and emits that answer, and disposing the
 * subscription unregisters the receiver.
 */
package com.bravenix.config.network

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager.CONNECTIVITY_ACTION

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class NetworkObservableOnSubscribe(
    val receiver: NetworkReceiver,
    private val context: Context
) : ObservableOnSubscribe<kotlin.Boolean> {

    @SuppressLint("InlinedApi")
    override fun subscribe(emitter: ObservableEmitter<kotlin.Boolean>) {
        val networkUpdates = NetworkUpdate(this, emitter)
        val filter = IntentFilter().apply {
            addAction(CONNECTIVITY_ACTION)
        }
        context.registerReceiver(networkUpdates, filter)
        // Runs on dispose or completion, so the broadcast receiver stays registered only as long
        // as its subscriber.
        emitter.setCancellable { context.unregisterReceiver(networkUpdates) }
    }

    class NetworkUpdate(
        private val subscriber: NetworkObservableOnSubscribe,
        private val emitter: ObservableEmitter<kotlin.Boolean>
    ) : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            val connected = subscriber.receiver.isConnected(context)
            emitter.onNext(connected)
        }

    }
}
