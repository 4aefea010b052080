/*
 * Callback through which the SOS contacts list requests deleting a contact.
 */
package com.bravenix.service.sos.communicator

import com.bravenix.data.model.Contact

interface SosCommunicator {
    fun deleteSosContact(contact: Contact, position: Int)
}
