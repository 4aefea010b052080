/*
 * Settles dues and tops up wallets through the osta library, fetching a nonce first whenever a Due
 * has none. clearDue and topUpWallet each store the communicator on the Due and ask the nonce view
 * model when the nonce is missing. The nonce observer then writes the nonce back and calls the
 * same method again, which now reaches the osta call. An insufficient-balance event chains a
 * top-up for the shortfall into a wallet clearDue. The shared context is swapped by init and must
 * be an Activity for the UI-thread callbacks.
 */
package com.bravenix.service.payment

import android.app.Activity
import android.content.Context

import com.bravenix.R
import com.bravenix.data.model.Due
import com.bravenix.data.viewmodel.NonceViewModel
import com.bravenix.data.viewmodel.WalletViewModel
import com.bravenix.service.alert.Alert
import com.bravenix.service.display.DisplayManager
import com.bravenix.service.due.DueManager
import com.bravenix.service.due.event.DueEvent
import com.bravenix.service.payment.communicator.PaymentCommunicator
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager
import com.bravenix.service.utils.Toast
import com.bravenix.service.validator.Validator
import com.soltavan.osta.InitParams
import com.soltavan.osta.OstaCommunicator
import com.soltavan.osta.OstaManager
import com.soltavan.osta.Result

import java.util.Locale

import kotlin.random.Random

class PaymentManager constructor(
 private val payment: Payment,
  val constant: Constant,
  var context: Context,
  private val sessionManager: SessionManager,
  val toast: Toast,
  val dueManager: DueManager,
  private val alert: Alert,
  private val displayManager: DisplayManager,
  private val validator: Validator,
  private val nonceViewModel: NonceViewModel,
  private val walletViewModel: WalletViewModel) : PaymentService {

  /**
   * Built on first use with whatever context is current then; init later passes a newer context to
   * ostaManager.init.
   */
  private val ostaManager: OstaManager by lazy {
    OstaManager(context)
  }

  /**
   * Both subscriptions are made at construction, so each instance reacts to nonce results and
   * shortfall events from then on.
   */
  init {
    registerNonceObserver()
    registerDueManagerObserver()
  }

  /**
   * Concatenates the current millis with a random value in [0, 999999) with no padding, so millis
   * 1000 and random 42 give "100042".
   */
  private fun getTransactionId(): String = "" + System.currentTimeMillis() + Random.nextLong(999999)

  // Tops up the wallet by the missing amount, then retries clearing the due
  private fun registerDueManagerObserver() {

    DueEvent.PENDING_DUE_INSUFFICIENT_WALLET_BALANCE.observable
      .doOnNext {
        with(it) {
          // The top-up Due carries only the shortfall (dueAmount), keeps the requestId and is
          // forced to the wallet type.
          val due = Due(
            amount = dueAmount!!,
            requestId = requestId,
            paymentTypeId = constant.KEY_WALLET
          )

          topUpWallet(due, object : PaymentCommunicator {
            override fun onPaymentSelected(payment: com.bravenix.data.model.Payment) {

            }

            override fun paymentSuccess(result: Result) {
              // After the top-up succeeds, the amount is reset to the event's full amount, so
              // clearDue settles the original due rather than the shortfall.
              due.amount = this@with.amount
              clearDue(due, null)
            }

          })
        }
      }.subscribe()
  }

  override fun topUpWallet(due: Due, paymentCommunicator: PaymentCommunicator?) {

    // Falls back to the currently selected payment type when the Due has none; types other than
    // KEY_WALLET do nothing here.
    due.paymentTypeId = due.paymentTypeId ?: payment.getPaymentType().id

    if(due.paymentTypeId == constant.KEY_WALLET){
     if(due.nonce == null){
       due.paymentCommunicator = paymentCommunicator
       // The nonce observer later sets due.nonce and calls topUpWallet again with the stored
       // communicator, which then takes the else branch.
       nonceViewModel.getNonce(due)
     }else{
       // The amount is formatted to two decimals in English locale, so 12.5 becomes "12.50";
       // transactionId and orderId come from separate calls and so differ.
       ostaManager.topUpWallet(InitParams(nonce = due.nonce,
         amount = String.format(Locale.ENGLISH, "%.2f", due.amount.toDouble()),
         transactionId = getTransactionId(),
         orderId = getTransactionId(),
         url = context.getString(R.string.osta_url),
         interfaceKey = context.getString(R.string.osta_interface_key),
         currency = context.getString(R.string.osta_currency),
         fname = sessionManager.getStringDetail(constant.KEY_FIRST_NAME),
         lname = sessionManager.getStringDetail(constant.KEY_LAST_NAME),
         email = sessionManager.getStringDetail(constant.KEY_EMAIL),
         phonenum = sessionManager.getStringDetail(constant.KEY_PHONE_NUM),
         walletId = sessionManager.getStringDetail(constant.KEY_WALLET_ID),
         requestType = constant.REQUEST_TYPE_WALLET_TOP_UP
       ), object : OstaCommunicator{
         override fun paymentSuccess(result: Result) {
          paymentCommunicator?.paymentSuccess(result)
         }
         override fun paymentFailure(exception: Exception?) {
          // On failure only a toast is shown; the caller's communicator is not told.
          toast.show(exception?.message)
         }

       })
     }
    }
  }

  override fun init(context: Context) {
    // Replaces the context used for string lookups and for the Activity casts in the payment
    // callbacks.
    this.context = context
    alert.init(context, null)
    ostaManager.init(context)
    nonceViewModel.init(context, null)
  }

  /**
   * Only the wallet type triggers a balance request; other types are ignored.
   */
  override fun checkBalance(payment: com.bravenix.data.model.Payment) {
    if (payment.paymentTypeId == constant.KEY_WALLET){
      walletViewModel.getOstaWalletBalance()
    }
  }

  override fun linkWallet(payment: com.bravenix.data.model.Payment) {
    if (payment.paymentTypeId == constant.KEY_WALLET){
       walletViewModel.linkWallet(constant.KEY_WALLET)
    }
  }

  override fun unlinkWallet(payment: com.bravenix.data.model.Payment) {

  }

  override fun registerNonceObserver() {
    // observeForever keeps this subscription alive without a lifecycle owner.
    nonceViewModel.getNonceObservable().observeForever {
      it.due.let { due->
        when(due?.paymentTypeId){
          // An osta-wallet nonce resumes clearDue; a wallet nonce resumes topUpWallet; any other
          // type is ignored.
          constant.KEY_OSTA_WALLET -> {
            due?.nonce = it.nonce
            clearDue(due!!, due.paymentCommunicator)
          }

          constant.KEY_WALLET -> {
            due?.nonce = it.nonce
            topUpWallet(due!!, due.paymentCommunicator)
          }
        }
      }
    }
  }

  override fun clearDue(due: Due, paymentCommunicator: PaymentCommunicator?) {
    due.paymentTypeId = due.paymentTypeId ?: payment.getPaymentType().id

    // Type and label both fall back to the selected payment type, so a later nonce round-trip
    // keeps the same type.
    due.paymentTypeLabel = due.paymentTypeLabel ?: payment.getPaymentType().name

      when(due.paymentTypeId){
        constant.KEY_OSTA_WALLET -> {
          if(due.nonce == null){
            due.paymentCommunicator = paymentCommunicator
            nonceViewModel.getNonce(due)
          }else{
            // Unlike a top-up, the orderId here is the due's requestId, tying the payment to that
            // due.
            ostaManager.takePayment(initParams = InitParams(nonce = due.nonce,
              amount = String.format(Locale.ENGLISH, "%.2f", due.amount.toDouble()),
              transactionId = getTransactionId(),
              orderId = due.requestId,
              url = context.getString(R.string.osta_url),
              interfaceKey = context.getString(R.string.osta_interface_key),
              currency = context.getString(R.string.osta_currency),
              fname = sessionManager.getStringDetail(constant.KEY_FIRST_NAME),
              lname = sessionManager.getStringDetail(constant.KEY_LAST_NAME),
              email = sessionManager.getStringDetail(constant.KEY_EMAIL),
              phonenum = sessionManager.getStringDetail(constant.KEY_PHONE_NUM),
              walletId = sessionManager.getStringDetail(constant.KEY_WALLET_ID),
              requestType = constant.REQUEST_TYPE_PAYMENT), object : OstaCommunicator {
              override fun paymentSuccess(result: Result) {
                (context as Activity).runOnUiThread {
                  dueManager.updateDueStatus(hashMapOf(
                    constant.KEY_REQUEST_ID to due.requestId,
                    constant.KEY_TRANSACION_ID to result.transactionId!!,
                    constant.KEY_PARTNER_TRANSACTION_REFERENCE_ID to result.partnerTransactionReferenceId!!,
                    constant.KEY_TRANSACTION_AMOUNT to result.amount!!,
                    constant.KEY_TRANSACTION_STATUS to result.status!!))
                }
              }

              override fun paymentFailure(exception: Exception?) {
                toast.show(exception?.message)
              }

            })
          }

        }

        // A wallet due makes no osta call; dueManager clears it directly with the amount and type,
        // and requestId must be non-null.
        constant.KEY_WALLET -> {
          (context as Activity).runOnUiThread {
            dueManager.clearDue(hashMapOf(constant.KEY_REQUEST_ID to due.requestId!!,
              constant.KEY_AMOUNT to due.amount.toString(),
              constant.KEY_PAYMENT_TYPE to due.paymentTypeId.toString())) }
        }
      }
    }
}
