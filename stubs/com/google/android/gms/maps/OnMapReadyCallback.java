// Stand-in for Google Play services maps' OnMapReadyCallback: told the GoogleMap once the map
// fragment has its view.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
