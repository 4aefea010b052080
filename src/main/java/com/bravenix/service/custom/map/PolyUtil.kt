package com.bravenix.service.custom.map

import com.google.android.gms.maps.model.LatLng

/**
 * Polyline helpers for the route drawing and tracking code, on top of android-maps-utils'
 * com.google.maps.android.PolyUtil.
 */
object PolyUtil {

    /**
     * Decodes an encoded polyline string into its points.
     */
    fun decode(encodedPath: String): List<LatLng> =
        com.google.maps.android.PolyUtil.decode(encodedPath)

    /**
     * Like the library's locationIndexOnEdgeOrPath, but returns every match instead of the first:
     * for each segment of poly that passes within toleranceEarth metres of point, the index of the
     * segment's start point (0 for a closing segment of a closed polygon), in path order and
     * without repeats. Empty when no segment is close enough.
     */
    fun locationIndexesOnEdgeOrPath(
        point: LatLng,
        poly: List<LatLng>,
        closed: Boolean,
        geodesic: Boolean,
        toleranceEarth: Double
    ): List<Int> {
        val indexes = LinkedHashSet<Int>()
        if (poly.isEmpty()) return ArrayList(indexes)
        var previous = poly[if (closed) poly.size - 1 else 0]
        poly.forEachIndexed { index, next ->
            if (com.google.maps.android.PolyUtil.isLocationOnPath(point, listOf(previous, next), geodesic, toleranceEarth)) {
                indexes.add(maxOf(0, index - 1))
            }
            previous = next
        }
        return ArrayList(indexes)
    }
}
