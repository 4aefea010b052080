/*
 * Hosts a WebView that loads the payment page named in InitParams, hands it the order data and
 * turns the page's reply into a Result. onCreate binds the layout and calls takePayment, which
 * installs a WebViewClient, loads initParams.url and registers OstaAppJavascriptInterface under
 * initParams.interfaceKey. When that exact URL finishes loading, the client calls
 * ostaWebView.makePayment with a JSON payload. The page answers through ostaResponseFromWeb, which
 * checks the current page's origin, posts one Result to Callback.PAYMENT_STATUS and finishes the
 * activity.
 */
package com.soltavan.osta

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean

import com.soltavan.osta.databinding.ActivityTakePaymentOstaBinding

import org.json.JSONObject

import java.util.Locale

@Suppress("NAME_SHADOWING")
class TakePayment : AppCompatActivity() {

    private lateinit var binding: ActivityTakePaymentOstaBinding
    /**
     * The cast makes the first access throw if the "intent_data" extra is missing.
     */
    val initParams by lazy { intent.getParcelableExtra<InitParams>("intent_data") as InitParams }
    private val context by lazy { this }

    /**
     * Written by onPageStarted and read on the JavaScript bridge thread, hence volatile; it is
     * null until the first navigation starts.
     */
    @Volatile
    private var loadedPageUrl: String? = null

    /**
     * Compares only scheme, host and port, so a URL that differs only in path passes. A URL
     * spelling out port 443 fails against an expected URL with no port, because getPort returns
     * 443 against -1.
     */
    private fun isFromPaymentOrigin(url: String?): Boolean {
        // Replies that arrive before any page has started are rejected here.
        if (url == null) return false
        val expected = Uri.parse(initParams.url)
        val actual = Uri.parse(url)
        // A relative or scheme-less initParams.url never matches anything.
        return expected.scheme != null &&
                expected.scheme.equals(actual.scheme, ignoreCase = true) &&
                expected.host != null &&
                expected.host.equals(actual.host, ignoreCase = true) &&
                expected.port == actual.port
    }

    inner class OstaAppJavascriptInterface {

        @JavascriptInterface
        fun ostaResponseFromWeb(response: String) {

            // A rejected reply posts no Result and does not finish the activity.
            if (!isFromPaymentOrigin(loadedPageUrl)) return

            try {

                // Malformed JSON throws and ends in the catch below as a failure Result.
                val jsonObjectTxnResult = JSONObject(response)

                // Only the first entry of "codes" decides the outcome; a missing or empty array
                // throws into the catch.
                if (jsonObjectTxnResult.getJSONArray("codes").getJSONObject(0).getString("code") == "P-000") {

                    // getString throws when a key is absent, which also lands in the catch.
                    val ostaTransactionReferenceId = jsonObjectTxnResult.getString("ostaTransactionReferenceId")
                    val partnerTransactionReferenceId = jsonObjectTxnResult.getString("partnerTransactionReferenceId")

                    if (ostaTransactionReferenceId != null && partnerTransactionReferenceId != null)
                        // The amount comes from initParams, not from the reply; status holds the
                        // code itself.
                        Callback.PAYMENT_STATUS.observable.onNext(
                            Result(
                                transactionId = ostaTransactionReferenceId,
                                isSuccess = true,
                                amount = initParams.amount,
                                status = jsonObjectTxnResult.getJSONArray("codes").getJSONObject(0).getString("code"),
                                partnerTransactionReferenceId = partnerTransactionReferenceId
                            )
                        )
                    else Callback.PAYMENT_STATUS.observable.onNext(Result(exception = Exception("Failure")))

                } else if (jsonObjectTxnResult.getJSONArray("codes").getJSONObject(0).getString("code") == "P-001")

                    // P-001 is reported as a plain failure with a generic message.
                    Callback.PAYMENT_STATUS.observable.onNext(Result(exception = Exception("Failure")))

                else if (jsonObjectTxnResult.getJSONArray("codes").getJSONObject(0).getString("code") == "W-003") {

                    // W-003 is handled exactly like P-000 and yields a successful Result.
                    val ostaTransactionReferenceId = jsonObjectTxnResult.getString("ostaTransactionReferenceId")
                    val partnerTransactionReferenceId = jsonObjectTxnResult.getString("partnerTransactionReferenceId")

                    if (ostaTransactionReferenceId != null && partnerTransactionReferenceId != null)
                        Callback.PAYMENT_STATUS.observable.onNext(
                            Result(
                                transactionId = ostaTransactionReferenceId,
                                isSuccess = true,
                                amount = initParams.amount,
                                status = jsonObjectTxnResult.getJSONArray("codes").getJSONObject(0).getString("code"),
                                partnerTransactionReferenceId = partnerTransactionReferenceId
                            )
                        )
                    else Callback.PAYMENT_STATUS.observable.onNext(Result(exception = Exception("Failure")))

                } else if (jsonObjectTxnResult.getJSONArray("codes").getJSONObject(0).getString("code") == "W-004")

                    // W-004 gets its own message; any other code falls to the generic failure.
                    Callback.PAYMENT_STATUS.observable.onNext(Result(exception = Exception("Unable to add money in wallet")))

                else Callback.PAYMENT_STATUS.observable.onNext(Result(exception = Exception("Failure")))

            } catch (exception: Exception) {
                // The listener receives the thrown exception itself, not a generic one.
                Callback.PAYMENT_STATUS.observable.onNext(Result(exception = exception))
            }

            // Runs after every reply that passed the origin check, whether it succeeded or failed.
            finish()

        }
    }

    /**
     * False when the extra is absent.
     */
    private val isForTopUp by lazy { intent.getBooleanExtra("intent_is_for_topup", false) }

    @SuppressLint("SetJavaScriptEnabled")
    private fun takePayment() {

        binding.wvOsta.apply {

            // Needed both for the injected makePayment call and for the bridge callback.
            settings.javaScriptEnabled = true

            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Recorded before super so that the origin check sees the page now loading.
                    loadedPageUrl = url
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {

                    // This is an exact string match, so if the page settles on any other URL the
                    // payload is never injected.
                    if (url == initParams.url) {

                        // nonce is sent as "token", and transactionId is sent as
                        // "partnerTransactionReferenceId"; sender details are nested under
                        // "senderInfo".
                        val data = JSONObject().apply {
                            put("amount", initParams.amount)
                            put("currency", initParams.currency)
                            put("orderId", initParams.orderId)
                            put("partnerTransactionReferenceId", initParams.transactionId)
                            put("token", initParams.nonce)
                            put("senderInfo", JSONObject().apply {
                                put("fname", initParams.fname)
                                put("lname", initParams.lname)
                                put("email", initParams.email)
                                put("phonenum", initParams.phonenum)
                                put("walletId", initParams.walletId)
                            })
                            put("requestType", initParams.requestType)
                        }

                        // JSONObject.toString yields an object literal that is valid JavaScript;
                        // Locale.ENGLISH keeps formatting independent of the device locale.
                        val ostaWebViewFunction =
                            String.format(
                                Locale.ENGLISH,
                                "javascript:ostaWebView.makePayment(%s)",
                                data.toString()
                            )
                        loadUrl(ostaWebViewFunction)
                    }

                    super.onPageFinished(view, url)
                }
            }

            loadUrl(initParams.url)

            // The page must call the bridge by this interfaceKey name.
            addJavascriptInterface(
                OstaAppJavascriptInterface(),
                initParams.interfaceKey
            )
        }
    }

    override fun onBackPressed() {
        // Back is ignored while the progress flag is true; otherwise the activity closes without
        // posting any Result.
        if (binding.isToShowProgress?.get() == true) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ActivityTakePaymentOstaBinding>(
            this,
            R.layout.activity_take_payment_osta
        ).run {
            // Must be set before takePayment, which reads binding.wvOsta.
            binding = this
            // Starts false, so back works until something sets the flag.
            binding.isToShowProgress = ObservableBoolean(false)
            takePayment()
        }
    }
}
