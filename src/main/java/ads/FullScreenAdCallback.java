/*
 * Full-screen ad callback that serves two ad types by kind. Kind 0 handles an interstitial with an
 * Activity as its target, and any other kind handles an app open ad with an AppOpenAdManager as
 * its target. Both paths update the static AdHelper pacing fields lastAdShownTime and
 * interstitialShowCount, which other ad code shares. The interstitial path reloads after a
 * dismissal or a failed show. The app open path clears the loaded ad, stops the manager's load
 * job, and reports the outcome once through the manager's pending success or failed callback.
 */
package ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import java.util.Date;

import logging.LogHelper;
import state.AppState;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final int kind;
    /**
     * Holds an Activity for kind 0 and an AppOpenAdManager otherwise; each branch casts it to
     * match, so a mismatched pair throws ClassCastException.
     */
    public final Object target;

    public FullScreenAdCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                Activity activity = (Activity) this.target;
                super.onAdDismissedFullScreenContent();
                MediaPlayer mediaPlayer = AppState.mediaPlayer;
                // The shown interstitial is dropped so that it is not offered again; a new one is
                // requested below.
                AppState.interstitialAd = null;
                AdHelper.rewardedAdShowing = false;
                // Dismissal restarts the pacing: the time is stamped and the show counter returns
                // to zero.
                AdHelper.lastAdShownTime = System.currentTimeMillis();
                AdHelper.interstitialShowCount = 0;
                // A native ad dialog follows only when ads and native ads are enabled, the user
                // has not purchased or test mode is on, and a native ad is already loaded.
                if (AppState.adsEnabled && (!AppState.purchased || AppState.testMode) && AppState.nativeAdEnabled && AppState.nativeAd != null) {
                    AdHelper.showNativeAdDialog(activity);
                }
                AdHelper.loadInterstitialAd(activity);
                return;
            default:
                Log.d("appopentag", "App open ad dismissed");
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                AppOpenAdManager.loadedAd = null;
                AppOpenAdManager.isShowing = false;
                AppOpenAdManager.isLoaded = true;
                new Date().getTime();
                // Stamped 8000 ms in the past, so any elapsed-time check against it starts 8
                // seconds ahead; a check made 2 seconds later sees 10 seconds.
                AdHelper.lastAdShownTime = System.currentTimeMillis() - 8000L;
                AdHelper.interstitialShowCount = 0;
                appOpenAdManager.cancelLoadJob();
                // The pending callbacks fire once and are then cleared, so a later event cannot
                // report the same show again.
                AdCallbacks adCallbacks = appOpenAdManager.pendingCallbacks;
                if (adCallbacks != null) {
                    adCallbacks.success.invoke(Boolean.TRUE);
                }
                appOpenAdManager.pendingCallbacks = null;
                appOpenAdManager.cancelLoadJob();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0:
                Activity activity = (Activity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adError, "p0");
                super.onAdFailedToShowFullScreenContent(adError);
                AdHelper.rewardedAdShowing = false;
                AppState.interstitialAd = null;
                // A reload is attempted only while the app is active and canLoadAds allows it;
                // otherwise no interstitial is requested.
                if (AppClass.appActive && CommonsKt.canLoadAds(activity)) {
                    AdHelper.loadInterstitialAd(activity);
                    return;
                }
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adError, "adError");
                LogHelper.logJoined("Failed to show app open ad: ", adError.getMessage(), "appopentag");
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
                AppOpenAdManager.isShowing = false;
                // isLoaded is set to true on this failure path as well, the same as on the dismiss
                // path.
                AppOpenAdManager.isLoaded = true;
                AppOpenAdManager.loadedAd = null;
                appOpenAdManager.hideLottie();
                appOpenAdManager.cancelLoadJob();
                AdCallbacks adCallbacks = appOpenAdManager.pendingCallbacks;
                if (adCallbacks != null) {
                    // The failure path passes true to the failed callback instead of the success
                    // one.
                    adCallbacks.failed.invoke(Boolean.TRUE);
                }
                appOpenAdManager.pendingCallbacks = null;
                appOpenAdManager.cancelLoadJob();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        switch (this.kind) {
            case 0:
                super.onAdImpression();
                // The impression marks a full-screen ad as showing and, if the interstitial is
                // still held, attaches a paid event listener to it.
                AdHelper.rewardedAdShowing = true;
                MediaPlayer mediaPlayer = AppState.mediaPlayer;
                InterstitialAd interstitialAd = AppState.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.setOnPaidEventListener(new DispatchListener(2));
                    return;
                }
                return;
            default:
                // App open impressions mark the manager as showing and attach a paid event
                // listener to its loaded ad when one exists.
                AppOpenAdManager.isShowing = true;
                AppOpenAd appOpenAd = AppOpenAdManager.loadedAd;
                if (appOpenAd != null) {
                    appOpenAd.setOnPaidEventListener(new DispatchListener(5));
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                super.onAdShowedFullScreenContent();
                AdHelper.rewardedAdShowing = true;
                return;
            default:
                Log.d("appopentag", "App open ad shown");
                AppOpenAdManager.isShowing = true;
                ((AppOpenAdManager) this.target).hideLottie();
                return;
        }
    }
}
