/*
 * Coroutine body bound to MainActivity whose run asks AdHelper to load an interstitial ad for that
 * activity and then completes. create binds the same activity to a new continuation, and invoke
 * builds that copy and runs it straight away.
 */
package app.handlers;

import ads.AdHelper;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity;

public final class MainActivityInitializer extends c6.i_2 implements k6.c_2 {

    public final MainActivity activity;

    public MainActivityInitializer(MainActivity mainActivity, a6.c_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final a6.c_2 create(Object ctx, a6.c_2 continuation) {
        return new MainActivityInitializer(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object ctx, Object continuation) {
        MainActivityInitializer self = (MainActivityInitializer) this.create((F7.w_2) ctx, (a6.c_2) continuation);
        return self.invokeSuspend(W5.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        W5.a_2.d(result);
        // The activity is passed as the context for loading the interstitial.
        AdHelper.loadInterstitialAd(this.activity);
        return W5.y_2.a;
    }
}
