/*
 * Callback for parts of the app that react to a language change.
 */
package com.bravenix.service.locale.communicator

interface LanguageCommunicator {

    //Language changed
    fun onLanguageSet()

}
