package app.handlers;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;
import ads.AdHelper;
import state.AppState;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

/**
 * Handles a native ad load: action 0 handles the loaded ad, and any other value handles the
 * failure.
 */
public final class NativeAdCallback implements k6.b_2 {

    public final int action;
    public final MainActivity activity;

    public NativeAdCallback(MainActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final Object e(Object p) {
        switch (this.action) {
            case 0: {
                NativeAd it = (NativeAd) p;
                int default_sentinel = MainActivity.DEFAULT_SENTINEL;
                l6.k.f(it, "it");
                // Open dialogs are dismissed before the ad is stored and its dialog is shown.
                CommonsKt.DismissDialogs(activity);
                AppState.nativeAd = it;
                AdHelper.showNativeAdDialog(activity);
                Log.d("NativeAdDialogs", "Ad Loaded:");
                return W5.y_2.a;
            }
            default: {
                int default_sentinel = MainActivity.DEFAULT_SENTINEL;
                CommonsKt.DismissDialogs(activity);
                // A failed load clears any ad kept from an earlier load.
                AppState.nativeAd = null;
                Log.d("NativeAdDialogs", "Ad Failed: ");
                return W5.y_2.a;
            }
        }
    }
}
