/*
 * Holds the pickup marker, drop marker and route polyline; each may be null.
 */
package com.bravenix.data.model

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline

data class PolylineResult(var pickupMarker:Marker?=null, var dropMarker:Marker?=null, var polyLine:Polyline?=null)
