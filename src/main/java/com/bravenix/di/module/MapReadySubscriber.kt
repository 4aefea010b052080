/*
 * Turns the asynchronous map-ready callback of a SpaxiMap into an Observable that emits one
 * configured GoogleMap and then completes. On subscribe it requests the map and hands it to
 * MapManager. It then turns off the location layer, caps the zoom and applies the day style. If
 * both stored coordinates exist it recentres on the last known location, and only then does it
 * emit.
 */
package com.bravenix.di.module

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.bravenix.R
import com.bravenix.config.MAX_MAP_ZOOM
import com.bravenix.service.custom.SpaxiMap
import com.bravenix.service.map.MapManager
import com.bravenix.service.utils.Constant
import com.bravenix.service.utils.SessionManager

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class MapReadySubscriber(
    private val module: SSBModule,
    private val spaxiMap: SpaxiMap,
    private val mapManager: MapManager,
    private val sessionManager: SessionManager,
    private val constant: Constant
): ObservableOnSubscribe<GoogleMap> {
    override fun subscribe(emitter: ObservableEmitter<GoogleMap>) {
        // Every subscription starts a new getMapAsync request, and nothing is emitted until that
        // map is ready.
        spaxiMap.getMapAsync(OnMapReadyCallback { googleMap ->
            mapManager.init(googleMap)
            googleMap.isMyLocationEnabled = false
            googleMap.setMaxZoomPreference(MAX_MAP_ZOOM)
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(module.context, R.raw.map_style_day))
            // Both stored strings must be non-empty and parse as doubles, such as "12.97". If
            // either is empty, no recentring happens.
            if (sessionManager.getStringDetail(constant.KEY_LAST_KNOWN_LAT).isNotEmpty() &&
                sessionManager.getStringDetail(constant.KEY_LAST_KNOWN_LNG).isNotEmpty()
            ) {
                mapManager.setLocationOnMap(
                    LatLng(
                        sessionManager.getStringDetail(constant.KEY_LAST_KNOWN_LAT).toDouble(),
                        sessionManager.getStringDetail(constant.KEY_LAST_KNOWN_LNG).toDouble()
                    )
                )
            }
            // Emitted only after all the setup above, so subscribers always receive a fully
            // configured map, and completion follows because it is delivered once.
            emitter.onNext(googleMap)
            emitter.onComplete()
        })
    }
}
