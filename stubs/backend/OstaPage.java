/*
 * Stand-in for the Osta payment web page (billing) that com.soltavan.osta.TakePayment loads from
 * R.string.osta_url: GET /osta/ serves a minimal page defining ostaWebView.makePayment(data), which
 * POSTs the data to /osta/pay and hands the JSON result to the app's JavaScript interface
 * (ostaResponseFromWeb). POST /osta/pay answers the failure (unpaid) result - P-001 for a payment,
 * W-004 for a wallet top-up - unless Java code (a test) called OstaPage.answerPaid(true); then it
 * answers P-000 / W-003 with an ostaTransactionReferenceId, credits a top-up to the rider's wallet
 * and records a payment for updateduestatus. No HTTP call can flip the switch.
 */
package backend;

public final class OstaPage {

    private static volatile boolean paid;

    private OstaPage() {
    }

    /** Only tests call this: true makes the page answer paid (P-000 / W-003) from now on. */
    public static void answerPaid(boolean answerPaid) {
        paid = answerPaid;
    }

    public static boolean isPaid() {
        return paid;
    }

    static String html() {
        return "<!DOCTYPE html>\n"
                + "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n"
                + "<title>Osta Pay</title>\n"
                + "<style>body{font-family:sans-serif;margin:24px;color:#222}#status{margin-top:16px;color:#555}</style>\n"
                + "</head><body>\n"
                + "<h2>Osta Pay</h2><p id=\"what\">Waiting for the payment details&hellip;</p><p id=\"status\"></p>\n"
                + "<script>\n"
                + "function ostaBridge(){\n"
                + "  var k = new URLSearchParams(location.search).get('interface');\n"
                + "  if (k && window[k] && window[k].ostaResponseFromWeb) return window[k];\n"
                + "  for (var n in window) { try { if (window[n] && typeof window[n].ostaResponseFromWeb === 'function') return window[n]; } catch (e) {} }\n"
                + "  return null;\n"
                + "}\n"
                + "var ostaWebView = {\n"
                + "  makePayment: function (data) {\n"
                + "    document.getElementById('what').textContent = (data.requestType || 'PAYMENT') + ': ' + data.amount + ' ' + (data.currency || '');\n"
                + "    var x = new XMLHttpRequest();\n"
                + "    x.open('POST', '/osta/pay');\n"
                + "    x.setRequestHeader('Content-Type', 'application/json');\n"
                + "    x.onload = function () {\n"
                + "      document.getElementById('status').textContent = x.responseText;\n"
                + "      var b = ostaBridge(); if (b) b.ostaResponseFromWeb(x.responseText);\n"
                + "    };\n"
                + "    x.send(JSON.stringify(data));\n"
                + "  }\n"
                + "};\n"
                + "</script>\n"
                + "</body></html>\n";
    }
}
