/*
 * Requests an invoice for a trip through InvoiceRemoteRepository and exposes the answer as
 * LiveData. init accepts a null parent and forwards it as is.
 */
package com.bravenix.data.viewmodel

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bravenix.data.custom.SingleLiveEvent
import com.bravenix.data.model.Invoice
import com.bravenix.data.remote.InvoiceRemoteRepository
import com.bravenix.service.dashboard.TripParams

import io.reactivex.observers.DisposableObserver

class InvoiceViewModel(private var invoiceRemoteRepository: InvoiceRemoteRepository) : ViewModel() {

    private var invoice: SingleLiveEvent<Invoice>? = null
    private var invoiceObserver: DisposableObserver<Invoice>? = null

    fun init(context: Context, parent: ViewGroup?) {
        invoiceRemoteRepository.init(context, parent)
    }

    fun invoice(tripParams: TripParams) {
        // Disposing the prior observer means that a second request with new TripParams replaces
        // the first rather than running beside it.
        if (invoiceObserver != null) {
            if (!invoiceObserver!!.isDisposed) {
                invoiceObserver!!.dispose()
            }
        }
        invoiceObserver = invoiceRemoteRepository.invoice(tripParams)
    }

    fun getInvoiceObservable(): MutableLiveData<Invoice> {
        // Lazy lookup: the repository's holder is read on the first call only, so all observers
        // share that one instance.
        if (invoice == null) {
            invoice = invoiceRemoteRepository.getInvoiceObservable()
        }
        return invoice!!
    }
}
