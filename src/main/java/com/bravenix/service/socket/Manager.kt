/*
 * Manages one shared TCP socket to the configured server: getSocket opens it synchronously, while
 * connect retries in the background after a fixed delay whenever isConnected finds no usable
 * socket. Once connected, a registration JSON built from the session is sent and an echo heartbeat
 * starts. All outgoing text goes through send, which writes on an IO thread, or for ride booking
 * first waits one second for a heartbeat reply event. The socket and disposable fields are shared
 * across RxJava threads, but only getSocket and the connect body lock on the Manager.
 */
package com.bravenix.service.socket

import com.bravenix.config.SOCKET_CONNECT_TIMEOUT
import com.bravenix.config.SOCKET_HOST
import com.bravenix.config.SOCKET_PORT
import com.bravenix.config.SOCKET_READ_TIMEOUT
import com.bravenix.config.SOCKET_RECONNECT_TIME
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.io.PrintStream
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

class Manager(
    private val sessionManager: SessionManager,
    private val constant: Constant,
    private val logger: Logger
) {

    /**
     * Null means no socket; connect, getSocket and isConnected treat null as the signal to build a
     * new one.
     */
    private var socket: Socket? = null
    private var connection: Disposable? = null
    private var heartBeat: Disposable? = null

    /**
     * To connect to the socket
     */
    private fun connect() {

        // Cancels a pending attempt so only one delayed reconnect is scheduled at a time.
        if (connection != null && !connection!!.isDisposed)
            connection!!.dispose()

        connection = Observable.just(true)
            .delay(SOCKET_RECONNECT_TIME, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .doOnNext { synchronized(this@Manager) {
                // Checked under the lock so a socket already set by getSocket is not replaced.
                if (socket == null) {
                    socket = Socket()
                    try {
                        socket?.connect(
                            InetSocketAddress(SOCKET_HOST, SOCKET_PORT.toInt()),
                            SOCKET_CONNECT_TIMEOUT
                        )
                        socket?.keepAlive = true
                        socket?.soTimeout = SOCKET_READ_TIMEOUT
                    } catch (e: Exception) {
                        // A failed connect leaves socket null, so the isConnected call in
                        // doOnComplete schedules connect again, repeating after each delay until
                        // one succeeds.
                        socket = null
                    }
                }
            } }
            .doOnComplete {
                if (isConnected()) {
                    startHeartBeat()
                    send(getConnectionData().toString())
                }
            }
            .doOnError { socket = null }
            .subscribe()
    }

    /**
     * To prepare data for socket connection
     */
    private fun getConnectionData(): JSONObject {

        val connection = JSONObject()

        try {
            // A JSONException is swallowed, so the caller may get an object missing later keys.
            connection.put(
                constant.KEY_TYPE,
                "econn"
            )
            // For a stored user id of 42 the value is u_42.
            connection.put(
                constant.KEY_USER_ID_,
                "u_${sessionManager.getStringDetail(constant.KEY_USER_ID)}"
            )
            connection.put(
                constant.UNIQUE_KEY,
                sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
            )
        } catch (e: JSONException) {
        }

        return connection
    }

    /**
     * To start heart beat for socket
     */
    private fun startHeartBeat() {
        stopHeartBeat()
        heartBeat =
            Observable.interval(0, 55, TimeUnit.SECONDS).doOnNext {
                val heartbeat = JSONObject()
                heartbeat.put("ECHO", "ECHO")

                send(heartbeat.toString())
            }.subscribeOn(Schedulers.io()).subscribe()
    }

    private fun stopHeartBeat() {
        if (heartBeat != null && !heartBeat!!.isDisposed)
            heartBeat!!.dispose()
    }

    /**
     * Disconnect from the socket
     */
    fun disconnect() {
        try {
            // With no socket this returns at once, leaving any heartbeat running.
            socket?.close() ?: return
            socket = null
            stopHeartBeat()
        } catch (e: Exception) {
        }
    }

    /**
     * To get socket object
     */
    @Synchronized
    fun getSocket(): Socket? {

        if (socket == null) {
            try {
                // This constructor connects immediately, blocking under the lock; on failure it
                // throws before socket is assigned.
                socket = Socket(SOCKET_HOST, SOCKET_PORT.toInt())
                socket?.keepAlive = true
                socket?.soTimeout = SOCKET_READ_TIMEOUT
                startHeartBeat()
                send(getConnectionData().toString())
            } catch (e: IOException) {
            }

            if (socket != null && !socket!!.isConnected) {
                stopHeartBeat()
                connect()
                return socket
            }

            // A background reconnect is scheduled and null is returned right away.
            if (socket == null) {
                stopHeartBeat()
                connect()
            }
        }

        return socket
    }

    /**
     * To check socket connection status
     */
    fun isConnected(): Boolean {

        if (socket?.isConnected == true)
            return true

        socket?.let {
            try {
                it.close()
            } catch (e: IOException) {
            }

            socket = null
        }

        if (socket == null)
            connect()

        return false
    }

    /**
     * To send data to socket
     */
    fun send(data: String, isForRideBooking: Boolean = false) {

        // Data is dropped here; the call only triggers a reconnect.
        if (!isConnected())
            return

        val observable = if (isForRideBooking) {
            // Data is sent only if a heartbeat answer arrives within one second
            var isSocketAlive = false

            // Subscribed before the echo is sent so a fast reply is not missed.
            val observer =
                SocketEvent.HEARTBEAT.observable.doOnNext {
                    isSocketAlive = true
                }.subscribe()

            send(getConnectionData().toString())

            val heartbeat = JSONObject()
            heartbeat.put("ECHO", "ECHO")
            send(heartbeat.toString())

            Observable.just(true).delay(1, TimeUnit.SECONDS).doOnComplete {
                observer.dispose()

                if (isSocketAlive)
                    // This nested call takes the plain write branch.
                    send(data)
                else {
                    // Without a heartbeat within the second, the caller learns of the failure only
                    // through this event.
                    SocketEvent.FAILED_TO_SEND_DATA_WITH_SOCKET.observable.onNext(Event())
                }
            }
        } else {
            Observable.just(true)
                .doOnNext {
                    // Reads the field once so the whole write uses one socket even if another
                    // thread clears it.
                    val currentSocket = socket
                    try {
                        val outWriter = currentSocket?.getOutputStream()
                        val out = PrintStream(outWriter)
                        out.print(data)
                        out.flush()

                        logger.log(data)

                    } catch (e: Exception) {
                    }
                }
                .doOnError { }
                .subscribeOn(Schedulers.io())
        }

        // Nothing runs until this subscribe, and its Disposable is not kept.
        observable.subscribe()
    }
}
