package ads;

/**
 * Coroutine body that starts an app open fetch after the app returns to the foreground.
 */
public final class AdLoadContinuation extends lambdas.SuspendFunctionBase implements functions.SuspendFunction2 {
    public final AppOpenAdManager owner;

    public AdLoadContinuation(AppOpenAdManager appOpenAdManager, continuations.Continuation continuation) {
        super(2, continuation);
        this.owner = appOpenAdManager;
    }

    @Override
    public final continuations.Continuation create(Object object, continuations.Continuation continuation) {
        return new AdLoadContinuation(this.owner, continuation);
    }

    /**
     * Builds a fresh instance bound to the given continuation and runs its body at once. It
     * returns Unit, never a suspension marker.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        AdLoadContinuation adLoadContinuation = (AdLoadContinuation) this.create(object, (continuations.Continuation) object2);
        core.UnitResult unitResult = core.UnitResult.INSTANCE;
        adLoadContinuation.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the coroutine was resumed with a failure result, before any fetch starts.
        core.CoroutineIntrinsics.throwOnFailure(object);
        functions.BooleanSink booleanSink = new AdCallbackKind(4);
        functions.BooleanSink booleanSink2 = new AdCallbackKind(5);
        this.owner.fetchAd(booleanSink, booleanSink2);
        return core.UnitResult.INSTANCE;
    }
}
