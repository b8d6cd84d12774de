/*
 * Coroutine body that replaces the shared AppState.voicesPlayer with a new MediaPlayer. The new
 * player is loaded from the app's raw dog_sound resource and its preparation is started in the
 * background. Any existing player is released first, so AppState holds at most one player. Ready
 * and error events go to the listeners attached here. If setup throws, the new player is released
 * and AppState is left null.
 */
package app.handlers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import state.AppState;

import com.torteren.locator.location.areacalculator.map.areacodes.R;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment;

import java.io.IOException;

public final class VoicePlayerPreparer extends SuspendLambda implements Function1<Object, Object> {
    public final PhoneFinderByClapFragment fragment;

    public VoicePlayerPreparer(PhoneFinderByClapFragment phoneFinderByClapFragment, Continuation completion) {
        super(1, completion);
        this.fragment = phoneFinderByClapFragment;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new VoicePlayerPreparer(fragment, completion);
    }

    @Override
    public final Object invoke(Object object) {
        // Builds a fresh instance through create and runs its body at once, returning Unit
        // whatever the body returns.
        VoicePlayerPreparer voicesPlayerPreparer = (VoicePlayerPreparer) create((Continuation) object);
        Unit unit = Unit.INSTANCE;
        voicesPlayerPreparer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows the failure if the coroutine was resumed with one, before any player is
        // touched.
        ResultKt.throwOnFailure(object);
        MediaPlayer localVoicesPlayer = AppState.voicesPlayer;
        if (localVoicesPlayer != null) {
            localVoicesPlayer.release();
            // Cleared right after release so AppState never points at a released player while the
            // new one is set up.
            AppState.voicesPlayer = null;
        }
        var voicesPlayer = new MediaPlayer();

        try {
            Context context = fragment.mContext;
            var uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.dog_sound);
            voicesPlayer.setDataSource(context, uri);
            voicesPlayer.setOnPreparedListener(new VoicePreparedListener(fragment, 1));
            voicesPlayer.setOnErrorListener(new VoiceErrorListener(voicesPlayer, 1));
            // prepareAsync returns immediately and later reports readiness to the prepared
            // listener, so the player is stored below before it is ready.
            voicesPlayer.prepareAsync();

        } catch (IOException e) {
            Log.e("dogIcon", "IOException preparing voicesPlayer", e);
            voicesPlayer.release();
            AppState.voicesPlayer = null;
            return Unit.INSTANCE;

        } catch (IllegalStateException e) {
            Log.e("dogIcon", "IllegalStateException preparing voicesPlayer", e);
            voicesPlayer.release();
            AppState.voicesPlayer = null;
            return Unit.INSTANCE;
        }
        // Reached only when setup did not throw; both catch branches return early with AppState
        // cleared.
        AppState.voicesPlayer = voicesPlayer;

        return Unit.INSTANCE;
    }
}
