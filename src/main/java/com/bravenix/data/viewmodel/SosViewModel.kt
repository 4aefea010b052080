/*
 * Sends SOS alerts and lists, adds and deletes SOS contacts through the repository. Each of the
 * four operations keeps its own observer handle, so a new call disposes only the unfinished
 * previous call of the same kind. For example, adding contacts does not cancel a pending alert.
 * Only one Sos holder is exposed for all four operations, fetched on first access and cached.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Contact
import com.bravenix.data.model.Sos
import com.bravenix.data.remote.SosRemoteRepository
import com.bravenix.service.dashboard.TripParams

import io.reactivex.observers.DisposableObserver

import java.util.ArrayList

class SosViewModel(private val sosRemoteRepository: SosRemoteRepository) : ViewModel() {

    private var sendSosObserver: DisposableObserver<Sos>? = null
    private var sosContactObserver: DisposableObserver<Sos>? = null
    private var addSosContactObserver: DisposableObserver<Sos>? = null
    private var deleteSosContactObserver: DisposableObserver<Sos>? = null
    private var sos: SingleLiveEvent<Sos>? = null

    fun init(context: Context, parent: ViewGroup) {
        sosRemoteRepository.init(context, parent)
    }

    /**
     * A second alert sent while the first is still pending disposes the first alert's observer, so
     * only the newer alert's observer stays live.
     */
    fun sendSos(tripParams: TripParams) {
        if (sendSosObserver != null && !sendSosObserver!!.isDisposed) {
            sendSosObserver!!.dispose()
        }
        sendSosObserver = sosRemoteRepository.sendSos(tripParams)
    }

    /**
     * This restarts the contact lookup if one is already running.
     */
    fun sosContact() {
        if (sosContactObserver != null && !sosContactObserver!!.isDisposed) {
            sosContactObserver!!.dispose()
        }
        sosContactObserver = sosRemoteRepository.sosContact()
    }

    /**
     * The whole list is handed over in one request, and an unfinished earlier add is disposed
     * first.
     */
    fun addSosContact(contacts: ArrayList<Contact>) {
        if (addSosContactObserver != null && !addSosContactObserver!!.isDisposed) {
            addSosContactObserver!!.dispose()
        }
        addSosContactObserver = sosRemoteRepository.addSosContact(contacts)
    }

    /**
     * The position is passed to the repository unchanged alongside the contact. An unfinished
     * earlier delete is disposed, even if it was for a different contact.
     */
    fun deleteSosContact(contact: Contact, position: Int) {
        if (deleteSosContactObserver != null && !deleteSosContactObserver!!.isDisposed) {
            deleteSosContactObserver!!.dispose()
        }
        deleteSosContactObserver = sosRemoteRepository.deleteSosContact(contact, position)
    }

    /**
     * The same cached instance is returned after the first call, widened to MutableLiveData.
     */
    fun  getSosObservable(): MutableLiveData<Sos> {
        if (sos == null) {
            sos = sosRemoteRepository.getSosObservable()
        }
        return sos!!
    }

}
