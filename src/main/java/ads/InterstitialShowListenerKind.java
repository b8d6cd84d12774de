/*
 * One Function1 class serves two roles in the splash interstitial flow, chosen by kind: kind 0
 * receives a loaded InterstitialAd and shows it, and every other kind handles a load failure. On
 * failure, SplashRetryContinuation is launched while splashAdFlow.attempt is below 2; after that,
 * FallbackAdContinuation switches to an app open ad. Both run in the SplashActivity's lifecycle
 * scope, which cancels them if the activity is destroyed.
 */
package ads;

import android.media.MediaPlayer;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SplashActivity;

public final class InterstitialShowListenerKind implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final splash.SplashAdFlow splashFlow;
    public final kotlin.jvm.functions.Function0 onDone;

    public InterstitialShowListenerKind(int kind, kotlin.jvm.functions.Function0 action, splash.SplashAdFlow splashAdFlow) {
        this.kind = kind;
        this.splashFlow = splashAdFlow;
        this.onDone = action;
    }

    @Override
    public final Object invoke(Object object) {
        int currentKind = this.kind;
        kotlin.Unit unitResult = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function0 action = this.onDone;
        splash.SplashAdFlow splashAdFlow = this.splashFlow;
        switch (currentKind) {
            case 0: {
                InterstitialAd interstitialAd = (InterstitialAd) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interstitialAd, "ad");
                // The callback is attached before show, so dismissal runs onDone and a show
                // failure enters the same retry path.
                interstitialAd.setFullScreenContentCallback(new SplashFullScreenCallback(splashAdFlow, action));
                MediaPlayer mediaPlayer = state.AppState.mediaPlayer;
                // host is cast to SplashActivity, so the flow must be hosted by one.
                interstitialAd.show((SplashActivity) splashAdFlow.host);
                return unitResult;
            }
            default: {
                SplashActivity splashActivity = (SplashActivity) splashAdFlow.host;
                // The event name includes the attempt number, for example splash_load_failed1 for
                // attempt 1.
                splash.SplashAdFlow.logEvent("splash_load_failed" + splashAdFlow.attempt);
                // Clearing the flag keeps AppOpenAdManager from being blocked later.
                AdHelper.rewardedAdShowing = false;
                MediaPlayer mediaPlayer = state.AppState.mediaPlayer;
                // With attempt 1 the interstitial is retried; with attempt 2 the flow falls back
                // to the app open ad.
                if (splashAdFlow.attempt < 2) {
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(splashActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SplashRetryContinuation(splashAdFlow, action, null));
                } else {
                    Log.d("appopentag", "Falling back to app open ad");
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(splashActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FallbackAdContinuation(splashAdFlow, action, null));
                }
                return unitResult;
            }
        }
    }
}
