/*
 * Sends the request for an SMS to the given mobile number, together with the stored organization,
 * language and user type, while a loader covers the parent view. A valid response is stamped with
 * the number and change flag that were sent, then posted to a single-shot live event. Call init
 * first so the loader and error handler have a context, and call getSendSmsObservable before any
 * valid response arrives, since the response handler writes to that event with !!.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.SendSms
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class SendSmsRemoteRepository(private val retroWs: RetroWs,
                              private val constant: Constant,
                              private val sessionManager: SessionManager,
                              private val errorHandler: ErrorHandler,
                              private val loader: Loader) {

    /*Context fields*/
    private var context: Context? = null
    private var parent: ViewGroup? = null

    /**
     * Created lazily by getSendSmsObservable and reused afterwards, so every caller observes the
     * same event instance.
     */
    private var sendSms: SingleLiveEvent<SendSms>? = null

    fun getSendSmsObservable(): SingleLiveEvent<SendSms> {
        if (sendSms == null)
            sendSms = SingleLiveEvent()
        return sendSms!!
    }

    /*Init context*/
    fun init(context: Context, parent: ViewGroup) {
        this.context = context
        this.parent = parent
        errorHandler.init(context)
    }

    fun sendSms(number: String, isNumberChanged: Boolean): DisposableObserver<SendSms> {
        val map = HashMap<String, String>()
        map[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        map[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        map[constant.KEY_USER_TYPE] = constant.USER_TYPE
        map[constant.KEY_MOBILE] = number
        // The change-number key is added only when the flag is true; otherwise the key is left out
        // of the request rather than sent as "0".
        if (isNumberChanged)
            map[constant.KEY_CHANGE_NUMBER] = "1"

        // The loader is shown only when init supplied a parent, and onNext hides it on that same
        // parent.
        if (parent != null)
            loader.showOnViewGroup(parent!!)

        return retroWs.sendSms(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<SendSms>() {
                    override fun onComplete() {
                    }

                    override fun onNext(sendSms: SendSms) {
                        if (parent != null)
                            loader.hideOnViewGroup(parent!!)

                        if (errorHandler.isValidApiResponse(sendSms)) {
                            // The number and flag sent with the request are copied onto the
                            // response, so observers can tell which number the result belongs to
                            // and whether it was a number change.
                            sendSms.isNumberChanged = isNumberChanged
                            sendSms.number = number
                            this@SendSmsRemoteRepository.sendSms!!.value = sendSms
                        }
                    }

                    override fun onError(e: Throwable) {
                        if (parent != null)
                            loader.hideOnViewGroup(parent!!)

                        // When the error handler asks for a retry, the same request is sent again
                        // with the same arguments, which shows the loader again and builds a new
                        // observer.
                        if (errorHandler.isToRecallApi(e))
                            sendSms(number, isNumberChanged)
                    }
                })
    }
}
