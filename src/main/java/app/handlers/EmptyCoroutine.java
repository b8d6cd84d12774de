package app.handlers;

import concurrent.CoroutineScopeHolder;
import core.ResultChecks;
import core.UnitResult;
import coroutineimpl.SuspendFunctionBase;
import coroutines.Continuation;
import functions.SuspendFunction2;

/**
 * Suspend body that does nothing but complete with Unit.
 */
public final class EmptyCoroutine extends SuspendFunctionBase implements SuspendFunction2 {

    public EmptyCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown; otherwise the call finishes at once.
        ResultChecks.throwOnFailure(obj);
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyCoroutine) create((CoroutineScopeHolder) obj, (Continuation) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create ignores the scope and gives each run a fresh instance.
        return new EmptyCoroutine(2, continuation);
    }
}
