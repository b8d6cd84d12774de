/*
 * Suspend lambda with a one-argument shape: after rethrowing a failed incoming result, it reads
 * AppState.mediaPlayer into a local and completes with Unit.
 */
package app.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import android.media.MediaPlayer;

import state.AppState;

public final class PlayerStartTask extends SuspendLambda implements Function1<Object, Object> {
    @Override
    public final Continuation create(Continuation continuation) {
        return new PlayerStartTask(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // create builds a fresh instance bound to the given continuation; the body's result is
        // dropped and Unit is returned.
        PlayerStartTask task = (PlayerStartTask) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MediaPlayer mediaPlayer = AppState.mediaPlayer;
        return Unit.INSTANCE;
    }

    public PlayerStartTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
