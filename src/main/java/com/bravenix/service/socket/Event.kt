package com.bravenix.service.socket

import com.bravenix.data.model.Due
import com.bravenix.data.model.Location
import com.bravenix.data.model.OnDemand
import com.bravenix.data.model.Standard
import com.bravenix.data.model.Tracking

/**
 * One socket message maps to one Event, with only the fields for its kind filled in; the two var
 * fields stay mutable after creation.
 */
data class Event(val type: String? = null,
                 val onDemand: OnDemand? = null,
                 val standard: Standard? = null,
                 val tracking: Tracking? = null,
                 val due: Due? = null,
                 var hasMultipleListenerForTaxiNotAvailable: Boolean = false,
                 var multipleDestinationDrop: Location? = null)
