/*
 * Runs a coroutine body that does no work: it rethrows a failed resume result and otherwise
 * completes with Unit. create builds a new instance of arity 2 around the given continuation,
 * ignoring the scope, and invoke creates one and runs its body at once.
 */
package app.handlers;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class EmptyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public EmptyCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmptyCoroutine(2, continuation);
    }
}
