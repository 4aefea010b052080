/*
 * Callback through which a list of pages reports the Field the user picked.
 */
package com.bravenix.service.legal.communicator

import com.bravenix.data.model.Field

interface PagesCommunicator {
    fun onSelected(field: Field)
}
