/*
 * Handles the results of loading and showing ads before a number's location is revealed in
 * NumberLocationFragment, with kind choosing the role. Kind 0 receives a loaded rewarded
 * interstitial, shows the one stored in AppState, and passes new kind 2 and kind 3 instances to
 * RewardedAdCallback. Kind 1 runs after a failed load, and kind 3 also runs directly when no ad is
 * stored; each gives the stored interstitial a NumberLocationAdCallback and launches a coroutine.
 * Kind 2 receives whether the reward succeeded. Paths with no ad to show call showLocationInfo at
 * once.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberLocationFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import ads.AdHelper;
import ads.AppOpenAdManager;
import ads.RewardedAdCallback;
import app.bindings.NumberLocationBinding;
import app.callbacks.TaskDispatcher;
import state.AppState;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NumberLocationCallback implements Function1 {
    /**
     * 0 handles a loaded ad, 1 a failed load and 2 the reward result; any other value, 3 here,
     * runs the default branch.
     */
    public final int kind;
    public final NumberLocationFragment fragment;

    public NumberLocationCallback(NumberLocationFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unitResult = Unit.INSTANCE;
        NumberLocationFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                final RewardedInterstitialAd rewardedInterstitialAd = (RewardedInterstitialAd) obj;
                // The loaded ad is only checked for null; the ad shown is
                // AppState.rewardedInterstitialAd, and when that field is null the else branch
                // below runs instead.
                Intrinsics.checkNotNullParameter(rewardedInterstitialAd, "it");
                androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                NumberLocationCallback numberLocationCallback = new NumberLocationCallback(fragment, 2);
                NumberLocationCallback numberLocationCallback2 = new NumberLocationCallback(fragment, 3);
                boolean adsInitialized = AdHelper.isInitialized;
                // One mutable flag is handed to both the full-screen callback and the show
                // listener, so the two share it.
                final Ref.BooleanRef rewardedAdListener = new Ref.BooleanRef();
                if (AppState.rewardedInterstitialAd != null) {
                    // The ad shows only when ads and rewarded ads are enabled and no app-open ad
                    // is on screen.
                    if (AppState.adsEnabled && AppState.rewardedEnabled && !AppOpenAdManager.isShowing) {
                        RewardedInterstitialAd rewardedInterstitialAd2 = AppState.rewardedInterstitialAd;
                        if (rewardedInterstitialAd2 != null) {
                            rewardedInterstitialAd2.setFullScreenContentCallback(new RewardedAdCallback(rewardedAdListener, numberLocationCallback, numberLocationCallback2));
                        }
                        RewardedInterstitialAd rewardedInterstitialAd3 = AppState.rewardedInterstitialAd;
                        if (rewardedInterstitialAd3 != null) {
                            rewardedInterstitialAd3.show(activity, new TaskDispatcher(rewardedAdListener, 1));
                        }
                    } else {
                        // No ad shows: the place is marked at once, as after the ad.
                        fragment.showLocationInfo(fragment.notes, fragment.city);
                    }
                } else {
                    Log.d("Rewarded", "Else");
                    // With no stored ad, kind 3 runs directly with true, so the interstitial path
                    // takes over.
                    numberLocationCallback2.invoke(Boolean.TRUE);
                }
                return unitResult;
            case 1:
                ((Boolean) obj).getClass();
                // The Boolean argument must be non-null, but its value is unused; this branch runs
                // after the rewarded load fails.
                InterstitialAd interstitialAd = AppState.interstitialAd;
                if (interstitialAd != null) {
                    // The interstitial only gets its full-screen callback, kind 1, here; it is not
                    // shown in this method.
                    interstitialAd.setFullScreenContentCallback(new NumberLocationAdCallback(fragment, 1));
                } else {
                    // No interstitial to show instead: the place is marked at once, as after an ad.
                    fragment.showLocationInfo(fragment.notes, fragment.city);
                }
                // The coroutine is launched whether or not an interstitial exists, so it also runs
                // after showLocationInfo above.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NumberLocationAdRetryCoroutine(fragment, null));
                return unitResult;
            case 2:
                // True means the reward was earned. False shows a toast, re-enables the button
                // that the tap in ClickHandler disabled, and drops the progress dialog.
                if (((Boolean) obj).booleanValue()) {
                    fragment.showLocationInfo(fragment.notes, fragment.city);
                } else {
                    Context context = fragment.mContext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    CommonsKt.showToast(context, "Reward failed. Please try again.");
                    NumberLocationBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) binding.ivBannerAd).setEnabled(true);
                    try {
                        Dialog dialog = fragment.progressDialog;
                        if (dialog != null) {
                            // The dialog is dismissed only if it is still showing, and an
                            // IllegalArgumentException from dismissing is swallowed.
                            // progressDialog is cleared either way, so the next tap can create a
                            // fresh one.
                            if (!dialog.isShowing()) {
                                dialog = null;
                            }
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                        fragment.progressDialog = null;
                    } catch (IllegalArgumentException unused) {
                        fragment.progressDialog = null;
                    }
                }
                return unitResult;
            default:
                ((Boolean) obj).getClass();
                // Same steps as kind 1 but with callback kind 0 and NumberLocationAdShowCoroutine;
                // reached directly when no rewarded ad is stored.
                InterstitialAd interstitialAd2 = AppState.interstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.setFullScreenContentCallback(new NumberLocationAdCallback(fragment, 0));
                } else {
                    // No interstitial to show: the place is marked at once, as after an ad.
                    fragment.showLocationInfo(fragment.notes, fragment.city);
                }
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NumberLocationAdShowCoroutine(fragment, null));
                return unitResult;
        }
    }
}
