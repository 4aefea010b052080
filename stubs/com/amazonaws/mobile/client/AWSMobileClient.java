// Stand-in for the AWS mobile SDK's AWSMobileClient: the process-wide client that the app
// initializes with its AWS configuration; the S3 stand-in uses it as its credentials source.
// initialize reads the configuration and reports a guest user, or the error if it cannot be read.
package com.amazonaws.mobile.client;

import android.content.Context;

import com.amazonaws.mobile.config.AWSConfiguration;

import java.util.Collections;

public final class AWSMobileClient {
    private static AWSMobileClient instance;
    private volatile AWSConfiguration configuration;

    private AWSMobileClient() {
    }

    public static synchronized AWSMobileClient getInstance() {
        if (instance == null) instance = new AWSMobileClient();
        return instance;
    }

    public void initialize(Context context, Callback<UserStateDetails> callback) {
        try {
            configuration = new AWSConfiguration(context.getApplicationContext());
        } catch (RuntimeException e) {
            callback.onError(e);
            return;
        }
        callback.onResult(new UserStateDetails(UserState.GUEST, Collections.emptyMap()));
    }

    /** The configuration read by initialize, or null before it. */
    public AWSConfiguration getConfiguration() {
        return configuration;
    }
}
