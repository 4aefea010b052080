// Stand-in for Google Play services maps' CameraUpdate: a camera move made by CameraUpdateFactory
// and carried out by GoogleMap.moveCamera/animateCamera; it works out the new position from the
// map's current camera and size.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public abstract class CameraUpdate {
    CameraUpdate() {
    }

    abstract CameraPosition apply(GoogleMap map);
}
