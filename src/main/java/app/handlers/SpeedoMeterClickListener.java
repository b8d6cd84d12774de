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
                        // The fused-location SDK internals of the original build stay as text:
                        /*
                        int apiConstant = r3.b_2.a;
                        s1.c_2 api = n3.a_2.E;
                        Y2.a_2 apiOptions = Y2.b_2.a;
                        Y2.e_2 apiSettings = Y2.e_2.b;
                        n3.a_2 LocationBunch = new n3.a_2(activity, activity, api, apiOptions, apiSettings);
                        */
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
                        // The fused-location SDK internals of the original build stay as text:
                        /*
                        K1.b_2 listenerHolder = new K1.b_2(looper, locationListener, simpleName);
                        com.google.android.gms.internal.measurement.K1_2 listenerWrapper = new com.google.android.gms.internal.measurement.K1_2(LocationBunch, listenerHolder);
                        n3.b_2 registerCall = new n3.b_2(0, listenerWrapper, locatiobRequest);
                        W2.o_2 registration = new W2.o_2();
                        registration.b = registerCall;
                        registration.c = listenerWrapper;
                        registration.d = listenerHolder;
                        registration.a = 2436;
                        Z2.h_2 listenerKey = (Z2.h_2) listenerHolder.c;
                        // The holder's key must be non-null before the registration is handed
                        // over.
                        com.google.android.gms.common.internal.C_2.j(listenerKey, "Key must not be null");
                        K1.b_2 registeredHolder = (K1.b_2) registration.d;
                        int methodKey = registration.a;
                        s1.e_2 registerMethod = new s1.e_2();
                        registerMethod.x_3 = registration;

                        registerMethod.w = registeredHolder;
                        e5.c_2 unregisterMethod = new e5.c_2(registration, listenerKey);
                        com.google.android.gms.common.internal.C_2.j((Z2.h_2) registeredHolder.c, "Listener has already been released.");
                        Z2.e_2 apiManager = LocationBunch.D;
                        B3.k taskSource = new B3.k();
                        apiManager.f(taskSource, methodKey, LocationBunch);
                        Z2.v_2 registrationPair = new Z2.v_2(registerMethod, unregisterMethod);
                        Z2.y_2 registerTask = new Z2.y_2(registrationPair, taskSource);
                        int msg = apiManager.E.get();
                        Z2.u_2 message = new Z2.u_2(registerTask, msg, LocationBunch);
                        Handler handler = apiManager.J;
                        // The registration is queued as message 8 on apiManager's handler, so it
                        // completes after onClick returns.
                        handler.sendMessage(handler.obtainMessage(8, message));
                        */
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
                        // Stop also ends the location updates; the next start measures from its own
                        // first fix.
                        speedoMeterFragment.locationClient.removeLocationUpdates(speedoMeterFragment.locationListener);
                        speedoMeterFragment.setCurrentLocation(null);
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
