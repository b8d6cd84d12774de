package app.handlers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SpeedoMeterFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import java.util.Timer;

import databinding.SpeedoMeterBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances differ only by mode. Mode 0 goes back through the host activity, and any other value
 * runs the location and start/stop path.
 */
public final class SpeedoMeterClickListener implements View.OnClickListener {
    public final SpeedoMeterFragment fragment;
    public final int mode;

    public SpeedoMeterClickListener(SpeedoMeterFragment speedoMeterFragment, int i) {
        this.mode = i;
        this.fragment = speedoMeterFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        MainActivity mainActivity = null;
        SpeedoMeterFragment speedoMeterFragment = this.fragment;

        switch (mode) {
            case 0 -> {
                // W() is used only when it is a MainActivity. For any other host, or null, this
                // click does nothing.
                FragmentActivity viewBinding = speedoMeterFragment.requireActivity();
                if (viewBinding instanceof MainActivity) {
                    mainActivity = (MainActivity) viewBinding;
                }
                if (mainActivity != null) {
                    mainActivity.onBackPressed();
                }
            }
            default -> {

                // Tracking only toggles after this fine-location check passes. Otherwise the click
                // either shows a dialog or asks for the permission, and isTracking and the timer
                // stay as they were.
                if (ContextCompat.checkSelfPermission(speedoMeterFragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    Context mContext = speedoMeterFragment.mContext;
                    if (mContext == null) {
                        // If mContext is unset, the click ends here with an exception. Nothing has
                        // been registered or toggled yet.
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    // This check is against mContext, and either fine or coarse location is enough
                    // to register. The start/stop toggle below runs whether or not this block ran.
                    if (ContextCompat.checkSelfPermission(mContext, "android.permission.ACCESS_FINE_LOCATION") == 0 || ContextCompat.checkSelfPermission(mContext, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        // Register the location listener for updates on the main looper
                        FragmentActivity activity = speedoMeterFragment.requireActivity();
                        FusedLocationProviderClient LocationBunch = LocationServices.getFusedLocationProviderClient(activity);
                        // A new client replaces locationClient on every permitted click, including
                        // the click that stops tracking.
                        speedoMeterFragment.locationClient = LocationBunch;
                        LocationRequest locatiobRequest = speedoMeterFragment.locationRequest;
                        SpeedoMeterHolder locationListener = speedoMeterFragment.locationListener;
                        // The myLooper fallback only applies when getMainLooper returns null, and
                        // that looper is then required to be non-null.
                        Looper looper = Looper.getMainLooper();
                        if (looper == null) {
                            looper = Looper.myLooper();
                            Preconditions.checkNotNull(looper, "invalid null looper");
                        }
                        String simpleName = SpeedoMeterHolder.class.getSimpleName();
                        // The fragment's locationListener must be set before the first click, or
                        // the check fails here.
                        Preconditions.checkNotNull(locationListener, "Listener must not be null");
                        LocationBunch.requestLocationUpdates(locatiobRequest, locationListener, looper);
                    }
                    // isTracking flips on each permitted click. True cancels the timer and shows
                    // "Start". False starts a new timer and shows "Stop".
                    if (speedoMeterFragment.isTracking) {
                        Timer timer = speedoMeterFragment.speedTimer;
                        if (timer != null) {
                            // The cancelled Timer stays in speedTimer. A cancelled java.util.Timer
                            // accepts no further tasks, so the start branch always builds a new
                            // one.
                            timer.cancel();
                        }
                        speedoMeterFragment.isTracking = false;
                        SpeedoMeterBinding binding = speedoMeterFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppCompatButton appCompatButton = (AppCompatButton) binding.turnOffButton;
                        appCompatButton.setText("Start");
                        return;
                    } else {
                        speedoMeterFragment.isTracking = true;
                        SpeedoMeterBinding binding2 = speedoMeterFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppCompatButton appCompatButton2 = (AppCompatButton) binding2.turnOffButton;
                        appCompatButton2.setText("Stop");
                        speedoMeterFragment.speedTimer = new Timer();
                        SpeedoMeterTimerTask speedoMeterTimerTask = new SpeedoMeterTimerTask(speedoMeterFragment);
                        Timer timer2 = speedoMeterFragment.speedTimer;
                        if (timer2 != null) {
                            // Fixed rate with no initial delay: the task runs at 0, 1000, 2000 ms
                            // and so on, so 10 seconds of tracking gives 11 runs.
                            timer2.scheduleAtFixedRate(speedoMeterTimerTask, 0L, 1000L);
                        }
                    }
                } else {
                    // When b0 returns true for fine location, the settings dialog is shown instead
                    // of a new permission request.
                    if (speedoMeterFragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                        Context mContext = speedoMeterFragment.mContext;
                        if (mContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        Context context = speedoMeterFragment.requireContext();
                        CommonsKt.showLocationSettingsDialog(mContext, context);
                        return;
                    }
                    // The request result arrives later through permissionLauncher, and tracking
                    // does not toggle on this click.
                    speedoMeterFragment.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                }

            }
        }
    }
}
