/*
 * Forwards interstitial load results to two Kotlin callbacks. A failure calls onFailed with
 * Boolean.TRUE, and a success passes the loaded InterstitialAd to onLoaded, and nothing is stored
 * here.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialCallbackPair extends InterstitialAdLoadCallback {
    public final kotlin.jvm.functions.Function1 onFailed;
    public final kotlin.jvm.functions.Function1 onLoaded;

    public InterstitialCallbackPair(kotlin.jvm.functions.Function1 onFailed, kotlin.jvm.functions.Function1 onLoaded) {
        this.onFailed = onFailed;
        this.onLoaded = onLoaded;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        // The LoadAdError is not passed on, so the caller only learns that loading failed.
        this.onFailed.invoke(Boolean.TRUE);
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(InterstitialAd p0) {
        super.onAdLoaded(p0);
        this.onLoaded.invoke(p0);
    }
}
