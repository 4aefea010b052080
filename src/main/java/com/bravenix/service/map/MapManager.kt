/*
 * Draws and animates a ride's route on a GoogleMap supplied through init. Route responses are
 * decoded into LatLng lists and drawn as a polyline with pickup and drop markers, optionally
 * labelled with address or ETA bubbles built from inflated layouts. During tracking, drawRoute
 * resets the trip state held in TripParams. animateMarker then snaps each new driver position to
 * the nearest route point, slides the driver marker along the points passed segment by segment
 * while turning it toward its heading, and redraws the rest of the line. Results come back through
 * MapCommunicator.onComplete callbacks, and the state kept between calls is the map reference and
 * the bubble marker list.
 */
package com.bravenix.service.map

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.ui.IconGenerator
import com.bravenix.R
import com.bravenix.config.MAP_ZOOM
import com.bravenix.data.model.Leg
import com.bravenix.data.model.PolylineResult
import com.bravenix.data.model.Route
import com.bravenix.data.model.RouteData
import com.bravenix.data.model.Step
import com.bravenix.service.custom.map.PolyUtil
import com.bravenix.service.dashboard.TripParams
import com.bravenix.service.map.communicator.MapCommunicator
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.atan

/**
 * Uses the context to inflate bubble layouts and build their icons. Every map call goes through
 * the nullable googleMap, so most methods do nothing until init has run.
 */
class MapManager(private val context: Context) {
    /**
     * Null until init. It is read with safe calls everywhere except inside animateCamera and
     * moveCamera, which check it first.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Collects the address bubbles added by showPolyLine so that removeBubbles can take them off
     * the map. The ETA marker is never added here.
     */
    private val bubbleMarkers: ArrayList<Marker> by lazy {ArrayList<Marker>()}

    /**
     * Must be called before any drawing method has an effect. A later call replaces the map used
     * by every method.
     */
    fun init(googleMap: GoogleMap) {
        this.googleMap = googleMap
    }

    /**
     * Turns on the map's my-location layer and keeps its built-in button hidden. The lint check is
     * suppressed, so the caller must already hold a location permission, since the map throws a
     * SecurityException without one.
     */
    @SuppressLint("MissingPermission")
    fun showCurrentLocationIndicator() {
        googleMap?.isMyLocationEnabled = true
        googleMap?.uiSettings?.isMyLocationButtonEnabled = false
    }

    /**
     * Turns the layer off; the button is set hidden here too, so neither state ever shows it.
     */
    @SuppressLint("MissingPermission")
    fun hideCurrentLocationIndicator() {
        googleMap?.isMyLocationEnabled = false
        googleMap?.uiSettings?.isMyLocationButtonEnabled = false
    }

    /**
     * Jumps the camera to the point at its current zoom, then animates to MAP_ZOOM around the same
     * point. A null map or null point does nothing.
     */
    fun setLocationOnMap(latLng: LatLng?) {
        if (googleMap != null && latLng != null) {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
            googleMap?.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder().target(latLng).zoom(
                        MAP_ZOOM
                    ).build()
                )
            )
        }
    }

    /**
     * Decodes the first route and draws it as a 5 px polyline, with pickup and drop markers on its
     * first and last decoded points. It then animates the camera over 1000 ms to fit every point
     * with no padding. Returns null when the route lacks a first route, leg or step list, or
     * decodes to fewer than 2 points. Otherwise it returns a PolylineResult whose markers and
     * polyline are null if no map is set. With showAddressBubble, tripParams supplies the address
     * texts and mapCommunicator receives bubble clicks.
     */
    fun showPolyLine(route: Route?, pickIcon: Int? = null, dropIcon: Int? = null, tripParams: TripParams? = null, mapCommunicator: MapCommunicator? = null, showAddressBubble: Boolean = false, isToShowPickupMarker: Boolean = true): PolylineResult? {
        var result: PolylineResult? = null
        // This is the same emptiness test getPointsOfRoute makes, so a bare route skips all
        // drawing and yields null.
        if (!route?.routes.isNullOrEmpty() && !route?.routes?.get(0)?.legs.isNullOrEmpty() && !route?.routes?.get(
                0
            )?.legs?.get(0)?.steps.isNullOrEmpty()) {
            val pointsOfRoute = getPointsOfRoute(route)
            // A single point gives neither a line nor a separate drop point, so nothing is drawn.
            if (pointsOfRoute.size >= 2) {
                result = PolylineResult()
                /////// ################## Setting The Bound Of The Whole Polyline i.e. Start & End Location ##################///////

                val builder = LatLngBounds.builder()
                // Every decoded point goes into the bounds, not only the ends, so a route that
                // bends outside its endpoints still fits in view.
                for (latLng in pointsOfRoute) {
                    builder.include(latLng)
                }
                val polyLine = googleMap?.addPolyline(PolylineOptions().clickable(false).width(5.0f).addAll(pointsOfRoute))

                // When this is false, result.pickupMarker stays null.
                if (isToShowPickupMarker) {
                    val pickupMarker = googleMap?.addMarker(
                        MarkerOptions()
                            .position(pointsOfRoute[0])
                            .anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromResource(pickIcon ?: R.drawable.pic))
                    )
                    result.pickupMarker = pickupMarker
                }

                val dropMarker = googleMap?.addMarker(
                    MarkerOptions()
                        .position(pointsOfRoute[pointsOfRoute.size - 1])
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromResource(dropIcon ?: R.drawable.drop))
                )

                // Each bubble is a bubble_marker layout that IconGenerator renders to a bitmap.
                // Its default background is removed, so only the layout's own background shows.
                if(showAddressBubble){
                    //addBubble marker
                    val iconFactory: IconGenerator
                    val v: View
                    iconFactory = IconGenerator(context)
                    v = LayoutInflater.from(context).inflate(R.layout.bubble_marker, null)
                    val tvAddress = v.findViewById<TextView>(R.id.tvAddress)
                    tvAddress.text = tripParams?.pickupAddress
                    iconFactory.setBackground(null)
                    iconFactory.setContentView(v)

                    // Anchor (0, 1.5) puts the bubble's left edge on the pickup point, with its
                    // bottom edge half a bubble height above the point.
                    val bubblePickupMarker = googleMap?.addMarker(
                        MarkerOptions()
                            .position(pointsOfRoute[0])
                            .anchor(0.0f, 1.5f)
                            .icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon()))
                    )


                    val iconFactory2: IconGenerator
                    val v2: View
                    iconFactory2 = IconGenerator(context)
                    v2 = LayoutInflater.from(context).inflate(R.layout.bubble_marker, null)
                    val bubble2 = v2.findViewById<LinearLayout>(R.id.parentBubble)
                    // The drop bubble differs from the pickup bubble only in this background
                    // drawable and its text.
                    bubble2.background = ContextCompat.getDrawable(context,R.drawable.border_rounded_drop_marker_fill_white)
                    val tvAddress2 = v2.findViewById<TextView>(R.id.tvAddress)
                    tvAddress2.text = tripParams?.dropAddress
                    iconFactory2.setBackground(null)
                    iconFactory2.setContentView(v2)


                    // Anchor (1, 1.5) puts the bubble's right edge on the drop point. It therefore
                    // extends to the left, the opposite side from the pickup bubble.
                    val bubbleDropMarker = googleMap?.addMarker(
                        MarkerOptions()
                            .position(pointsOfRoute[pointsOfRoute.size - 1])
                            .anchor(1.0f, 1.5f)
                            .icon(BitmapDescriptorFactory.fromBitmap(iconFactory2.makeIcon()))
                    )

                    bubblePickupMarker?.let { bubbleMarkers.add(it) }
                    bubbleDropMarker?.let { bubbleMarkers.add(it) }

                    // Replaces any earlier marker click listener on the map. Returning true
                    // consumes every marker click, so the map's default camera move and info
                    // window never run for any marker, bubble or not.
                    googleMap?.setOnMarkerClickListener { marker ->
                        if(marker==bubblePickupMarker)mapCommunicator?.onPickupClicked()
                        else if (marker==bubbleDropMarker)mapCommunicator?.onDropOffClicked()
                        true
                    }
                }


                // Fits all decoded points edge to edge over 1000 ms, with no completion callback.
                googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0), 1000, null)


                result.dropMarker = dropMarker
                result.polyLine = polyLine
            }
        }
        return result
    }

    /**
     * Redraws a tracking route: the old route and markers are cleared, the route ends at the drop
     * icon once the driver has arrived or the trip has started (else at the pickup icon), and its
     * first marker becomes the driver marker. A previously shown ETA marker is put back.
     */
    fun drawRoute(route: Route?, tripParams: TripParams) {
        // Stores the decoded points and restarts the driver index at 0. This matches the driver
        // marker, which showPolyLine places on point 0.
        tripParams.route = route
        tripParams.pointsOnRoute = getPointsOfRoute(route)
        tripParams.driverPositionIndex = 0
        // Clearing removes every marker and polyline on the map. References held in TripParams or
        // bubbleMarkers are left as they are until replaced below.
        clearMap()
        val result = if (tripParams.hasDriverArrived || tripParams.hasTripStarted)
            showPolyLine(route, R.drawable.rsz_car_gray_4, R.drawable.drop, tripParams)
        else showPolyLine(route, R.drawable.rsz_car_gray_4, R.drawable.pic)
        // The start marker carries the car icon, so it doubles as the driver marker. All three
        // values are null when the route could not be drawn.
        tripParams.driverMarker = result?.pickupMarker
        tripParams.dropMarker = result?.dropMarker
        tripParams.polyLine = result?.polyLine
        // The new bubble takes the old marker's position and the current driverTrackingEta text.
        // If etaMarker was null, nothing is added even when an ETA location exists.
        if (null != tripParams.lastCalculatedEtaLocation && null != tripParams.dropMarker) {
            tripParams.etaMarker?.let {
                tripParams.etaMarker = addEtaMarker(tripParams.driverTrackingEta, it.position)
            }
        }
    }

    /**
     * Wraps one encoded polyline string into the nested shape that getPointsOfRoute reads: one
     * RouteData holding one Leg holding one Step.
     */
    fun polyLineToRoutes(polyLine: String?): java.util.ArrayList<RouteData> {
        val routes = ArrayList<RouteData>()
        val legs = ArrayList<Leg>()
        // Arrays.asList returns a fixed-size list, so steps cannot be added to it later.
        val steps = Arrays.asList<Step>(Step(polyline = com.bravenix.data.model.Polyline(polyLine)))
        val leg = Leg(steps = steps)
        legs.add(leg)
        routes.add(RouteData(legs = legs))
        return routes
    }

    /**
     * Reads only the first route, but all of its legs and steps. Each step's encoded points are
     * decoded by PolyUtil and appended in order, so steps decoding to 3 and 4 points give one
     * 7-point list. Returns an empty list unless the first route's first leg has a non-empty step
     * list. Steps without a polyline or points are skipped.
     */
    fun getPointsOfRoute(route: Route?): ArrayList<LatLng> {
        if (!route?.routes.isNullOrEmpty() && !route?.routes?.get(0)?.legs.isNullOrEmpty() && !route?.routes?.get(
                0
            )?.legs?.get(0)?.steps.isNullOrEmpty()
        ) {
            val dataPoints = java.util.ArrayList<LatLng>()


            // Repeats the check so that the route.routes!! below is reached only with a non-empty
            // list.
            if (route != null && !route.routes.isNullOrEmpty()) {
                route.routes!!.get(0).legs?.forEach { it2 ->
                    it2.steps?.forEach {
                        it.polyline?.points?.let { points ->
                            dataPoints.addAll(
                                PolyUtil.decode(points)
                            )
                        }
                    }
                }
            }
            return dataPoints
        }
        return ArrayList<LatLng>()

    }

    /**
     * Adds a plain icon marker at the default anchor and does not return it, so only clearMap can
     * remove it.
     */
    fun addMarker(position: LatLng?, iconId: Int) {
        if (position != null) {
            googleMap?.addMarker(
                MarkerOptions()
                    .position(position)
                    .icon(BitmapDescriptorFactory.fromResource(iconId))
            )
        }
    }

    /**
     * Snaps the reported position to the nearest route point among the indexes
     * PolyUtil.locationIndexesOnEdgeOrPath returns for a 100.0 tolerance. It then reports once
     * through mapCommunicator. MapData(null) means the route or position is missing or no index
     * came back. MapData(Pair(null, null)) means the nearest point is still lastPositionIndex.
     * Otherwise the result pairs the new index and its point with the current polyline.
     */
    fun animateMarker(route: ArrayList<LatLng>?, position: LatLng?, lastPositionIndex:Int, driver: Marker?, polyline: Polyline?, mapCommunicator: MapCommunicator) {
        if (route.isNullOrEmpty() || position == null) {
            mapCommunicator.onComplete(MapData(null))
            return
        }

        val indexes = PolyUtil.locationIndexesOnEdgeOrPath(
            position,
            route, false, false, 100.0
        ).toIntArray()
        if (indexes.isEmpty()) {
            mapCommunicator.onComplete(MapData(null))
            return
        }
        val startLocation = Location("startLocation")
        startLocation.setLatitude(position.latitude)
        startLocation.setLongitude(position.longitude)
        // With a null start, the first candidate always wins. Because the test is <=, a later
        // index at an equal distance replaces an earlier one: indexes 3 and 7, both 20 m away,
        // give 7.
        var shortestDistance: Float? = null
        var shortestDistancePosition = -1
        for (edgeIndex in indexes) {
            val coord = route.get(edgeIndex)
            val compareLocation = Location("compareLocation")
            compareLocation.setLatitude(coord.latitude)
            compareLocation.setLongitude(coord.longitude)
            // distanceTo returns meters.
            val compareDistance = startLocation.distanceTo(compareLocation)
            if (shortestDistance == null || compareDistance <= shortestDistance) {
                shortestDistance = compareDistance
                shortestDistancePosition = edgeIndex
            }
        }

        var polyLine: Polyline? = polyline
        // From here on, lastPositionIndex must be a valid index of route, since
        // route[lastPositionIndex] is read without a bounds check.
        if (shortestDistancePosition>=0 && shortestDistancePosition != lastPositionIndex){

            //Before Proceeding Checking if the driver has already traversed more than 15 meter's distance
            val lastReachedLocation = Location("compareLocation")
            lastReachedLocation.setLatitude(route[lastPositionIndex].latitude)
            lastReachedLocation.setLongitude(route[lastPositionIndex].longitude)
            val distanceCovered = startLocation.distanceTo(lastReachedLocation)
            // Animation runs only forward, and only once the position is at least 15 m from the
            // last reached point. Example: last 2, nearest 5 and 30 m away animates points 2
            // through 5. A nearest index below the last, or a distance under 15 m, is reported at
            // once with the old polyline.
            if (lastPositionIndex<shortestDistancePosition && distanceCovered>=15){
                // The end index of subList is exclusive, so the +1 keeps the target point in the
                // sub-route.
                val subRoute = route.subList(lastPositionIndex, shortestDistancePosition+1)
                animateSubRoute(subRoute, 0, driver, 0, 0, object : MapCommunicator {
                    override fun onComplete(mapData: MapData) {
                        // After the marker arrives, the line is redrawn from the new point to the
                        // end and the old one is removed, so the travelled part disappears. The
                        // new polyline goes back in the result.
                        val updatedPolyLine = showPolyLineFromPoints(route.subList(shortestDistancePosition,route.size))
                        polyLine?.remove()
                        polyLine = updatedPolyLine
                        mapCommunicator.onComplete(MapData(Pair(Pair(shortestDistancePosition, route[shortestDistancePosition]), polyLine)))
                    }
                    override fun onPickupClicked() {
                        //Empty by Design
                    }

                    override fun onDropOffClicked() {
                        //Empty by Design
                    }

                })
            }else {
                mapCommunicator.onComplete(MapData(Pair(Pair(shortestDistancePosition, route[shortestDistancePosition]), polyLine)))
            }
        }else {
            mapCommunicator.onComplete(MapData(Pair(null, null)))
        }
    }

    /**
     * Animates the driver along subRoute one segment per call. Each segment runs a 1200 ms linear
     * ValueAnimator from the previous point to point indexOfPosition. Its end listener calls this
     * method again with the next index, passing on the current heading and counter. Once the index
     * passes the last point, mapCommunicator.onComplete(MapData()) ends the chain. The camera is
     * refit to each segment before the segment starts.
     */
    private fun animateSubRoute(subRoute: List<LatLng>, indexOfPosition:Int, driver: Marker?, oldBearing: Int, attemptedAngleChanged: Int, mapCommunicator: MapCommunicator) {
        if (indexOfPosition <= subRoute.size - 1) {
            val lng = subRoute[indexOfPosition]
            // At index 0 both ends are the same point, so the first segment only holds the marker
            // in place.
            var lng1 = subRoute[indexOfPosition]
            if (indexOfPosition > 0) {
                lng1 = subRoute[indexOfPosition - 1]
            }
            // These are local copies so the listeners can change them. Their final values seed the
            // next segment's call.
            var attemptedAngle = attemptedAngleChanged
            var previousBearing = oldBearing



            val polylinePoints = ArrayList<LatLng>()
            polylinePoints.add(lng1)
            polylinePoints.add(lng)
            setBoundForTracking(polylinePoints)


            val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            valueAnimator.duration = 1200
            valueAnimator.interpolator = LinearInterpolator()
            valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                    val v = valueAnimator.animatedFraction
                    // This is linear interpolation in degrees: fraction 0.25 from latitude 10 to
                    // 14 gives 11.
                    val lat = (v * lng.latitude + (1 - v) * lng1.latitude)
                    val lng3 = (v * lng.longitude + (1 - v) * lng1.longitude)
                    var newBearing = 0
                    val updatedLatLng = LatLng(lat, lng3)
                    // The bearing is taken toward the segment end. At fraction 1 the two points
                    // match, calculateBearing returns NaN, and newBearing stays 0.
                    val bearing = calculateBearing(updatedLatLng, lng)
                    if (!bearing.isNaN()) {
                        newBearing = bearing.toInt()
                    }

                    // When both headings are known, a turn of 10 to 60 degrees pauses the
                    // animator. About 100 ms later, when the delayed Observable completes, the
                    // marker takes the new heading and the animator resumes. Example: 90 to 130
                    // pauses, while 90 to 95 does not.
                    if (newBearing > 0 && previousBearing > 0) {
                        if (abs(newBearing - previousBearing) >= 10 && abs(newBearing - previousBearing) <= 60) {
                            valueAnimator.pause() //Goal - to smoothly rotate marker using animation
                            Observable.range(1, abs(newBearing - previousBearing))
                                .delay(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                .doOnComplete {
                                    previousBearing = newBearing
                                    setMarkerPosition(driver, updatedLatLng, previousBearing.toFloat())
                                    attemptedAngle = 0
                                    valueAnimator.resume()
                                }
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe()
                        } else {
                            // A turn under 10 or over 60 degrees keeps the old heading while the
                            // marker moves. Each such update adds 1 to attemptedAngle, and once
                            // the count reaches 160 the latest bearing is adopted and the count is
                            // reset.
                            if (attemptedAngle >= 160) {
                                previousBearing = newBearing
                                setMarkerPosition(driver, updatedLatLng, previousBearing.toFloat())
                                attemptedAngle = 0
                            } else {
                                setMarkerPosition(driver, updatedLatLng, previousBearing.toFloat())
                                attemptedAngle += 1
                            }
                        }
                    } else {
                        // With no previous heading, a new bearing within 60 degrees of 180 is
                        // applied after a 100 ms delay and stored as the heading.
                        if (previousBearing <= 0 && abs(180 - newBearing) <= 60) {
                            valueAnimator.pause() //Goal - to smoothly rotate marker using animation
                            Observable.range(1, abs(180 - newBearing)).delay(
                                100,
                                TimeUnit.MILLISECONDS,
                                AndroidSchedulers.mainThread()
                            )
                                .doOnComplete {
                                    previousBearing = newBearing
                                    setMarkerPosition(driver, updatedLatLng, previousBearing.toFloat())
                                    attemptedAngle = 0
                                    valueAnimator.resume()
                                }
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe()
                        } else {
                            // Here the same update counter applies. A heading of 0 from the NaN
                            // case can therefore be adopted, and setMarkerPosition then leaves the
                            // marker's rotation unchanged.
                            if (attemptedAngle >= 160) {
                                previousBearing = newBearing
                                setMarkerPosition(driver, updatedLatLng, previousBearing.toFloat())
                                attemptedAngle = 0
                            } else {
                                setMarkerPosition(driver, updatedLatLng, previousBearing.toFloat())
                                attemptedAngle += 1
                            }
                        }
                    }
                }
            })
            // Chaining from onAnimationEnd makes segments run one after another, each starting
            // only when the previous animator ends.
            valueAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    val i = indexOfPosition + 1
                    animateSubRoute(subRoute, i, driver, previousBearing, attemptedAngle, mapCommunicator)
                }
            })
            valueAnimator.start()
        }else {
            mapCommunicator.onComplete(MapData())
        }
    }

    /**
     * Implemented to calculate the bearing angle of the car
     * @param startPosition The start position from where car started traveling
     * @param endPosition The end position where car had left
     * @return bearing angle
     */
    fun calculateBearing(startPosition: LatLng, endPosition: LatLng): Float {
        val oppositeSide = abs(startPosition.latitude - endPosition.latitude)
        val adjacentSide = abs(startPosition.longitude - endPosition.longitude)
        val bearing: Float
        if (startPosition.latitude < endPosition.latitude && startPosition.longitude < endPosition.longitude) {
            bearing = Math.toDegrees(atan(adjacentSide / oppositeSide)).toFloat()
        } else if (startPosition.latitude >= endPosition.latitude && startPosition.longitude < endPosition.longitude) {
            bearing = (90 - Math.toDegrees(atan(adjacentSide / oppositeSide)) + 90).toFloat()
        } else if (startPosition.latitude >= endPosition.latitude && startPosition.longitude >= endPosition.longitude) {
            bearing = (Math.toDegrees(atan(adjacentSide / oppositeSide)) + 180).toFloat()
        } else if (startPosition.latitude < endPosition.latitude && startPosition.longitude >= endPosition.longitude) {
            bearing = (90 - Math.toDegrees(atan(adjacentSide / oppositeSide)) + 270).toFloat()
        } else{
            bearing = -1f

        }
        return bearing
    }

    /**
     * Fits the camera to the segment, then at once issues a second animation centred on its first
     * point. That animation keeps the current zoom, or uses 18 when the zoom is not above 0.
     */
    private fun setBoundForTracking(polylinePoints: ArrayList<LatLng>) {
        // Calculating the bounds with all the stored coordinates
        val builder = LatLngBounds.builder()
        for (latLng in polylinePoints)
            builder.include(latLng)
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0))
        googleMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.fromLatLngZoom(
                    polylinePoints[0],
                    if (googleMap?.cameraPosition?.zoom != null && googleMap!!.cameraPosition.zoom > 0) googleMap!!.cameraPosition.zoom else 18f
                )
            )
        )
    }

    /**
     * Position and a centre anchor are set on every call. Rotation is set only for angles strictly
     * between 0 and 360, so a heading of 0 or below keeps the previous rotation. A null marker
     * does nothing.
     */
    fun setMarkerPosition(marker: Marker?, position: LatLng?, angle: Float) {
        if (marker != null) {
            marker.setPosition(position)
            marker.setAnchor(0.5f, 0.5f)
            if (angle > 0 && angle < 360) {
                marker.rotation = angle
            }
        }
    }

    private fun decodePolyLine(encoded: String): ArrayList<LatLng> {
        val poly = ArrayList<LatLng>()
        var index = 0
        val len = encoded.length
        var lat = 0
        var lng = 0

        while (index < len) {
            var b: Int
            var shift = 0
            var result = 0
            do {
                b = encoded.get(index++).toInt() - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            val dlat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lat += dlat

            shift = 0
            result = 0
            do {
                b = encoded.get(index++).toInt() - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            val dlng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lng += dlng

            val latLng = LatLng(lat / 1E5, lng / 1E5)
            poly.add(latLng)
        }
        return poly

    }

    /**
     * Keeps the current zoom and animates only the target. Observable.just with doOnNext and no
     * scheduler runs the camera call synchronously on the calling thread when subscribe is called.
     */
    fun animateCamera(position: LatLng?) {
        if (googleMap != null && position != null) {
            Observable.just(true)
                .doOnNext {
                    googleMap!!.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.Builder().target(position).zoom(googleMap!!.cameraPosition.zoom)
                            .build()
                    )
                )}
                .subscribe()
        }
    }

    /**
     * Works like animateCamera but jumps to the target without animation.
     */
    fun moveCamera(position: LatLng?) {
        if (googleMap != null && position != null) {
            Observable.just(true)
                .doOnNext {
                    googleMap!!.moveCamera(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition.Builder().target(position).zoom(googleMap!!.cameraPosition.zoom)
                                .build()
                        )
                    )
                }
                .subscribe()
        }
    }

    /**
     * Returns the camera's centre, or null before init.
     */
    fun getCurrentPositionOfMap(): LatLng? {
        return googleMap?.cameraPosition?.target
    }

    /**
     * Removes every marker, polyline and other shape from the map.
     */
    fun clearMap() {
        googleMap?.clear()
    }

    /**
     * Without a source, builds a destination-only maps link. With a source, it builds a directions
     * link with origin, destination and travelMode, which defaults to "walking". Locale.ENGLISH
     * keeps a dot as the decimal separator, and %f writes six decimals, so 12.9716 becomes
     * 12.971600.
     */
    fun navigate(context: Context, source: LatLng?=null, destination: LatLng, travelMode: String?=null) {
        val uri : String = if (source == null)"http://maps.google.com/maps?daddr=%s,%s".format(Locale.ENGLISH,
            destination.latitude, destination.longitude) else "https://www.google.com/maps/dir/?api=1&origin=%f,%f&destination=%f,%f&travelmode=${travelMode?:"walking"}"
            .format(Locale.ENGLISH, source.latitude, source.longitude, destination.latitude, destination.longitude)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        intent.flags = 50331648
        intent.data = Uri.parse(uri)
        // Binds the intent to that one maps app package, so no other app is offered.
        intent.setPackage("com.google.android.apps.maps")
        // Any exception, such as no activity being able to handle the intent, is printed and the
        // call returns normally.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Draws a 5 px non-clickable line only for 2 or more points. It returns null for shorter lists
     * or when no map is set. Unlike showPolyLine, it adds no markers and does not move the camera.
     */
    private fun showPolyLineFromPoints(points: List<LatLng>): Polyline? {
        var polyLine: Polyline? = null
        if (points.size >= 2) {
            /////// ################## Setting The Bound Of The Whole Polyline i.e. Start & End Location ##################///////

            val builder = LatLngBounds.builder()
            for (latLng in points) {
                builder.include(latLng)
            }
            polyLine = googleMap?.addPolyline(PolylineOptions().clickable(false).width(5f).addAll(points))
        }
        return polyLine
    }

    /**
     * Renders the ETA text into a bubble_eta layout and adds it as a bitmap marker. Like the drop
     * bubble, its right edge sits on the position and it is raised above it. Returns null before
     * init. The marker is not tracked in bubbleMarkers, so the caller keeps it, as drawRoute does
     * through TripParams.etaMarker.
     */
    fun addEtaMarker(eta: String?, position: LatLng): Marker? {

        //addBubble marker
        val iconFactory: IconGenerator
        val v: View
        iconFactory = IconGenerator(context)
        v = LayoutInflater.from(context).inflate(R.layout.bubble_eta, null)
        val parentBubble = v.findViewById<LinearLayout>(R.id.parentBubble)
        parentBubble.background = ContextCompat.getDrawable(context,R.drawable.border_rounded_eta_marker_fill_white)
        val tvEta = v.findViewById<TextView>(R.id.tvEta)
        tvEta.text = eta
        iconFactory.setBackground(null)
        iconFactory.setContentView(v)

        val bubbleMarker = googleMap?.addMarker(
            MarkerOptions()
                .position(position)
                .anchor(1.0f, 1.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon()))
        )
        return bubbleMarker
    }

    /**
     * Removes each bubble that showPolyLine added. The list itself keeps its entries.
     */
    fun removeBubbles() {
        bubbleMarkers.forEach {
            it.remove()
        }
    }
}
