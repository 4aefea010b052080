/*
 * Applies the app's locale to every subclass's base context.
 */
package com.bravenix.service

import android.annotation.SuppressLint
import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.bravenix.service.locale.LocaleManager

@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity() {

    lateinit var localeManager: LocaleManager


    override fun attachBaseContext(newBase: Context?) {
        // Must precede the next line, and it relies on SSBApp having assigned ssbComponent.
        SSBApp.ssbComponent.inject(this)
        super.attachBaseContext(localeManager.setLocale(newBase))
    }

}
