// Stand-in for Google Play services maps' GoogleMap: the map a SupportMapFragment hands out. It
// keeps its camera, markers, polylines, padding, style and settings in memory, moves the camera
// at once on moveCamera/animateCamera (Web Mercator maths on the view's size), and tells its
// MapSurface view to redraw. getMarkers/getPolylines/clickMarker are extra, for tests.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;
    private static final double MAX_LATITUDE = 85.05112878;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private float maxZoom = MAX_ZOOM;
    private final int[] padding = new int[4];
    private boolean myLocationEnabled;
    private MapStyleOptions mapStyle;
    private OnMarkerClickListener markerClickListener;
    private OnMapLoadedCallback mapLoadedCallback;
    private MapSurface surface;
    private boolean loaded;

    GoogleMap(Context context) {
        this.context = context;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.apply(this));
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    /** The stand-in has no animation: the camera lands at once and the callback finishes next. */
    public void animateCamera(CameraUpdate update, int durationMs, final CancelableCallback callback) {
        setCamera(update.apply(this));
        if (callback != null) mainHandler.post(callback::onFinish);
    }

    public void setMaxZoomPreference(float maxZoomPreference) {
        maxZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, maxZoomPreference));
        setCamera(camera);
    }

    /** True when the style is a JSON array of style rules (or null, the default style). */
    public boolean setMapStyle(MapStyleOptions style) {
        if (style != null) {
            try {
                new JSONArray(style.getJson());
            } catch (JSONException | NullPointerException e) {
                return false;
            }
        }
        mapStyle = style;
        return true;
    }

    public MapStyleOptions getMapStyle() {
        return mapStyle;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        changed();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my-location layer requires ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public Marker addMarker(MarkerOptions options) {
        if (options == null) throw new NullPointerException("MarkerOptions must not be null");
        if (options.getPosition() == null) throw new IllegalArgumentException("a marker needs a position");
        final Marker[] made = new Marker[1];
        made[0] = new Marker(options, this::changed, () -> {
            markers.remove(made[0]);
            changed();
        });
        markers.add(made[0]);
        changed();
        return made[0];
    }

    public Polyline addPolyline(PolylineOptions options) {
        final Polyline[] made = new Polyline[1];
        made[0] = new Polyline(options, () -> {
            polylines.remove(made[0]);
            changed();
        });
        polylines.add(made[0]);
        changed();
        return made[0];
    }

    /** Removes every marker and polyline. */
    public void clear() {
        markers.clear();
        polylines.clear();
        changed();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** Called once the map view has been laid out (at once, on the main looper, if it already is). */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
        if (loaded) fireLoaded();
    }

    /** For tests: the markers now on the map, oldest first. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** For tests: the polylines now on the map, oldest first. */
    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(polylines));
    }

    /**
     * For tests: a tap on the marker. The click listener gets it first; if it does not consume it,
     * the camera centres on the marker, as a map does by default.
     */
    public boolean clickMarker(Marker marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return true;
        animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        return false;
    }

    // ---- used by CameraUpdateFactory and MapSurface ----

    int[] padding() {
        return padding;
    }

    void attachSurface(MapSurface surface) {
        this.surface = surface;
        if (surface == null) loaded = false;
    }

    void surfaceLaidOut() {
        if (!loaded) {
            loaded = true;
            fireLoaded();
        }
    }

    void panByGesture(CameraPosition position) {
        setCamera(position);
    }

    private void fireLoaded() {
        final OnMapLoadedCallback callback = mapLoadedCallback;
        mapLoadedCallback = null;
        if (callback != null) mainHandler.post(callback::onMapLoaded);
    }

    private void setCamera(CameraPosition position) {
        float zoom = Math.max(MIN_ZOOM, Math.min(maxZoom, position.zoom));
        camera = zoom == position.zoom ? position : new CameraPosition(position.target, zoom);
        changed();
    }

    private void changed() {
        MapSurface s = surface;
        if (s != null) s.postInvalidate();
    }

    CameraPosition fitBounds(LatLngBounds bounds, int boundsPadding) {
        int width = surface != null ? surface.getWidth() : 0;
        int height = surface != null ? surface.getHeight() : 0;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (width <= 0 || height <= 0) {
            // Not laid out yet: fit to the screen.
            width = metrics.widthPixels;
            height = metrics.heightPixels;
        }
        float density = metrics.density > 0 ? metrics.density : 1f;
        double freeWidth = Math.max(1, width - padding[0] - padding[2] - 2 * boundsPadding) / density;
        double freeHeight = Math.max(1, height - padding[1] - padding[3] - 2 * boundsPadding) / density;

        double west = bounds.southwest.longitude;
        double lngSpan = bounds.northeast.longitude - west;
        if (lngSpan < 0) lngSpan += 360.0;
        double northY = worldY(bounds.northeast.latitude);
        double southY = worldY(bounds.southwest.latitude);
        double xSpan = lngSpan / 360.0;
        double ySpan = southY - northY;
        double zoomX = xSpan > 0 ? log2(freeWidth / (256.0 * xSpan)) : Double.POSITIVE_INFINITY;
        double zoomY = ySpan > 0 ? log2(freeHeight / (256.0 * ySpan)) : Double.POSITIVE_INFINITY;
        float zoom = (float) Math.max(MIN_ZOOM, Math.min(maxZoom, Math.min(zoomX, zoomY)));
        LatLng centre = new LatLng(latitudeOf((northY + southY) / 2.0), west + lngSpan / 2.0);
        return new CameraPosition(centre, zoom);
    }

    // ---- Web Mercator: the world is a unit square, x east from -180, y south from the top ----

    static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitudeOf(double worldY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY))));
    }

    static double longitudeOf(double worldX) {
        return worldX * 360.0 - 180.0;
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
