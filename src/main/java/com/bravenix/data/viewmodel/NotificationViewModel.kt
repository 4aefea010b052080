/*
 * Fetches notifications through NotificationRemoteRepository with no arguments and exposes the
 * result as LiveData. Calling notification again drops the earlier observer before starting a
 * fresh fetch.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Notification
import com.bravenix.data.remote.NotificationRemoteRepository

import io.reactivex.observers.DisposableObserver

class NotificationViewModel(private var notificationRemoteRepository: NotificationRemoteRepository) : ViewModel() {

    private var notification: SingleLiveEvent<Notification>? = null
    private var notificationObserver: DisposableObserver<Notification>? = null

    fun init(context: Context, parent: ViewGroup) {
        notificationRemoteRepository.init(context, parent)
    }

    fun notification() {
        // A repeated fetch, for example on refresh, cancels the previous observer when it is still
        // active instead of letting both run.
        if (notificationObserver != null) {
            if (!notificationObserver!!.isDisposed) {
                notificationObserver!!.dispose()
            }
        }
        notificationObserver = notificationRemoteRepository.notification()
    }

    fun getNotificationObservable(): MutableLiveData<Notification> {
        // The holder is pulled from the repository on first use and cached; later calls skip the
        // repository.
        if (notification == null) {
            notification = notificationRemoteRepository.getNotificationObservable()
        }
        return notification!!
    }
}
