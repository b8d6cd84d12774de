/*
 * Full-screen content callback with two modes, chosen by constructor. The SplashAdFlow constructor
 * sets kind 0: the splash interstitial's impression and show set AdHelper.rewardedAdShowing, and
 * dismissal clears it, records timing and runs the flow's action. A show failure in this mode
 * retries or falls back like a load failure. The adapter constructor sets kind 1, which passes
 * open and close events to the MediationInterstitialListener and otherwise uses the base class
 * behaviour.
 */
package ads;

import android.media.MediaPlayer;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SplashActivity;

public final class SplashFullScreenCallback extends FullScreenContentCallback {
    /**
     * 0 means the splash flow and 1 the mediation adapter; subject and handler are cast based on
     * this value.
     */
    public final int kind;
    public final Object subject;
    public final Object handler;

    public SplashFullScreenCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.kind = 1;
        this.subject = adapter;
        this.handler = listener;
    }

    public SplashFullScreenCallback(splash.SplashAdFlow splashAdFlow, kotlin.jvm.functions.Function0 action) {
        this.kind = 0;
        this.subject = splashAdFlow;
        this.handler = action;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0: {
                splash.SplashAdFlow splashAdFlow = (splash.SplashAdFlow) this.subject;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.handler;
                AdHelper.rewardedAdShowing = false;
                // After a retried ad the dismiss time is set 8 s back
                AdHelper.lastAdShownTime = splashAdFlow.attempt > 1 ? System.currentTimeMillis() - 8000L : System.currentTimeMillis();
                // Example: attempt 2 at 100000 ms stores 92000 and a count of 1, while attempt 1
                // stores 100000 and 0.
                AdHelper.interstitialShowCount = splashAdFlow.attempt > 1 ? 1 : 0;
                // The action runs only after the shared ad state has been updated.
                action.invoke();
                return;
            }
            default:
                ((MediationInterstitialListener) this.handler).onAdClosed((AbstractAdViewAdapter) this.subject);
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError object) {
        switch (this.kind) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(object, "error");
                super.onAdFailedToShowFullScreenContent(object);
                splash.SplashAdFlow splashAdFlow = (splash.SplashAdFlow) this.subject;
                SplashActivity splashActivity = (SplashActivity) splashAdFlow.host;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.handler;
                // Same rule as a load failure: below attempt 2 the interstitial is retried,
                // otherwise the app open ad is fetched. The event name includes the attempt, for
                // example splash_show_failed2.
                splash.SplashAdFlow.logEvent("splash_show_failed" + splashAdFlow.attempt);
                AdHelper.rewardedAdShowing = false;
                MediaPlayer mediaPlayer = state.AppState.mediaPlayer;
                if (splashAdFlow.attempt < 2) {
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(splashActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SplashRetryContinuation(splashAdFlow, action, null));
                } else {
                    Log.d("appopentag", "Falling back to app open ad");
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(splashActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FallbackAdContinuation(splashAdFlow, action, null));
                }
                return;
            }
            default:
                // The adapter mode adds nothing when showing fails.
                super.onAdFailedToShowFullScreenContent(object);
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.kind) {
            case 0:
                // While this flag is true, showAdIfAvailable and onMoveToForeground in
                // AppOpenAdManager show no app open ad, until dismissal or a failure clears it.
                AdHelper.rewardedAdShowing = true;
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                super.onAdShowedFullScreenContent();
                AdHelper.rewardedAdShowing = true;
                return;
            default:
                ((MediationInterstitialListener) this.handler).onAdOpened((AbstractAdViewAdapter) this.subject);
                return;
        }
    }
}
