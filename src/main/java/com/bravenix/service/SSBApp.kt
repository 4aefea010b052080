/*
 * Application class that sets up process-wide services in onCreate: the Places client, the AWS
 * mobile client, the Dagger component and an image loader. The component is stored in the
 * companion because activities read it from attachBaseContext. Reading that lateinit before
 * configureComponent runs would throw.
 */
package com.bravenix.service

import android.net.Uri
import androidx.multidex.MultiDexApplication

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.google.android.libraries.places.api.Places
import com.bravenix.R
import com.bravenix.config.onAppHost
import com.bravenix.data.model.Debt
import com.bravenix.di.component.DaggerSSBComponent
import com.bravenix.di.component.SSBComponent
import com.bravenix.di.module.SSBModule
import com.squareup.picasso.Picasso

class SSBApp : MultiDexApplication() {

    companion object {
        lateinit var ssbComponent: SSBComponent
        /**
         * Shared across the process and null until other code assigns it. It is not persisted, so
         * it is gone after the process ends.
         */
        var debt: Debt? = null
    }

    private fun configureComponent() {
        ssbComponent = DaggerSSBComponent.builder().sSBModule(SSBModule(this)).build()
    }

    override fun onCreate() {
        super.onCreate()

        // Initialization is skipped when Places is already set up, so the key from the first call
        // stays in effect.
        if (!Places.isInitialized())
            Places.initialize(applicationContext, applicationContext.getString(R.string.lbl_google_api_key))

        AWSMobileClient.getInstance().initialize(this, object : Callback<UserStateDetails> {
            override fun onResult(result: UserStateDetails?) {

            }

            override fun onError(e: java.lang.Exception?) {}
        })

        configureComponent()

        // Pictures are read from the host of the one setting; the instance set first in this process stays.
        runCatching {
            // A request without a URI passes through unchanged. Otherwise its URI string is mapped
            // through onAppHost and parsed again.
            Picasso.setSingletonInstance(Picasso.Builder(this).requestTransformer { request ->
                request.uri?.let { request.buildUpon().setUri(Uri.parse(onAppHost(it.toString()))).build() } ?: request
            }.build())
        }
    }


}
