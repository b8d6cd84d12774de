/*
 * Handles rewarded interstitial load results. A success stores the ad in
 * AppState.rewardedInterstitialAd and hands it to onLoaded. A failure clears that field, resets
 * AdHelper.rewardedAdShowing to false and calls onFailed with Boolean.TRUE.
 */
package ads;

import app.handlers.NumberLocationCallback;
import state.AppState;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class RewardedLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final NumberLocationCallback onLoaded;
    public final NumberLocationCallback onFailed;

    public RewardedLoadCallback(NumberLocationCallback callbackSuccess, NumberLocationCallback callbackFailure) {
        this.onLoaded = callbackSuccess;
        this.onFailed = callbackFailure;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError adError) {
        // The field and flag are reset before onFailed runs, so the callback already sees no ad
        // and no showing state.
        AppState.rewardedInterstitialAd = null;
        AdHelper.rewardedAdShowing = false;
        this.onFailed.invoke(Boolean.TRUE);
        Log.e("Rewarded", "Ad failed to load: " + adError.getMessage());
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(RewardedInterstitialAd ad) {
        AppState.rewardedInterstitialAd = ad;
        // The ad is stored before onLoaded runs, so the callback can also read it from AppState.
        this.onLoaded.invoke(ad);
        Log.d("Rewarded", "Rewarded Interstitial Ad Loaded");
    }
}
