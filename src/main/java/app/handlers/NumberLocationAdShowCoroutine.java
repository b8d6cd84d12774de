/*
 * Presents the interstitial held in the shared app-state slot over the activity hosting the
 * number-location fragment. The body runs in a single step, without suspension. If the slot is
 * empty nothing happens. The slot is cleared afterwards by the dismissal or failure callbacks in
 * NumberLocationAdCallback.
 */
package app.handlers;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberLocationFragment;

import state.AppState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that shows the interstitial ad for NumberLocationFragment.
 */
public final class NumberLocationAdShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NumberLocationFragment fragment;

    public NumberLocationAdShowCoroutine(NumberLocationFragment numberLocationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = numberLocationFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start creates a fresh instance bound to the same fragment; the scope argument is
        // unused.
        return new NumberLocationAdShowCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the arguments, builds the instance and runs its body immediately.
        return ((NumberLocationAdShowCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown before the ad is touched.
        ResultKt.throwOnFailure(obj);
        // Captured once into a local, so the checked ad is the one shown.
        InterstitialAd interstitialAd = AppState.interstitialAd;
        if (interstitialAd != null) {
            // Throws if the fragment is no longer attached to an activity.
            interstitialAd.show(this.fragment.requireActivity());
        }
        return Unit.INSTANCE;
    }
}
