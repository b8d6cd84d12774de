/*
 * Follows the full-screen life cycle of the interstitial on the number-location screen and keeps
 * the shared ad state in AdHelper and AppState in step. Showing or an impression marks an ad as on
 * screen. Dismissal or failure clears that flag and drops the stored interstitial. Dismissal then
 * always shows the location info the fragment holds and starts loading the next ad, while failure
 * does both only while ads are enabled. Dismissal also stamps the last-shown time and resets the
 * show counter, which failure does not. Both type values run the same steps, except for the number
 * passed to the paid-event listener.
 */
package app.handlers;

import android.media.MediaPlayer;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberLocationFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass;

import state.AppState;
import ads.AdHelper;
import ads.DispatchListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Full-screen content callback for NumberLocationFragment interstitial ad.
 * Handles dismissal, failure, impression, and show events.
 */
public final class NumberLocationAdCallback extends FullScreenContentCallback {
    public final NumberLocationFragment fragment;
    /**
     * 0 gives the paid-event listener 15; any other value takes the default branches, which give
     * it 16.
     */
    public final int type;

    public NumberLocationAdCallback(NumberLocationFragment numberLocationFragment, int type) {
        this.type = type;
        this.fragment = numberLocationFragment;
    }

    @Override
    // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        switch (this.type) {
            case 0:
                super.onAdDismissedFullScreenContent();
                NumberLocationFragment numberLocationFragment = this.fragment;
                // The location result appears only after the ad closes, built from the notes and
                // city fields the fragment holds.
                numberLocationFragment.showLocationInfo(numberLocationFragment.notes, numberLocationFragment.city);
                // Dropping the spent ad makes the show coroutines' null check skip it until a new
                // one is stored.
                AppState.interstitialAd = null;
                AdHelper.rewardedAdShowing = false;
                // The timestamp and the counter reset mark a completed showing;
                // IsdCodesClickHandler increments this same counter.
                AdHelper.lastAdShownTime = System.currentTimeMillis();
                AdHelper.interstitialShowCount = 0;
                // requireActivity throws if the fragment is no longer attached when the dismissal
                // arrives.
                AdHelper.loadInterstitialAd(numberLocationFragment.requireActivity());
                return;
            default:
                super.onAdDismissedFullScreenContent();
                NumberLocationFragment numberLocationFragment2 = this.fragment;
                numberLocationFragment2.showLocationInfo(numberLocationFragment2.notes, numberLocationFragment2.city);
                AppState.interstitialAd = null;
                AdHelper.rewardedAdShowing = false;
                AdHelper.lastAdShownTime = System.currentTimeMillis();
                AdHelper.interstitialShowCount = 0;
                AdHelper.loadInterstitialAd(numberLocationFragment2.requireActivity());
                return;
        }
    }

    @Override
    // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.type) {
            case 0:
                // A null error throws here, before any state changes.
                Intrinsics.checkNotNullParameter(adError, "p0");
                super.onAdFailedToShowFullScreenContent(adError);
                AdHelper.rewardedAdShowing = false;
                AppState.interstitialAd = null;
                // With ads disabled, the callback only clears state; it neither shows the location
                // info nor reloads.
                if (AppClass.getAdsEnabled()) {
                    NumberLocationFragment numberLocationFragment = this.fragment;
                    numberLocationFragment.showLocationInfo(numberLocationFragment.notes, numberLocationFragment.city);
                    AdHelper.loadInterstitialAd(numberLocationFragment.requireActivity());
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(adError, "p0");
                super.onAdFailedToShowFullScreenContent(adError);
                AdHelper.rewardedAdShowing = false;
                AppState.interstitialAd = null;
                if (AppClass.getAdsEnabled()) {
                    NumberLocationFragment numberLocationFragment2 = this.fragment;
                    numberLocationFragment2.showLocationInfo(numberLocationFragment2.notes, numberLocationFragment2.city);
                    AdHelper.loadInterstitialAd(numberLocationFragment2.requireActivity());
                    return;
                }
                return;
        }
    }

    @Override
    // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        switch (this.type) {
            case 0:
                super.onAdImpression();
                AdHelper.rewardedAdShowing = true;
                MediaPlayer mediaPlayer = AppState.mediaPlayer;
                InterstitialAd interstitialAd = AppState.interstitialAd;
                // The listener is attached only while an ad is still stored in the shared slot.
                if (interstitialAd != null) {
                    interstitialAd.setOnPaidEventListener(new DispatchListener(15));
                    return;
                }
                return;
            default:
                super.onAdImpression();
                AdHelper.rewardedAdShowing = true;
                MediaPlayer mediaPlayer2 = AppState.mediaPlayer;
                InterstitialAd interstitialAd2 = AppState.interstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.setOnPaidEventListener(new DispatchListener(16));
                    return;
                }
                return;
        }
    }

    @Override
    // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.type) {
            case 0:
                super.onAdShowedFullScreenContent();
                // The flag is set here and again on impression, so either event alone marks the ad
                // as showing.
                AdHelper.rewardedAdShowing = true;
                return;
            default:
                super.onAdShowedFullScreenContent();
                AdHelper.rewardedAdShowing = true;
                return;
        }
    }
}
