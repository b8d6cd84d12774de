/*
 * Coroutine body that asks AppOpenAdManager to fetch an ad, launched on the main dispatcher by
 * onMoveToForeground. create builds a fresh copy with the same owner for each run, and invoke
 * makes such a copy, runs its invokeSuspend once and returns Unit.
 */
package ads;

public final class AdLoadContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppOpenAdManager owner;

    public AdLoadContinuation(AppOpenAdManager appOpenAdManager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = appOpenAdManager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        return new AdLoadContinuation(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        AdLoadContinuation adLoadContinuation = (AdLoadContinuation) this.create(object, (kotlin.coroutines.Continuation) object2);
        kotlin.Unit unitResult = kotlin.Unit.INSTANCE;
        adLoadContinuation.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // If the incoming result is a failure, it is rethrown before any fetch starts.
        kotlin.ResultKt.throwOnFailure(object);
        kotlin.jvm.functions.Function1 booleanSink = new CallbackDispatcher2(4);
        kotlin.jvm.functions.Function1 booleanSink2 = new CallbackDispatcher2(5);
        // The two CallbackDispatcher2 instances become the success and failed callbacks stored by
        // fetchAd.
        this.owner.fetchAd(booleanSink, booleanSink2);
        return kotlin.Unit.INSTANCE;
    }
}
