package common;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completes the location settings check of CommonsKt.requestLocationUpdates. When the settings
 * fall short (the GPS provider is off), the system dialog that turns location on is shown, and its
 * answer comes back to the activity under requestCode.
 */
public final class LocationSettingsListener implements OnCompleteListener<LocationSettingsResponse> {
    public final Activity activity;
    public final int requestCode;

    public LocationSettingsListener(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void onComplete(Task<LocationSettingsResponse> task) {
        Exception exception = task.getException();
        if (exception instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) exception).startResolutionForResult(activity, requestCode);
            } catch (IntentSender.SendIntentException e) {
                Log.e("LocationSettings", "Could not open the location settings dialog", e);
            }
        }
    }
}
