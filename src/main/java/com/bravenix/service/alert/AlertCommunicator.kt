/*
 * Callback contract for picked dates, times, files, confirmation button clicks, language changes
 * and entered organization keys.
 */
package com.bravenix.service.alert

interface AlertCommunicator {
    fun chosenDate(date: Date)
    fun chosenTime(time: Time)
    fun confirmationSlidingDialogButtonClicked(id: Int)
    fun chosenFile(file: File)
    fun onLanguageSet()
    fun enteredOrganizationKey(organizationKey: String)
}
