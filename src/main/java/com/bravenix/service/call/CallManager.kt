/*
 * Places a phone call to the mobile number in a profile. call passes that number to callFromPhone,
 * which first checks the call permission through PermissionManager and only then starts an
 * ACTION_CALL intent with a tel: URI.
 */
package com.bravenix.service.call

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.bravenix.data.model.Profile
import com.bravenix.service.permission.PermissionManager

class CallManager(private val permissionManager: PermissionManager) {

    /**
     * With no permission, a null number or a null context nothing happens.
     */
    private fun callFromPhone(number: String?, context: Context?) {
        if (number != null && permissionManager.checkForCallPermission()) {
            val callIntent =
                Intent(Intent.ACTION_CALL, Uri.parse("tel:$number"))
            context?.startActivity(callIntent)
        }
    }

    @SuppressLint("MissingPermission")
    fun call(context: Context?, profile: Profile?) {
        callFromPhone(profile?.mobile, context)
    }
}
