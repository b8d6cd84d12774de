package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Listener of the banner that the settings screen shows in AppState.bannerAdView: it logs how the
 * load ended.
 */
public final class BannerAdListener2 extends AdListener {
    @Override
    public final void onAdLoaded() {
        Log.d("settingsBanner", "Banner loaded");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("settingsBanner", "Banner failed to load: " + loadAdError.getMessage());
    }
}
