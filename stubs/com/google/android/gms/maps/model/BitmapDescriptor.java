// Stand-in for Google Play services maps' BitmapDescriptor: the image of a marker, either a
// drawable resource id or a ready bitmap. Made by BitmapDescriptorFactory.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** The drawable resource id, or 0 when this descriptor holds a bitmap. */
    public int getResourceId() {
        return resourceId;
    }

    /** The bitmap, or null when this descriptor names a resource. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
