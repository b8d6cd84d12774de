package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.handlers.NumberLocationCallback;
import kotlin.jvm.internal.Ref;
import state.AppState;

/**
 * Full-screen callback of the rewarded interstitial behind NumberLocationFragment's locate action.
 * When the ad closes, onReward gets whether the reward was earned (earned is set by the reward
 * listener); when the ad cannot show, afterAd continues as if it had finished.
 */
public final class RewardedAdCallback extends FullScreenContentCallback {
    public final Ref.BooleanRef earned;
    public final NumberLocationCallback onReward;
    public final NumberLocationCallback afterAd;

    public RewardedAdCallback(Ref.BooleanRef earned, NumberLocationCallback onReward, NumberLocationCallback afterAd) {
        this.earned = earned;
        this.onReward = onReward;
        this.afterAd = afterAd;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdHelper.rewardedAdShowing = true;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The used ad is dropped before the reward result is handed on.
        AppState.rewardedInterstitialAd = null;
        AdHelper.rewardedAdShowing = false;
        onReward.invoke(Boolean.valueOf(earned.element));
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AppState.rewardedInterstitialAd = null;
        AdHelper.rewardedAdShowing = false;
        afterAd.invoke(Boolean.TRUE);
    }
}
