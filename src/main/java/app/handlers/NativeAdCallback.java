/*
 * Callback for native-ad loading in MainActivity, where action chooses the branch: 0 handles a
 * loaded ad and any other value a failed load. Both branches first dismiss the activity's open
 * dialogs through CommonsKt.
 */
package app.handlers;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;
import ads.AdHelper;
import state.AppState;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdCallback implements Function1 {

    public final int action;
    public final MainActivity activity;

    public NativeAdCallback(MainActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.action) {
            case 0: {
                NativeAd it = (NativeAd) p;
                int default_sentinel = MainActivity.DEFAULT_SENTINEL;
                // A null ad throws here, before any dialog is dismissed.
                Intrinsics.checkNotNullParameter(it, "it");
                CommonsKt.DismissDialogs(activity);
                // The ad is stored in AppState.nativeAd first, so it is already in place when
                // showNativeAdDialog runs.
                AppState.nativeAd = it;
                AdHelper.showNativeAdDialog(activity);
                Log.d("NativeAdDialogs", "Ad Loaded:");
                return Unit.INSTANCE;
            }
            default: {
                int default_sentinel = MainActivity.DEFAULT_SENTINEL;
                CommonsKt.DismissDialogs(activity);
                // Clearing nativeAd on failure stops an earlier ad from staying in AppState.
                AppState.nativeAd = null;
                Log.d("NativeAdDialogs", "Ad Failed: ");
                return Unit.INSTANCE;
            }
        }
    }
}
