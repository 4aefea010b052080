/*
 * Sends SOS alerts and manages the user's SOS contact list by posting string maps, built from
 * session values, to RetroWs, running each call on a new thread and delivering results on the main
 * thread. Every reply that passes ErrorHandler's validity check goes into one shared
 * SingleLiveEvent, and a marker flag set on the Sos object tells the observer which call produced
 * it. init must run first so the error handler has a context and the loader has a parent.
 * getSosObservable must be called before any reply arrives, because onNext writes through sos!!.
 */
package com.bravenix.data.remote

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Contact
import com.bravenix.data.model.Sos
import com.bravenix.service.dashboard.TripParams
import com.bravenix.service.error.ErrorHandler
import com.bravenix.service.loader.Loader
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import org.json.JSONArray
import org.json.JSONObject

class SosRemoteRepository(private val retroWs: RetroWs,
                          private val constant: Constant,
                          private val sessionManager: SessionManager,
                          private var errorHandler: ErrorHandler,
                          private var loader: Loader) {

    /**
     * Kept from init; the loader is used only while parent is non-null.
     */
    private var context: Context? = null
    private var parent: ViewGroup? = null
    /**
     * Created lazily and shared by all four requests, so a single observer receives every
     * SOS-related result.
     */
    private var sos: SingleLiveEvent<Sos>? = null

    fun init(context: Context, parent: ViewGroup) {
        this.context = context
        this.parent = parent
        errorHandler.init(this.context!!)
    }

    /**
     * Returns the same instance on every call, so an observer registered once also sees replies to
     * later requests.
     */
    fun getSosObservable(): SingleLiveEvent<Sos> {
        if (sos == null)
            sos = SingleLiveEvent()
        return sos as SingleLiveEvent<Sos>
    }

    /**
     * driverId and requestId must be non-null, because the !! throws before the loader is shown or
     * any request is sent.
     */
    fun sendSos(tripParams: TripParams): DisposableObserver<Sos> {
        val body = HashMap<String, String>()
        body[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        body[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        body[constant.KEY_USER_ID] = sessionManager.getStringDetail(constant.KEY_USER_ID)
        body[constant.KEY_DRIVER_USER_ID] = tripParams.driverId!!
        body[constant.KEY_REQUEST_ID] = tripParams.requestId!!

        if (parent != null)
            loader.showOnViewGroup(parent!!, false)

        // The returned observer lets the caller dispose the subscription and stop the reply from
        // being delivered.
        return retroWs.sendSos(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Sos>() {
                    override fun onComplete() {}

                    // The loader is hidden before validation, so it also disappears when
                    // ErrorHandler rejects the reply.
                    override fun onNext(response: Sos) {
                        if (parent != null)
                            loader.hideOnViewGroup(parent!!, false)

                        // A reply with no marker flag set means it came from an SOS send rather
                        // than from a contact operation.
                        if (errorHandler.isValidApiResponse(response))
                            sos!!.value = response
                    }

                    // When ErrorHandler asks for a retry, the method calls itself with the same
                    // tripParams, which rebuilds the body from current session values and opens a
                    // new subscription.
                    override fun onError(e: Throwable) {
                        if (parent != null)
                            loader.hideOnViewGroup(parent!!, false)
                        if (errorHandler.isToRecallApi(e))
                            sendSos(tripParams)
                    }
                })
    }

    fun addSosContact(contacts: ArrayList<Contact>): DisposableObserver<Sos> {
        val body = HashMap<String, String>()
        body[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        body[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)

        // Each contact becomes a name/mobile object, and the whole list is sent as one JSON string
        // field. For example, two contacts give a two-element array string, and an empty list
        // gives "[]".
        val contactsArray = JSONArray()
        for (contact in contacts) {
            val json = JSONObject()
            json.put(constant.KEY_NAME, contact.name)
            json.put(constant.KEY_MOBILE, contact.number)
            contactsArray.put(json)
        }

        body[constant.KEY_CONTACT] = contactsArray.toString()

        if (parent != null)
            loader.showOnViewGroup(parent!!, false)

        return retroWs.addSosContact(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Sos>() {
                    override fun onComplete() {}

                    override fun onNext(response: Sos) {
                        if (parent != null)
                            loader.hideOnViewGroup(parent!!, false)

                        if (errorHandler.isValidApiResponse(response)) {
                            // Marks this reply as coming from an add-contact call, so the shared
                            // observer can tell it apart from the other calls.
                            response.isFromAddContact = true
                            sos!!.value = response
                        }
                    }

                    override fun onError(e: Throwable) {
                        if (parent != null)
                            loader.hideOnViewGroup(parent!!, false)
                        if (errorHandler.isToRecallApi(e))
                            // The retry reuses the same contacts list, so the JSON array is
                            // rebuilt from whatever the list holds at that moment.
                            addSosContact(contacts)
                    }
                })
    }

    /**
     * Fetches the saved contacts for the session user. The body uses only session values, so a
     * retry repeats the same request.
     */
    fun sosContact(): DisposableObserver<Sos> {
        val body = HashMap<String, String>()
        body[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        body[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        body[constant.KEY_USER_ID] = sessionManager.getStringDetail(constant.KEY_USER_ID)

        if (parent != null)
            loader.showOnViewGroup(parent!!, false)

        return retroWs.sosContact(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Sos>() {
                    override fun onComplete() {}

                    override fun onNext(response: Sos) {
                        if (parent != null)
                            loader.hideOnViewGroup(parent!!, false)

                        if (errorHandler.isValidApiResponse(response)) {
                            response.isFromSosContact = true
                            sos!!.value = response
                        }
                    }

                    override fun onError(e: Throwable) {
                        if (parent != null)
                            loader.hideOnViewGroup(parent!!, false)
                        if (errorHandler.isToRecallApi(e))
                            sosContact()
                    }
                })
    }

    /**
     * The server identifies the contact only by its number, which must be non-null. The position
     * is never sent; it is copied back onto the reply so the UI knows which row to remove.
     */
    fun deleteSosContact(contact: Contact, position: Int): DisposableObserver<Sos> {
        val body = HashMap<String, String>()
        body[constant.KEY_USER_ORGANIZATION_KEY] = sessionManager.getStringDetail(constant.KEY_ORGANIZATION)
        body[constant.KEY_LANGUAGE] = sessionManager.getStringDetail(constant.KEY_DEFAULT_LANGUAGE)
        body[constant.KEY_CONTACT] = contact.number!!

        if (parent != null)
            loader.showOnViewGroup(parent!!, false)

        return retroWs.deleteSosContact(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Sos>() {
                    override fun onComplete() {}

                    override fun onNext(response: Sos) {
                        if (parent != null)
                            loader.hideOnViewGroup(parent!!, false)
                        if (errorHandler.isValidApiResponse(response)) {
                            response.isFromDeleteContact = true
                            response.deletedContactPosition = position
                            sos!!.value = response
                        }
                    }

                    override fun onError(e: Throwable) {
                        if (parent != null)
                            loader.hideOnViewGroup(parent!!, false)
                        if (errorHandler.isToRecallApi(e))
                            // The retry passes the same contact and position, so a successful
                            // retry still reports the original row index.
                            deleteSosContact(contact, position)
                    }
                })
    }
}
