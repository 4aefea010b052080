/*
 * Gives Listener a log hook, called with each raw message before parsing.
 */
package com.bravenix.service.socket

class Logger() {

    fun log(data: String) {
    }

}
