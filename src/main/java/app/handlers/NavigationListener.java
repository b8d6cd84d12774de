/*
 * On each navigation destination change in MainActivity, launches IconVisibilityCoroutine in the
 * activity's lifecycle scope so the shared icon view follows the new destination. The binding
 * passed to the constructor is not kept.
 */
package app.handlers;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import databinding.ActivityMainBinding;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity;

public final class NavigationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavigationListener(ActivityMainBinding binding, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
        MainActivity activity = this.activity;
        int default_sentinel = MainActivity.DEFAULT_SENTINEL;
        // A null destination throws here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(destination, "destination");
        try {
            // The lifecycle scope ties the coroutine to the activity, so it is cancelled when the
            // activity's lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new IconVisibilityCoroutine(destination, null));
        } catch (Exception e) {
            // Exceptions raised while starting the launch are logged and swallowed, so navigation
            // itself goes on.
            Log.e("Exception", "onCreate: " + e.getMessage());
        }
    }
}
