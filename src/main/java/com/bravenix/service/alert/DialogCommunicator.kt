/*
 * Two-outcome dialog callback; either outcome may carry DialogData or null.
 */
package com.bravenix.service.alert

interface DialogCommunicator {
    fun onSuccess(dialogData: DialogData?)
    fun onFailure(dialogData: DialogData?)
}
