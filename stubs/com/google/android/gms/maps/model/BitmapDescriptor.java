// Stand-in for Google Maps' BitmapDescriptor (the Maps SDK needs the Play services app, which the
// host lacks): names the image of a marker.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    private final String description;

    BitmapDescriptor(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
