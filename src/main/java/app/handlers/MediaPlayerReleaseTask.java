/*
 * Suspend lambda taking only a continuation that stops and releases the shared
 * AppState.mediaPlayer, then clears that field.
 */
package app.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import android.media.MediaPlayer;

import state.AppState;

public final class MediaPlayerReleaseTask extends SuspendLambda implements Function1<Object, Object> {
    @Override
    public final Continuation create(Continuation continuation) {
        return new MediaPlayerReleaseTask(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        MediaPlayerReleaseTask task = (MediaPlayerReleaseTask) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MediaPlayer mediaPlayer = AppState.mediaPlayer;
        MediaPlayer player = AppState.mediaPlayer;
        // With no player stored the task does nothing, so a second run finds null and returns at
        // once.
        if (player != null) {
            // stop() is called only while playing, release() follows in both cases, and the field
            // is nulled so no later code reuses a released player.
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            AppState.mediaPlayer = null;
        }
        return Unit.INSTANCE;
    }

    public MediaPlayerReleaseTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
