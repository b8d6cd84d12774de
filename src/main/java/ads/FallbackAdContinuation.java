/*
 * Coroutine body that falls back to an app open ad after the splash interstitial has failed on its
 * last attempt. InterstitialShowListenerKind and SplashFullScreenCallback launch it in the
 * lifecycle scope of the SplashActivity. It reaches AppOpenAdManager through the activity's
 * AppClass and calls fetchAd with two SplashResultCallback objects, each of which runs onDone.
 * create and invoke build a fresh copy and run invokeSuspend once.
 */
package ads;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.SplashActivity;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass;

public final class FallbackAdContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 onDone;
    public final splash.SplashAdFlow splashHolder;

    public FallbackAdContinuation(splash.SplashAdFlow splashAdFlow, kotlin.jvm.functions.Function0 action, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.splashHolder = splashAdFlow;
        this.onDone = action;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        return new FallbackAdContinuation(this.splashHolder, this.onDone, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        FallbackAdContinuation fallbackAdContinuation = (FallbackAdContinuation) this.create(object, (kotlin.coroutines.Continuation) object2);
        kotlin.Unit unitResult = kotlin.Unit.INSTANCE;
        fallbackAdContinuation.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        splash.SplashAdFlow splashAdFlow = this.splashHolder;
        AppClass appClass = ((SplashActivity) splashAdFlow.host).appClass;
        // If appClass was never set, UninitializedPropertyAccessException is thrown instead of
        // continuing.
        if (appClass == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appClass");
            throw null;
        }
        AppOpenAdManager appOpenAdManager = appClass.appOpenAdManager;
        // When the manager is null, the coroutine returns without calling onDone.
        if (appOpenAdManager != null) {
            kotlin.jvm.functions.Function0 action = this.onDone;
            // Kind 0 is passed as the success callback and kind 1 as the failed callback.
            appOpenAdManager.fetchAd(new SplashResultCallback(0, action, splashAdFlow), new SplashResultCallback(1, action, splashAdFlow));
        }
        return kotlin.Unit.INSTANCE;
    }
}
