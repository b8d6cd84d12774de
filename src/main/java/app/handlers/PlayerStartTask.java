package app.handlers;

import android.media.MediaPlayer;

import coroutines.TaskContinuation;
import core.ResultChecks;
import core.UnitResult;
import functions.SuspendFunction1;
import state.AppState;
import tasks.SuspendFunctionBase;

/**
 * Arity-1 task with no captured state. Each create call builds a new instance bound only to the
 * given continuation.
 */
public final class PlayerStartTask extends SuspendFunctionBase implements SuspendFunction1 {
    @Override
    public final TaskContinuation create(TaskContinuation continuation) {
        return new PlayerStartTask(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs the body at once on the fresh task and returns Unit, whatever the body produced.
        PlayerStartTask task = (PlayerStartTask) create((TaskContinuation) obj);
        UnitResult unit = UnitResult.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        MediaPlayer mediaPlayer = AppState.mediaPlayer;
        return UnitResult.INSTANCE;
    }

    public PlayerStartTask(int arity, TaskContinuation continuation) {
        super(arity, continuation);
    }
}
