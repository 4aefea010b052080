/*
 * Forwards payment list loads and payment updates to a remote repository and exposes one cached
 * live-data holder for Payments results. Loads and updates each keep their own disposable
 * observer. A new load cancels only an earlier load, and a new update cancels only an earlier
 * update.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Payment
import com.bravenix.data.model.Payments
import com.bravenix.data.remote.PaymentsRemoteRepository

import io.reactivex.observers.DisposableObserver

class PaymentsViewModel(private val paymentsRemoteRepository: PaymentsRemoteRepository) : ViewModel() {

    private var payments: SingleLiveEvent<Payments>? = null
    private var paymentsObserver: DisposableObserver<Payments>? = null

    private var setPaymentObserver: DisposableObserver<Payments>? = null

    /**
     * Reads the repository property once. The declared return type is MutableLiveData, while the
     * stored value is a SingleLiveEvent.
     */
    fun getPaymentsObservable(): MutableLiveData<Payments> {
        if (payments == null) {
            payments = paymentsRemoteRepository.paymentsObservable
        }

        return payments!!
    }

    fun init(context: Context, parent: ViewGroup) {
        paymentsRemoteRepository.init(context, parent)
    }

    fun getPayments() {
        if (paymentsObserver != null && !paymentsObserver!!.isDisposed) {
            paymentsObserver!!.dispose()
        }

        paymentsObserver = paymentsRemoteRepository.getPayments()
    }

    fun setPayment(payment: Payment) {
        if (setPaymentObserver != null && !setPaymentObserver!!.isDisposed) {
            setPaymentObserver!!.dispose()
        }

        setPaymentObserver = paymentsRemoteRepository.setPayment(payment)
    }
}
