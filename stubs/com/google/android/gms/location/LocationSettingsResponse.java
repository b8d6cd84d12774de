// Stand-in for fused location's LocationSettingsResponse (play-services-location needs the Play
// services app, which the host lacks): the answer of a settings check that passed.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
