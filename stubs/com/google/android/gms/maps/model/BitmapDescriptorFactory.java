// Stand-in for Google Maps' BitmapDescriptorFactory (the Maps SDK needs the Play services app, which
// the host lacks): the default marker pin, of a hue.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    public static final float HUE_BLUE = 240.0f;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor("defaultMarker");
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        if (hue < 0.0f || hue >= 360.0f) {
            throw new IllegalArgumentException("Hue must be greater than or equal to 0 and less than 360.");
        }
        return new BitmapDescriptor("defaultMarker(" + hue + ")");
    }
}
