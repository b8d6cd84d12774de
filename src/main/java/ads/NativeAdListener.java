/*
 * Ad load listener that serves two roles by kind. Kind 0 reports a full-size native ad load and
 * passes true to a Function1 target on failure. Any other kind tracks a MainActivity banner
 * through its bannerLoaded flag.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity;

public final class NativeAdListener extends AdListener {
    public final int kind;
    public final Object target;

    public NativeAdListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                Log.e("NativeAdFull", "Native ad full failed to load: " + loadAdError.getMessage() + ", code: " + loadAdError.getCode());
                ((kotlin.jvm.functions.Function1) this.target).invoke(Boolean.TRUE);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError, "error");
                ((MainActivity) this.target).bannerLoaded = false;
                Log.e("rectBannerViewMain", "Ad failed to load: " + loadAdError.getMessage());
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0:
                // A kind 0 success only logs, and the Function1 target is not called.
                super.onAdLoaded();
                Log.e("NativeAdFull", "Native ad full loaded");
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                // The flag is set before the paid event listener is attached, and the listener is
                // skipped when bannerAdView is null.
                mainActivity.bannerLoaded = true;
                BaseAdView baseAdView = mainActivity.bannerAdView;
                if (baseAdView != null) {
                    baseAdView.setOnPaidEventListener(new DispatchListener(14));
                }
                Log.d("rectBannerViewMain", "Ad loaded successfully " + mainActivity.bannerLoaded);
                return;
        }
    }
}
