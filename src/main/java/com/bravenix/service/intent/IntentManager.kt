/*
 * Wraps one Bundle, taken directly or from an Intent's extras, and reads typed values from it. A
 * fallback is returned whenever the bundle is absent or lacks the key, and until an init method
 * runs every getter returns its fallback.
 */
package com.bravenix.service.intent

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import java.util.ArrayList

/** A simple manager responsible for handling extras passed in an [Intent] or a [Bundle].
 *
 *  This class also serves as a check over [Intent] contents, making sure that we set defaults
 *  for missing extra parameters.
 */
class IntentManager {
    /**
     * Null until an init method runs, or when the Intent passed in had no extras.
     */
    private var extras: Bundle? = null

    fun initBundle(bundle: Bundle) {
        extras = bundle
    }

    fun initIntent(intent: Intent) {
        extras = intent.extras
    }

    /**
     * Puts the null check and the key check in one place, so each getter's !! only runs once the
     * bundle is known to be set.
     */
    private fun canGetValue(key: String): Boolean {
        if (extras != null) {
            if (extras!!.containsKey(key))
                return true
        }
        return false
    }

    fun getBoolean(key: String): Boolean {
        return if (canGetValue(key))
            extras!!.getBoolean(key)
        else
            false
    }

    /**
     * A missing key gives an empty string, but a key stored with a null value still returns null.
     */
    fun getString(key: String): String? {
        return if (canGetValue(key))
            extras!!.getString(key)
        else
            ""
    }

    fun getFloat(key: String): Float {
        return if (canGetValue(key))
            extras!!.getFloat(key, 0f)
        else
            0f
    }

    fun getParcelable(key: String): Parcelable? {
        return if (canGetValue(key))
            extras!!.getParcelable<Parcelable>(key)
        else
            null
    }

    fun getParcelableArrayList(key: String): ArrayList<Parcelable>? {
        return if (canGetValue(key))
            extras!!.getParcelableArrayList<Parcelable>(key)
        else
            null
    }
}
