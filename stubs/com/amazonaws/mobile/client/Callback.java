// Stand-in for the AWS mobile SDK's Callback: the outcome of an AWSMobileClient call.
package com.amazonaws.mobile.client;

public interface Callback<R> {
    void onResult(R result);

    void onError(Exception e);
}
