/*
 * Turns failed requests and non-valid API responses into app reactions: logging the user out,
 * showing alerts, or publishing ErrorEvent signals. init passes the context on to the Alert.
 * isToRecallApi classifies thrown exceptions, and isValidApiResponse classifies the status string
 * inside a Standard response. On each logout path, the listener is stopped and the session cleared
 * before the dialog is shown. Every outcome except a retryable exception or a valid status returns
 * false.
 */
package com.bravenix.service.error

import android.content.Context
import com.bravenix.config.UN_AUTHORIZED
import com.bravenix.data.model.Standard
import com.bravenix.service.alert.Alert
import com.bravenix.service.error.event.ErrorEvent
import com.bravenix.service.socket.Listener
import com.bravenix.service.utils.SessionManager
import retrofit2.HttpException
import java.net.UnknownHostException

class ErrorHandler(
    private val sessionManager: SessionManager,
    private val alert: Alert,

    private val listener: Listener,
) {
    private var context: Context? = null

    /**
     * Status codes are compared as strings against Standard.responseStatus; any code not listed
     * here falls to the generic message branch.
     */
    private val VALID = "1"
    private val RECORD_NOT_FOUND = "3"
    private val ACCOUNT_INACTIVE = "4"
    private val FORCE_UPDATE_APP = "7"
    private val INSUFFICIENT_WALLET_BALANCE = "8"
    private val PENDING_DUE = "30"
    private val PENDING_DUE_WITH_CASH_CLEARANCE = "31"

    private fun clearLoginSession() {
        sessionManager.clearSession()
    }

    /**
     * Keeps the context and prepares the alert dialogs
     */
    fun init(context: Context) {
        this.context = context
        alert.init(context, null)
    }

    /**
     * Handles a failed request; an unauthorized response logs the user out
     * @return true if the request should be recalled
     */
    fun isToRecallApi(exception: Throwable): Boolean {
        // Only UnknownHostException is reported as worth retrying; HTTP errors and all other
        // throwables return false.
        return when (exception) {
            is HttpException -> {
                // Only the UN_AUTHORIZED code causes a logout; every other HTTP code returns false
                // with no alert.
                when (exception.code()) {
                    UN_AUTHORIZED -> {
                        listener.stop()
                        clearLoginSession()
                        // The HTTP reason phrase is passed on, or null when the exception carries
                        // no response.
                        alert.showDialogAndLogOutUser(exception.response()?.message())
                        false
                    }
                    else -> false
                }
            }
            is UnknownHostException -> true
            else -> false
        }
    }

    /**
     * Checks the response status and handles session, update and due states
     * @return true if the response is valid
     */
    fun isValidApiResponse(standard: Standard): Boolean {
        // apply lets responseStatus and message below resolve to this standard's properties.
        standard.apply {
            return when (responseStatus) {
                VALID -> true
                // A missing record and an inactive account get the same handling: stop, clear the
                // session, then the logout dialog.
                RECORD_NOT_FOUND -> {
                    listener.stop()
                    clearLoginSession()
                    // Precondition: message must be non-null for this status, or !! throws a
                    // NullPointerException.
                    alert.showDialogAndLogOutUser(message!!)
                    false
                }
                ACCOUNT_INACTIVE -> {
                    listener.stop()
                    clearLoginSession()
                    alert.showDialogAndLogOutUser(message!!)
                    false
                }
                FORCE_UPDATE_APP -> {
                    alert.updateApp(message!!)
                    false
                }
                PENDING_DUE -> {
                    ErrorEvent.PENDING_DUE.getObservable().onNext(Error())
                    false
                }

                INSUFFICIENT_WALLET_BALANCE -> {
                    ErrorEvent.INSUFFICIENT_WALLET_BALANCE.getObservable().onNext(Error())
                    false
                }
                // Status 31 is published on the same PENDING_DUE stream as 30, so subscribers
                // receive identical events for both.
                PENDING_DUE_WITH_CASH_CLEARANCE -> {
                    ErrorEvent.PENDING_DUE.getObservable().onNext(Error())
                    false
                }
                else -> {
                    // A null or unknown status lands here; message is passed without !! and may be
                    // null.
                    alert.showMessage(standard.message)
                    false
                }
            }
        }
    }
}
