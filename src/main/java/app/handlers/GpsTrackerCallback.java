/*
 * Handles two permission results and map taps for the GPS tracker fragment, with mode choosing
 * which permission result this instance reacts to. Mode 0 follows the location permission: a grant
 * records it and goes on to the notification check, and a denial shows a toast and a confirm
 * dialog. Any other mode follows the notification permission: a grant records it and starts or
 * pauses tracking. A map tap, whatever the mode, runs a shrinking circular reveal on revealView,
 * but only while the layers button is invisible.
 */
package app.handlers;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import ads.DelayedFragmentRunnable;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.LatLng;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsTrackerFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import databinding.GpsTrackerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GpsTrackerCallback implements ActivityResultCallback, GoogleMap.OnMapClickListener {
    public final GpsTrackerFragment fragment;
    /**
     * 0 selects the location-permission result and any other value the notification-permission
     * result; onMapClick ignores it.
     */
    public final int mode;

    public GpsTrackerCallback(GpsTrackerFragment gpsTrackerFragment, int i) {
        this.mode = i;
        this.fragment = gpsTrackerFragment;
    }

    /**
     * The result is cast to Boolean, so this must be registered for a single-permission request
     * whose result is the granted flag.
     */
    @Override // f
    public final void onActivityResult(Object obj) {
        int i = this.mode;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        GpsTrackerFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // A location grant leads straight into the notification check, so the notification
                // permission is handled next.
                if (booleanValue) {
                    fragment.hasLocationPermission = true;
                    fragment.checkNotificationPermission();
                } else {
                    Toast.makeText(fragment.requireContext(), fragment.getString(2131951920), 0).show();
                    // mContext is read only after the toast, so an uninitialized mContext throws
                    // with the toast already shown.
                    Context mContext = fragment.mContext;
                    if (mContext != null) {
                        androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                        CommonsKt.showConfirmDialog(mContext, activity);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                }
                return;
            default:
                // Only a granted notification permission starts or pauses tracking; a denial
                // leaves tracking unchanged and shows a dialog instead.
                if (booleanValue) {
                    fragment.hasNotificationPermission = true;
                    fragment.startOrPauseTracking();
                } else {
                    Toast.makeText(fragment.requireContext(), "Permission Denied", 0).show();
                    Context mContext = fragment.mContext;
                    if (mContext != null) {
                        CommonsKt.showNotificationPermissionDialog(mContext);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                }
                return;
        }
    }

    @Override // s3.c_2
    public final void onMapClick(LatLng latLng) {
        GpsTrackerFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(latLng, "it");
        GpsTrackerBinding gpsTrackerBinding = fragment.binding;
        if (gpsTrackerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 4 is View.INVISIBLE. Taps while the layers button is visible or gone do nothing.
        if (gpsTrackerBinding.layersButton.getVisibility() == 4) {
            GpsTrackerBinding gpsTrackerBinding2 = fragment.binding;
            if (gpsTrackerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = gpsTrackerBinding2.revealView;
            GpsTrackerBinding gpsTrackerBinding3 = fragment.binding;
            if (gpsTrackerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The reveal is centred on the layers button's middle: the right edge of revealView
            // minus half the button width, and half the button height from the top. For example, a
            // revealView 600 px wide and a 100x80 button give the centre (550, 40).
            int width = view.getWidth() - (gpsTrackerBinding3.layersButton.getWidth() / 2);
            GpsTrackerBinding gpsTrackerBinding4 = fragment.binding;
            if (gpsTrackerBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int height = gpsTrackerBinding4.layersButton.getHeight() / 2;
            GpsTrackerBinding gpsTrackerBinding5 = fragment.binding;
            if (gpsTrackerBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The radius shrinks from the full revealView width to half the button width, 600 to
            // 50 in the example, so the circle closes down onto the button.
            float width2 = gpsTrackerBinding5.revealView.getWidth();
            GpsTrackerBinding gpsTrackerBinding6 = fragment.binding;
            if (gpsTrackerBinding6 != null) {
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(view, width, height, width2, gpsTrackerBinding6.layersButton.getWidth() / 2.0f);
                createCircularReveal.setDuration(200L);
                createCircularReveal.setInterpolator(new AccelerateDecelerateInterpolator());
                createCircularReveal.addListener(new GpsTrackerAnimatorListener(fragment, 1));
                // The runnable is posted just before the animation starts, so it runs 100 ms after
                // the tap, halfway through the 200 ms reveal.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedFragmentRunnable(fragment, 4), 100L);
                createCircularReveal.start();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
