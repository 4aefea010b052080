/*
 * Single-method callback interface; implementers define what retry() repeats.
 */
package com.bravenix.service.utils;

public interface InternetCommunicator {

    void retry();

}
