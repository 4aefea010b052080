/*
 * Wraps the fused location client so several listeners share one stream of location updates.
 * registerLocationUpdates stores the context, builds the client once, subscribes to permission
 * results and starts updates through a single SSBLocationCallback if location permission is held.
 * If permission is granted later, locationPermissionResult starts them instead. Each fix is cached
 * and sent to every registered listener. Other entry points assume registerLocationUpdates has
 * already run, because the client and context are set only there.
 */
package com.bravenix.service.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.bravenix.service.permission.PermissionCommunicator
import com.bravenix.service.permission.PermissionManager

class LocationProvider(
    private val permissionManager: PermissionManager,
    private val locationRequest: LocationRequest
) : PermissionCommunicator {

    /**
     * Most recent fix from the update callback, handed straight to newly registered listeners so
     * they need not wait for the next update.
     */
    private var lastKnownLocation: Location? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Becomes non-null once updates are requested, and guards against a second registration
     * requesting updates again.
     */
    private var ssbLocationCallBack: SSBLocationCallback? = null
    private var context: Context? = null

    //Location update notifiers
    private var locationCommunicators: ArrayList<LocationCommunicator> = ArrayList()

    private fun buildFusedLocationClient() {
        if (fusedLocationClient == null)
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context!!)
    }

    private fun initLocation() {
        buildFusedLocationClient()
        requestLocationUpdates(permissionManager.checkForLocationPermission())
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates(isLocationPermissionGranted: Boolean) {
        if (isLocationPermissionGranted && ssbLocationCallBack == null) {
            ssbLocationCallBack = SSBLocationCallback()
            // Updates are delivered on the Looper of the thread that makes this call.
            fusedLocationClient!!.requestLocationUpdates(
                locationRequest,
                ssbLocationCallBack, Looper.myLooper()
            )
        }
    }

    override fun callPermissionResult(permissionGranted: Boolean) {}

    override fun cameraPermissionResult(permissionGranted: Boolean) {}

    override fun contactPermissionResult(permissionGranted: Boolean) {}

    /**
     * Needs registerLocationUpdates to have run, since fusedLocationClient is built there. Every
     * listener is answered through currentLocation; a null last location is dropped, so no
     * listener hears anything.
     */
    fun getCurrentLocation() {
        if (permissionManager.checkForLocationPermission()) {
            val locationListener = fusedLocationClient!!.lastLocation
            locationListener.addOnSuccessListener { location ->
                if (location != null) {
                    for (locationCommunicator in locationCommunicators) {
                        locationCommunicator.currentLocation(location)
                    }
                }
            }
        }
    }

    fun isRegistered(locationCommunicator: LocationCommunicator): Boolean {
        return locationCommunicators.contains(locationCommunicator)
    }

    /*LOCATION LISTENERS STARTS*/
    override fun locationPermissionResult(permissionGranted: Boolean) {
        // Starts updates when permission is granted after registration; a denial does nothing.
        if (permissionGranted) {
            requestLocationUpdates(permissionGranted)
        }
    }

    @SuppressLint("MissingPermission")
    fun registerLocationUpdates(locationCommunicator: LocationCommunicator, context: Context) {
        // An ArrayList allows duplicates, so a listener registered twice receives every update
        // twice.
        locationCommunicators.add(locationCommunicator)
        permissionManager.registerForPermissionUpdates(this, context)
        // The context must be stored before initLocation, which builds the client from it through
        // context!!.
        this.context = context
        initLocation()
        // Only the new listener is seeded: it gets the cached fix if there is one, otherwise the
        // client's asynchronous last location, which is skipped when null.
        val lastLocation = lastKnownLocation
        if (lastLocation != null) {
            locationCommunicator.onLocationChanged(lastLocation)
        } else {
            val locationListener = fusedLocationClient!!.lastLocation
            locationListener.addOnSuccessListener { location ->
                if (location != null) {
                    locationCommunicator.onLocationChanged(location)
                }
            }
        }
    }

    override fun storagePermissionResult(permissionGranted: Boolean) {
    }

    fun unregisterAllLocationUpdates() {
        // Only empties the listener list; the callback stays registered with the client, so
        // lastKnownLocation keeps updating.
        locationCommunicators.clear()
    }

    fun unregisterLocationUpdates(locationCommunicator: LocationCommunicator) {
        locationCommunicators.remove(locationCommunicator)
    }

    inner class SSBLocationCallback : LocationCallback() {

        override fun onLocationResult(locationResult: LocationResult?) {
            if (locationResult != null && locationResult.lastLocation != null) {
                lastKnownLocation = locationResult.lastLocation
                for (locationCommunicator in locationCommunicators) {
                    locationCommunicator.onLocationChanged(locationResult.lastLocation)
                }
            }
        }

    }

}
