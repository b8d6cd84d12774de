// Stand-in for Google Maps' CameraUpdateFactory (the Maps SDK needs the Play services app, which the
// host lacks).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Updates resolve against the current camera; unlike the SDK, no Maps initialization is needed and
 * zoomBy is private.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate("newLatLng(" + latLng + ")", c -> new CameraPosition(latLng, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate("newLatLngZoom(" + latLng + ", " + zoom + ")", c -> new CameraPosition(latLng, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate("newCameraPosition(" + cameraPosition + ")", c -> cameraPosition);
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1.0f);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1.0f);
    }

    private static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate("zoomBy(" + amount + ")", c -> new CameraPosition(c.target, c.zoom + amount, c.tilt, c.bearing));
    }
}
