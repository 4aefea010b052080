/*
 * Wraps the due-related requests of DueRemoteRepository for a screen. Each request method disposes
 * the observer left by its previous run, if still active, then keeps the new one the repository
 * returns. Results are read through getDueObservable, which hands back the repository's own event
 * holder instead of creating one.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Due
import com.bravenix.data.remote.DueRemoteRepository

import io.reactivex.observers.DisposableObserver

import java.util.HashMap

class DueViewModel(private var dueRemoteRepository: DueRemoteRepository) : ViewModel() {

    private var due: SingleLiveEvent<Due>? = null
    private var dueObserver: DisposableObserver<Due>? = null
    /**
     * Kept apart from dueObserver so that a status update never cancels a pending clearDue call,
     * and the reverse.
     */
    private var updateDueStatusObserver: DisposableObserver<Due>? = null

    fun init(context: Context, parent: ViewGroup) {
        dueRemoteRepository.init(context, parent)
    }

    fun clearDue(params: HashMap<String, String>, paymentTypeId: String? = null) {
        if (dueObserver != null) {
            if (!dueObserver!!.isDisposed) {
                dueObserver!!.dispose()
            }
        }
        // The paymentTypeId default of null lets callers omit it, and it is passed on unchanged.
        dueObserver = dueRemoteRepository.clearDue(params, paymentTypeId)
    }

    fun updateDueStatus(params: HashMap<String, String>) {
        if (updateDueStatusObserver != null) {
            if (!updateDueStatusObserver!!.isDisposed) {
                updateDueStatusObserver!!.dispose()
            }
        }
        updateDueStatusObserver = dueRemoteRepository.updateDueStatus(params)
    }

    fun getDueObservable(): MutableLiveData<Due> {
        // Fetched once and cached, so every later call returns the same instance and existing
        // observers stay attached.
        if (due == null) {
            due = dueRemoteRepository.dueObservable
        }
        return due!!
    }
}
