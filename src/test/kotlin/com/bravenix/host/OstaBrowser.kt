package com.bravenix.host

import android.webkit.WebView
import com.soltavan.osta.TakePayment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * The browser's part for the Osta page under Robolectric, whose WebView runs no JavaScript: what
 * TakePayment's WebView loads is fetched from the back-end stand-in (its host swapped for the one
 * app.host names), the page's load is reported to the WebView's client, the makePayment({...}) call
 * the app then runs is done as the page's script does it (POST of its data to /osta/pay), and the
 * page's reply goes to the JavaScript interface the app registered. Whether the page answers paid
 * is the stand-in's switch, backend.OstaPage.answerPaid, which only a test sets.
 */
object OstaBrowser {
    private const val CALL = "javascript:ostaWebView.makePayment("

    /** Runs the page shown by [screen] to its reply; returns the reply. */
    fun pay(screen: TakePayment): String {
        val webView = screen.findViewById<WebView>(com.soltavan.osta.R.id.wvOsta)
        val shadow = shadowOf(webView)
        val url = shadow.lastLoadedUrl
        val page = request(onStandIn(url), null)
        check(page.contains("ostaWebView")) { "no Osta page at $url" }
        shadow.webViewClient.onPageStarted(webView, url, null)
        shadow.webViewClient.onPageFinished(webView, url)
        val call = shadow.lastLoadedUrl
        check(call.startsWith(CALL) && call.endsWith(")")) { "the page was not asked to pay: $call" }
        val reply = request(URL(URL(onStandIn(url)), "/osta/pay").toString(), call.substring(CALL.length, call.length - 1))
        val bridge = shadow.getJavascriptInterface(screen.initParams.interfaceKey)
        bridge.javaClass.getMethod("ostaResponseFromWeb", String::class.java).invoke(bridge, reply)
        Host.idle()
        return reply
    }

    /**
     * The payment events (Osta's reply, dues, payment type) are process-wide subjects, and a phone
     * starts the app in a fresh process; under Robolectric the app of an earlier test stays
     * subscribed to them in the same JVM. This gives them fresh subjects, as a new process has.
     */
    fun freshPaymentEvents() {
        for (type in listOf("com.soltavan.osta.Callback", "com.bravenix.service.due.event.DueEvent", "com.bravenix.service.payment.event.PaymentEvent")) {
            for (constant in Class.forName(type).enumConstants) {
                for (field in constant.javaClass.declaredFields.filter { Lazy::class.java.isAssignableFrom(it.type) }) {
                    field.isAccessible = true
                    field.set(constant, lazy { io.reactivex.subjects.PublishSubject.create<Any>() })
                }
            }
        }
    }

    private fun onStandIn(url: String): String {
        val (host, port) = System.getProperty("app.host").split(":")
        return URL("http", host, port.toInt(), URL(url).file).toString()
    }

    /** A GET, or with [json] a POST of it, as the browser sends it; the reply. */
    fun request(url: String, json: String?): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        if (json != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(json.toByteArray()) }
        }
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }
}
