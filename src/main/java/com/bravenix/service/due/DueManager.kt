/*
 * Wraps DueViewModel by passing it init, status-update and clear-due calls. It also republishes
 * every Due the view model emits to exactly one of the two DueEvent subjects.
 */
package com.bravenix.service.due

import android.content.Context
import android.view.ViewGroup

import com.bravenix.data.viewmodel.DueViewModel
import com.bravenix.service.due.event.DueEvent

import java.util.HashMap

class DueManager(private val dueViewModel: DueViewModel) {

    init {
        // A clear-due response that still carries an amount means the wallet balance was insufficient
        dueViewModel.getDueObservable().observeForever { due ->
            if (due.isFromClearDue && !due.dueAmount.isNullOrEmpty()) {
                DueEvent.PENDING_DUE_INSUFFICIENT_WALLET_BALANCE
            } else {
                DueEvent.DUE_CLEARED
            }.observable.onNext(due)
        }
    }

    fun init(context: Context, viewGroup: ViewGroup) {
        dueViewModel.init(context, viewGroup)
    }

    fun updateDueStatus(requestParams: HashMap<String, String>) {
        dueViewModel.updateDueStatus(requestParams)
    }

    /**
     * When paymentTypeId is left out, null is passed on unchanged.
     */
    fun clearDue(requestParams: HashMap<String, String>, paymentTypeId: String? = null) {
        dueViewModel.clearDue(requestParams, paymentTypeId)
    }
}
