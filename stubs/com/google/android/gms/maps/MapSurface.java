// Part of the stand-in for Google Play services maps (no counterpart of its own): the plain view a
// SupportMapFragment shows. It draws the polylines and markers of its GoogleMap around the camera
// (Web Mercator, 256 dp world at zoom 0), pans the camera when dragged while scroll gestures are
// on, and tells the map once it has been laid out.
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only a plain background colour, polylines and markers are drawn, whereas the real map view
 * renders the base map, applies the style from setMapStyle and, when enabled, shows the
 * my-location dot and button.
 */
@SuppressLint("ViewConstructor")
final class MapSurface extends FrameLayout {
    private final GoogleMap map;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Map<Integer, Drawable> drawables = new HashMap<>();
    private float lastX;
    private float lastY;

    MapSurface(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        setWillNotDraw(false);
        setClickable(true);
        setBackgroundColor(Color.rgb(0xEC, 0xEA, 0xE4));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.rgb(0x1A, 0x73, 0xE8));
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        dotPaint.setColor(Color.rgb(0xD9, 0x30, 0x25));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (right > left && bottom > top) map.surfaceLaidOut();
    }

    private double scale() {
        return 256.0 * Math.pow(2, map.getCameraPosition().zoom) * getResources().getDisplayMetrics().density;
    }

    /**
     * Only one-finger dragging is handled. Pinch zoom is ignored even while zoom gestures are on,
     * and a tap on a marker never reaches clickMarker or the click listener, unlike on the real
     * map.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (map.getUiSettings().isScrollGesturesEnabled()) {
                    CameraPosition camera = map.getCameraPosition();
                    double scale = scale();
                    double x = GoogleMap.worldX(camera.target.longitude) - (event.getX() - lastX) / scale;
                    double y = GoogleMap.worldY(camera.target.latitude) - (event.getY() - lastY) / scale;
                    y = Math.max(0, Math.min(1, y));
                    map.panByGesture(new CameraPosition(
                            new LatLng(GoogleMap.latitudeOf(y), GoogleMap.longitudeOf(x)), camera.zoom));
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CameraPosition camera = map.getCameraPosition();
        int[] pad = map.padding();
        double scale = scale();
        double centreX = pad[0] + (getWidth() - pad[0] - pad[2]) / 2.0;
        double centreY = pad[1] + (getHeight() - pad[1] - pad[3]) / 2.0;
        double camX = GoogleMap.worldX(camera.target.longitude);
        double camY = GoogleMap.worldY(camera.target.latitude);
        float density = getResources().getDisplayMetrics().density;

        for (Polyline line : map.getPolylines()) {
            List<LatLng> points = line.getPoints();
            if (points.size() < 2) continue;
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                float x = (float) (centreX + (GoogleMap.worldX(points.get(i).longitude) - camX) * scale);
                float y = (float) (centreY + (GoogleMap.worldY(points.get(i).latitude) - camY) * scale);
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            linePaint.setStrokeWidth(line.getWidth());
            canvas.drawPath(path, linePaint);
        }

        for (Marker marker : map.getMarkers()) {
            float x = (float) (centreX + (GoogleMap.worldX(marker.getPosition().longitude) - camX) * scale);
            float y = (float) (centreY + (GoogleMap.worldY(marker.getPosition().latitude) - camY) * scale);
            canvas.save();
            canvas.rotate(marker.getRotation(), x, y);
            BitmapDescriptor icon = marker.getIcon();
            Drawable drawable = icon != null && icon.getResourceId() != 0 ? drawable(icon.getResourceId()) : null;
            if (icon != null && icon.getBitmap() != null) {
                canvas.drawBitmap(icon.getBitmap(), x - marker.getAnchorU() * icon.getBitmap().getWidth(),
                        y - marker.getAnchorV() * icon.getBitmap().getHeight(), null);
            } else if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                int w = drawable.getIntrinsicWidth();
                int h = drawable.getIntrinsicHeight();
                int left = Math.round(x - marker.getAnchorU() * w);
                int top = Math.round(y - marker.getAnchorV() * h);
                drawable.setBounds(left, top, left + w, top + h);
                drawable.draw(canvas);
            } else {
                // A marker without a usable icon appears as a small red dot, where the real map
                // draws its default red pin.
                canvas.drawCircle(x, y, 6 * density, dotPaint);
            }
            canvas.restore();
        }
    }

    private Drawable drawable(int resourceId) {
        if (!drawables.containsKey(resourceId)) {
            Drawable drawable;
            try {
                drawable = getContext().getDrawable(resourceId);
            } catch (Resources.NotFoundException e) {
                drawable = null;
            }
            drawables.put(resourceId, drawable);
        }
        return drawables.get(resourceId);
    }
}
