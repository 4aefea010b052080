// Stand-in for Google Play services maps' Marker: a marker placed on a GoogleMap. Moving, turning
// or removing it updates the map that holds it.
package com.google.android.gms.maps.model;

public final class Marker {
    private final Runnable onChange;
    private final Runnable onRemove;
    private final BitmapDescriptor icon;
    private LatLng position;
    private float anchorU;
    private float anchorV;
    private float rotation;
    private boolean removed;

    /** Made by GoogleMap.addMarker; onChange/onRemove tell the map to redraw or drop the marker. */
    public Marker(MarkerOptions options, Runnable onChange, Runnable onRemove) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.anchorU = options.getAnchorU();
        this.anchorV = options.getAnchorV();
        this.rotation = options.getRotation();
        this.onChange = onChange;
        this.onRemove = onRemove;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) throw new IllegalArgumentException("a marker needs a position");
        this.position = position;
        onChange.run();
    }

    public void setAnchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        onChange.run();
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        onChange.run();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            onRemove.run();
        }
    }

    @Override
    public String toString() {
        return "Marker{position=" + position + ", rotation=" + rotation + "}";
    }
}
