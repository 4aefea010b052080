// Stand-in for the AWS mobile SDK's UserState: whether a user is signed in. The stand-in has no
// sign-in, so an initialized client is a guest.
package com.amazonaws.mobile.client;

public enum UserState {
    GUEST,
    SIGNED_OUT
}
