/*
 * Keeps the app-wide interstitial in AppState.interstitialAd. A successful load stores the ad and
 * a failed load sets it to null, so the field reflects only the latest load outcome.
 */
package ads;

import state.AppState;

import android.media.MediaPlayer;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        MediaPlayer mediaPlayer = AppState.mediaPlayer;
        // Clearing on failure also drops any ad stored by an earlier successful load.
        AppState.interstitialAd = null;
        Log.d("newstvcvvrategy", "appInter failed " + adError);
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(InterstitialAd p0) {
        super.onAdLoaded(p0);
        AppState.interstitialAd = p0;
        Log.d("newstvcvvrategy", "appInter loaded");
    }
}
