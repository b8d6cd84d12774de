package app.handlers;

import android.util.Log;

import databinding.ActivityMainBinding;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity;

/**
 * Re-runs the icon visibility check each time the navigation destination changes.
 */
public final class NavigationListener implements w0.m_2 {
    public final MainActivity activity;

    public NavigationListener(ActivityMainBinding binding, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(w0.z_2 navController, w0.w_2 destination) {
        MainActivity activity = this.activity;
        int default_sentinel = MainActivity.DEFAULT_SENTINEL;
        l6.k.f(destination, "destination");
        // Launch failures are logged rather than thrown, so they do not escape the navigation
        // callback.
        try {
            F7.z_2.p(androidx.lifecycle.T_2.e(activity),
                    null,
                    null,
                    new IconVisibilityCoroutine(destination, null),
                    3);
        } catch (Exception e) {
            Log.e("Exception", "onCreate: " + e.getMessage());
        }
    }
}
