/*
 * Loads a horn sound into the app-wide AppState.voicesPlayer for PhoneFinderByClapFragment as a
 * one-argument coroutine body. Any player already stored there is released first, then a fresh
 * MediaPlayer is pointed at a resource inside this app's package and prepared asynchronously.
 * Readiness and playback errors go to VoicePreparedListener and VoiceErrorListener, both created
 * with code 3. On a setup failure the new player is released and the shared field left null.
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

public final class HornSoundLoader extends SuspendLambda implements Function1<Object, Object> {

    public final PhoneFinderByClapFragment fragment;

    public HornSoundLoader(PhoneFinderByClapFragment clapFragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = clapFragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new HornSoundLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        HornSoundLoader self = (HornSoundLoader) this.create((Continuation) continuation);
        Unit return_value = Unit.INSTANCE;
        return self.invokeSuspend(return_value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MediaPlayer previous = AppState.voicesPlayer;
        // Releasing before the new player is built frees the earlier player's native resources;
        // clearing the field means a failure below leaves no released player reachable through
        // AppState.
        if (previous != null) {
            previous.release();
            AppState.voicesPlayer = null;
        }
        MediaPlayer player = new MediaPlayer();
        PhoneFinderByClapFragment clapFragment = this.fragment;
        try {
            Context context = clapFragment.mContext;
            if (context != null) {
                // The android.resource URI names the sound by its numeric resource id within this
                // app's package.
                player.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + '/' + 2131886137));
                player.setOnPreparedListener(new VoicePreparedListener(clapFragment, 3));
                player.setOnErrorListener(new VoiceErrorListener(player, 3));
                // prepareAsync returns at once, so the player is stored below before it is ready;
                // starting playback is left to the prepared listener.
                player.prepareAsync();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        } catch (IOException err) {
            // Setup errors release the new player and leave AppState.voicesPlayer null, so no
            // half-configured player is kept.
            Log.e("hornIcon", "IOException preparing voicesPlayer", err);
            player.release();
            AppState.voicesPlayer = null;
            return Unit.INSTANCE;
        } catch (IllegalStateException err) {
            // IllegalStateException comes from calling a MediaPlayer method in the wrong state and
            // is handled the same way as the IOException.
            Log.e("hornIcon", "IllegalStateException preparing voicesPlayer", err);
            player.release();
            AppState.voicesPlayer = null;
            return Unit.INSTANCE;
        }
        // Reached only when every setup call succeeded, so only a player that has begun preparing
        // is published.
        AppState.voicesPlayer = player;
        return Unit.INSTANCE;
    }
}
