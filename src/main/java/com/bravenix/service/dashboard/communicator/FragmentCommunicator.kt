/*
 * Navigation callbacks between dashboard screens: tracking, requesting, confirmation, invoice,
 * dashboard, back press and address dragging, with data passed as Bundles or an Intent.
 */
package com.bravenix.service.dashboard.communicator

import android.content.Intent
import android.os.Bundle

interface FragmentCommunicator {
    fun showTracking(pair: Pair<Bundle, Any?>)
    fun showRequesting(pair: Pair<Bundle, Any?>)
    fun takeConfirmation(bundle: Bundle)
    fun performBackPressed()
    fun dragAddress(bundle: Bundle)
    fun showInvoice(bundle: Bundle)
    fun showDashboard()
    fun draggedAddress(intent: Intent)
}
