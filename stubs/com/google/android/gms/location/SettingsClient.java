// Stand-in for fused location's SettingsClient (play-services-location needs the Play services app,
// which the host lacks): checks the requests against LocationManager's providers. High accuracy
// needs GPS_PROVIDER on, other priorities GPS or NETWORK. When they are off the task fails, as in
// the SDK, with a ResolvableApiException (RESOLUTION_REQUIRED) whose resolution opens the system
// location settings.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        Context app = context.getApplicationContext();
        LocationManager lm = (LocationManager) (app != null ? app : context).getSystemService(Context.LOCATION_SERVICE);
        boolean gps = enabled(lm, LocationManager.GPS_PROVIDER);
        boolean network = enabled(lm, LocationManager.NETWORK_PROVIDER);
        boolean satisfied = true;
        for (LocationRequest locationRequest : request.getLocationRequests()) {
            int priority = locationRequest.getPriority();
            if (priority == Priority.PRIORITY_HIGH_ACCURACY) {
                satisfied &= gps;
            } else if (priority != Priority.PRIORITY_PASSIVE) {
                satisfied &= gps || network;
            }
        }
        if (satisfied) {
            return Tasks.forResult(new LocationSettingsResponse());
        }
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        PendingIntent resolution = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        Status status = new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location settings are not satisfied.", resolution);
        return Tasks.forException(new ResolvableApiException(status));
    }

    private static boolean enabled(LocationManager lm, String provider) {
        try {
            return lm != null && lm.isProviderEnabled(provider);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
