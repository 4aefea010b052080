/*
 * Callbacks the adapter calls when a row is tapped or a favorite's delete icon is tapped.
 */
package com.bravenix.service.address.communicator

import com.bravenix.service.address.Result

interface AddressCommunicator {
    fun onClick(result: Result)
    fun deleteFavoriteAddress(result: Result)
}
