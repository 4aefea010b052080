// Stand-in for Google Play services' LocationCallback: subclassed by the app to receive location
// updates from FusedLocationProviderClient.requestLocationUpdates.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
