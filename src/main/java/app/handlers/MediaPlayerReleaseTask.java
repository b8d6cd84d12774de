package app.handlers;

import android.media.MediaPlayer;

import coroutines.TaskContinuation;
import core.ResultChecks;
import core.UnitResult;
import functions.SuspendFunction1;
import state.AppState;
import tasks.SuspendFunctionBase;

/**
 * Stops and releases the shared player in AppState, if one is set.
 */
public final class MediaPlayerReleaseTask extends SuspendFunctionBase implements SuspendFunction1 {
    @Override
    public final TaskContinuation create(TaskContinuation continuation) {
        return new MediaPlayerReleaseTask(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        MediaPlayerReleaseTask task = (MediaPlayerReleaseTask) create((TaskContinuation) obj);
        UnitResult unit = UnitResult.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        MediaPlayer mediaPlayer = AppState.mediaPlayer;
        MediaPlayer player = AppState.mediaPlayer;
        // A null player means nothing to release.
        if (player != null) {
            // stop runs only while playing. release follows in either case.
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
        }
        return UnitResult.INSTANCE;
    }

    public MediaPlayerReleaseTask(int arity, TaskContinuation continuation) {
        super(arity, continuation);
    }
}
