/*
 * Launches the TakePayment screen for a payment or a wallet top-up and passes its outcome back to
 * the caller. Each call first disposes any earlier subscription to Callback.PAYMENT_STATUS. It
 * then subscribes again, and only after that starts the activity, so the listener exists before
 * any Result is emitted. Results with isSuccess go to paymentSuccess, and all others go to
 * paymentFailure with their exception, on the main thread.
 */
package com.soltavan.osta

import android.content.Context
import android.content.Intent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class OstaManager(private var context: Context) {

    /**
     * Replaces the context that later calls use to build and start the intent.
     */
    fun init(context: Context){
        this.context = context
    }

    /**
     * The single live subscription; only the most recent OstaCommunicator receives results.
     */
    private var paymentStatusDisposable: Disposable? = null

    fun takePayment(initParams: InitParams?, ostaCommunicator: OstaCommunicator) {

        val intent = Intent(context, TakePayment::class.java).apply {
            putExtra("intent_data", initParams)
            putExtra("intent_is_for_topup", false)
        }

        // Disposing stops an earlier communicator from also getting this flow's Result.
        if (paymentStatusDisposable != null && paymentStatusDisposable?.isDisposed == false)
            paymentStatusDisposable?.dispose()

        paymentStatusDisposable = Callback.PAYMENT_STATUS.observable
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { success ->
                if (success.isSuccess)
                    ostaCommunicator.paymentSuccess(success)
                else
                    ostaCommunicator.paymentFailure(success.exception)
            }
            .subscribe()

        context.startActivity(intent)
    }

    fun topUpWallet(initParams: InitParams?, ostaCommunicator: OstaCommunicator) {

        val intent = Intent(context, TakePayment::class.java).apply {
            putExtra("intent_data", initParams)
            // The top-up flag is the only difference from takePayment.
            putExtra("intent_is_for_topup", true)
        }

        if (paymentStatusDisposable != null && paymentStatusDisposable?.isDisposed == false)
            paymentStatusDisposable?.dispose()

        paymentStatusDisposable = Callback.PAYMENT_STATUS.observable
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { success ->
                if (success.isSuccess)
                    ostaCommunicator.paymentSuccess(success)
                else
                    ostaCommunicator.paymentFailure(success.exception)
            }
            .subscribe()

        context.startActivity(intent)
    }

}
