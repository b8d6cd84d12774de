/*
 * Restarts the splash load from a coroutine. The body never suspends: when launched, it calls load
 * on the SplashAdFlow it was built with and passes onDone through unchanged. create copies both
 * fields into a fresh instance bound to the new continuation, and invoke runs that instance's body
 * at once with Unit.
 */
package ads;

/**
 * Coroutine body that loads the splash interstitial again after a failed load or show.
 */
public final class SplashRetryContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 onDone;
    public final splash.SplashAdFlow splashHolder;

    public SplashRetryContinuation(splash.SplashAdFlow splashAdFlow, kotlin.jvm.functions.Function0 action, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.splashHolder = splashAdFlow;
        this.onDone = action;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        return new SplashRetryContinuation(this.splashHolder, this.onDone, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SplashRetryContinuation) this.create(object, (kotlin.coroutines.Continuation) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed result handed in is rethrown here, before load is reached.
        kotlin.ResultKt.throwOnFailure(object);
        this.splashHolder.load(this.onDone);
        return kotlin.Unit.INSTANCE;
    }
}
