package com.bravenix.service.socket

import com.bravenix.config.SOCKET_RECONNECT_TIME

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import kotlin.KotlinNullPointerException

import org.json.JSONObject

/**
 * Reads from the socket that Manager owns on an io thread and passes each JSON object it reads,
 * parsed, to EventManager.
 */
class Listener(private val manager: Manager,
               private val logger: Logger,
               private val eventManager: EventManager) {

    private var listener: Disposable? = null
    @Volatile private var isToListen = false

    /**
     * Any earlier subscription is stopped first, so just one read loop runs at a time; the read
     * loop starts after delay seconds.
     */
    fun listen(delay: Long = 0) {
        stop()
        isToListen = true

        listener = Observable.create<String> {
            try {
                // Text of a message not yet complete, kept for the next read.
                var response: String = ""
                // The loop runs only while the socket exists, is connected and listening is still
                // wanted.
                while (manager.getSocket() != null && manager.getSocket()!!.isConnected && isToListen) {
                    if(!isToListen) {
                        stop()
                    }
                    val socket = manager.getSocket()!!
                    var buffer: ByteArray = ByteArray(1024)
                    if (!socket.isClosed) {
                        val inputStream = socket.getInputStream()
                        do {
                            if(!isToListen) {
                                stop()
                            }
                            // A read blocks until data arrives; -1 means the stream has ended,
                            // which ends this message.
                            val count = inputStream.read(buffer)
                            if(count != -1) {
                                val temp = ByteArray(count)
                                System.arraycopy(buffer, 0, temp, 0, count)
                                // Bytes become text with the platform charset, so a multibyte
                                // character split across two reads can come out garbled.
                                response += String(temp)
                                // a last byte left at zero means the read did not fill the buffer
                                if(buffer[buffer.size - 1] == 0.toByte()) {
                                    break
                                } else {
                                    // A full buffer suggests more data, so a fresh zeroed buffer
                                    // lets the zero check work on the next read.
                                    buffer = ByteArray(1024)
                                }
                            } else {
                                it.onNext(response)
                                throw IOException("End of stream")
                            }
                        } while (count != -1 && isToListen)
                        // Each complete top-level JSON object in the text read so far is emitted as
                        // one message; an unfinished one waits for more reads.
                        var depth = 0
                        var inString = false
                        var escaped = false
                        var start = 0
                        response.forEachIndexed { i, c ->
                            when {
                                escaped -> escaped = false
                                inString && c == '\\' -> escaped = true
                                c == '"' -> inString = !inString
                                inString -> {}
                                c == '{' -> depth++
                                c == '}' && depth > 0 && --depth == 0 -> {
                                    it.onNext(response.substring(start, i + 1))
                                    start = i + 1
                                }
                            }
                        }
                        response = if (depth > 0) response.substring(start) else ""
                    }
                }
                // No socket could be had, so the loop starts again after the reconnect time while
                // listening is still wanted.
                if(isToListen) {
                    listen(SOCKET_RECONNECT_TIME)
                }
                return@create
            } catch (e: UnknownHostException) {
                manager.disconnect()
                if (!isToListen) {
                    return@create
                }
            } catch (e: SocketTimeoutException) {
                manager.disconnect()
                if (!isToListen) {
                    return@create
                }
            } catch (e: IOException) {
                manager.disconnect()
                if (!isToListen) {
                    return@create
                }
            } catch (e: KotlinNullPointerException) {
                manager.disconnect()
                if (!isToListen) {
                    return@create
                }
            }
            listen()
        }.subscribeOn(Schedulers.io()).delaySubscription(delay, TimeUnit.SECONDS).doOnNext {
            // Empty messages are skipped; text that fails to parse as JSON, or fails in a handler,
            // is silently dropped so the stream keeps running.
            if(it.length > 0) {
                try {
                    logger.log(it)
                    val event = JSONObject(it)
                    eventManager.handleEvent(event)
                } catch (e: Exception) {
                }
            }
        }.doOnError {
            manager.disconnect()
            if (isToListen) {
                listen()
            }
        }.subscribe({}, {})
    }

    /**
     * isToListen is cleared before disposing, so the catch blocks and loop do not start listening
     * again.
     */
    fun stop() {
        if (listener != null && !listener!!.isDisposed) {
            isToListen = false
            manager.disconnect()
            listener!!.dispose()
        }
    }

}
