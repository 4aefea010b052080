/*
 * Payload passed to MapCommunicator.onComplete; both fields default to null and may be left unset.
 */
package com.bravenix.service.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import kotlin.Pair

data class MapData(val animateMarker: Pair<Pair<Int, LatLng>?, Polyline?>? = null,
                   val polyline: Polyline? = null
)
