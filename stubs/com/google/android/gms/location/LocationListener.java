// Stand-in for fused location's LocationListener (play-services-location needs the Play services
// app, which the host lacks).
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
