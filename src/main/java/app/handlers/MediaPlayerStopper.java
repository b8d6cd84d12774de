/*
 * A suspend block that stops and releases the media player held in AppState.mediaPlayer, then
 * clears that field. create builds a fresh instance for each run, and invoke runs it to completion
 * at once because invokeSuspend never suspends.
 */
package app.handlers;

import android.media.MediaPlayer;

import state.AppState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class MediaPlayerStopper extends SuspendLambda implements Function1<Object, Object> {
    public MediaPlayerStopper(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new MediaPlayerStopper(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        MediaPlayerStopper stopper = (MediaPlayerStopper) create((Continuation) obj);
        Unit unitResult = Unit.INSTANCE;
        stopper.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final MediaPlayer player = AppState.mediaPlayer;
        if (player != null) {
            // stop is called only while the player is playing, but release runs either way.
            // Nulling the field afterwards keeps a released player from being reused; with no
            // player, nothing happens.
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            AppState.mediaPlayer = null;
        }
        return Unit.INSTANCE;
    }
}
