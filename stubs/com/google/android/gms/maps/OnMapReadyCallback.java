// Stand-in for Google Maps' OnMapReadyCallback (the Maps SDK needs the Play services app, which the
// host lacks).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
