package app.handlers;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberLocationFragment;

import state.AppState;

/**
 * Coroutine that shows the interstitial ad for NumberLocationFragment.
 */
public final class NumberLocationAdRetryCoroutine extends c6.i_2 implements k6.c_2 {
    public final NumberLocationFragment fragment;

    public NumberLocationAdRetryCoroutine(NumberLocationFragment numberLocationFragment, a6.c_2 continuation) {
        super(2, continuation);
        this.fragment = numberLocationFragment;
    }

    @Override
    public final a6.c_2 create(Object obj, a6.c_2 continuation) {
        return new NumberLocationAdRetryCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NumberLocationAdRetryCoroutine) create((F7.w_2) obj, (a6.c_2) obj2)).invokeSuspend(W5.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W5.a_2.d(obj);
        // The shared ad is looked up only when the coroutine runs. If it has been cleared in the
        // meantime, the call is skipped and nothing is shown.
        InterstitialAd interstitialAd = AppState.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this.fragment.W());
        }
        return W5.y_2.a;
    }
}
