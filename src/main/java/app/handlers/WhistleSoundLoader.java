/*
 * Loads a whistle sound into the app-wide AppState.voicesPlayer for PhoneFinderByClapFragment as a
 * one-argument coroutine body. It first releases any player held there, then creates a MediaPlayer
 * on a resource in this app's package and starts asynchronous preparation. VoicePreparedListener
 * and VoiceErrorListener, both created with code 2, receive readiness and playback errors. When
 * setup throws, the new player is released and the shared field is left null.
 */
package app.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import state.AppState;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment;

import java.io.IOException;

public final class WhistleSoundLoader extends SuspendLambda implements Function1<Object, Object> {
    public final PhoneFinderByClapFragment fragment;

    @Override
    public final Continuation create(Continuation continuation) {
        return new WhistleSoundLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((WhistleSoundLoader) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MediaPlayer previous = AppState.voicesPlayer;
        // Releasing the earlier player first frees its native resources, and clearing the field
        // keeps a released player out of AppState if setup below fails.
        if (previous != null) {
            previous.release();
            AppState.voicesPlayer = null;
        }
        MediaPlayer localMediaPlayer = new MediaPlayer();
        PhoneFinderByClapFragment localClapFragment = this.fragment;
        try {
            Context localContext = localClapFragment.mContext;
            if (localContext != null) {
                // The android.resource URI points at a sound by its numeric resource id inside
                // this app's package.
                localMediaPlayer.setDataSource(localContext, Uri.parse("android.resource://" + localContext.getPackageName() + '/' + 2131886153));
                localMediaPlayer.setOnPreparedListener(new VoicePreparedListener(localClapFragment, 2));
                localMediaPlayer.setOnErrorListener(new VoiceErrorListener(localMediaPlayer, 2));
                // Preparation runs in the background, so the player is published below before it
                // is ready and playback begins in the prepared listener.
                localMediaPlayer.prepareAsync();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        } catch (IOException localIOException) {
            // An IOException while setting the data source or preparing releases the new player
            // and leaves AppState.voicesPlayer null.
            Log.e("whistleIcon", "IOException preparing voicesPlayer", localIOException);
            localMediaPlayer.release();
            AppState.voicesPlayer = null;
            return Unit.INSTANCE;
        } catch (IllegalStateException localIllegalStateException2) {
            // IllegalStateException signals a MediaPlayer call made in the wrong state and is
            // cleaned up exactly as the IOException.
            Log.e("whistleIcon", "IllegalStateException preparing voicesPlayer", localIllegalStateException2);
            localMediaPlayer.release();
            AppState.voicesPlayer = null;
            return Unit.INSTANCE;
        }
        // Only a player whose setup calls all succeeded is stored as the shared player.
        AppState.voicesPlayer = localMediaPlayer;
        return Unit.INSTANCE;
    }

    public WhistleSoundLoader(PhoneFinderByClapFragment fragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = fragment;
    }
}
