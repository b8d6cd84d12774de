// Stand-in for fused location's LocationCallback (play-services-location needs the Play services
// app, which the host lacks).
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
