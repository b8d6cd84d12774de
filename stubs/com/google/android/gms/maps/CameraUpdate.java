// Stand-in for Google Maps' CameraUpdate (the Maps SDK needs the Play services app, which the host
// lacks): a change of camera, worked out against the current camera when the map applies it.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Resolver {
        CameraPosition resolve(CameraPosition current);
    }

    final Resolver resolver;
    private final String description;

    CameraUpdate(String description, Resolver resolver) {
        this.description = description;
        this.resolver = resolver;
    }

    @Override
    public String toString() {
        return description;
    }
}
