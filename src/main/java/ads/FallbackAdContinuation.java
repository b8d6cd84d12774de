package ads;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.SplashActivity;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass;

/**
 * Coroutine body that falls back from the splash interstitial to an app open ad.
 */
public final class FallbackAdContinuation extends lambdas.SuspendFunctionBase implements functions.SuspendFunction2 {
    public final actions.Action onDone;
    public final splash.SplashAdFlow splashHolder;

    public FallbackAdContinuation(splash.SplashAdFlow splashAdFlow, actions.Action action, continuations.Continuation continuation) {
        super(2, continuation);
        this.splashHolder = splashAdFlow;
        this.onDone = action;
    }

    @Override
    public final continuations.Continuation create(Object object, continuations.Continuation continuation) {
        return new FallbackAdContinuation(this.splashHolder, this.onDone, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        FallbackAdContinuation fallbackAdContinuation = (FallbackAdContinuation) this.create(object, (continuations.Continuation) object2);
        core.UnitResult unitResult = core.UnitResult.INSTANCE;
        fallbackAdContinuation.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        core.CoroutineIntrinsics.throwOnFailure(object);
        splash.SplashAdFlow splashAdFlow = this.splashHolder;
        // Reads the host's late-initialized appClass and throws if it was never set.
        AppClass appClass = ((SplashActivity) splashAdFlow.host).appClass;
        if (appClass == null) {
            guards.FragmentGuards.throwUninitializedPropertyAccessException("appClass");
            throw null;
        }
        AppOpenAdManager appOpenAdManager = appClass.appOpenAdManager;
        // With no manager, neither callback is created, so onDone is not called from here.
        if (appOpenAdManager != null) {
            actions.Action action = this.onDone;
            // The same onDone completes the splash whether the app open ad shows or fails.
            appOpenAdManager.fetchAd(new SplashResultCallback(0, action, splashAdFlow), new SplashResultCallback(1, action, splashAdFlow));
        }
        return core.UnitResult.INSTANCE;
    }
}
