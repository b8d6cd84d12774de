package ads;

import app.state.AppState;

import android.media.MediaPlayer;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps only the latest interstitial in AppState. A failure clears it so an older ad is not shown.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        MediaPlayer mediaPlayer = AppState.mediaPlayer;
        AppState.appInterstitialAd = null;
        Log.d("newstvcvvrategy", "appInter failed " + adError);
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(Object obj) {
        InterstitialAd p0 = (InterstitialAd) obj;
        super.onAdLoaded(p0);
        // Replaces any previously stored interstitial.
        AppState.appInterstitialAd = p0;
        Log.d("newstvcvvrategy", "appInter loaded");
    }
}
