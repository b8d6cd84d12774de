/*
 * A one-argument suspend lambda that replaces the player held in AppState.voicesPlayer with a new
 * MediaPlayer for a resource of this app. It first releases and clears any previous player. It
 * then sets the data source from the fragment's context, attaches the prepared and error listeners
 * and starts asynchronous preparation. The new player is stored in the shared slot only if all of
 * these steps return without an exception; on IOException or IllegalStateException it is released
 * and the slot stays null.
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

import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment;
import state.AppState;

import java.io.IOException;

public final class ClapBellPlayer extends SuspendLambda implements Function1<Object, Object> {

    public final PhoneFinderByClapFragment fragment;

    public ClapBellPlayer(PhoneFinderByClapFragment phoneFinderByClapFragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = phoneFinderByClapFragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ClapBellPlayer(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance through create and runs its body at once, with Unit as
        // the resumed value.
        return ((ClapBellPlayer) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure result, so the body runs only on success.
        ResultKt.throwOnFailure(obj);

        MediaPlayer previous = AppState.voicesPlayer;
        if (previous != null) {
            previous.release();
            AppState.voicesPlayer = null;
        }
        MediaPlayer mp = new MediaPlayer();
        PhoneFinderByClapFragment fragment = this.fragment;
        try {
            Context ctx = fragment.mContext;
            if (ctx == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            // The URI names a resource of this package by its numeric id, and the context is
            // needed to resolve it.
            mp.setDataSource(ctx, Uri.parse("android.resource://" + ctx.getPackageName() + "/2131886082"));
            mp.setOnPreparedListener(new VoicePreparedListener(fragment, 5));
            mp.setOnErrorListener(new VoiceErrorListener(mp, 5));
            // This returns before preparation finishes, so what happens once the player is ready
            // is left to the listeners set above.
            mp.prepareAsync();
        } catch (IOException e) {
            Log.e("bellIcon", "IOException preparing voicesPlayer", e);
            mp.release();
            AppState.voicesPlayer = null;
            return Unit.INSTANCE;
        } catch (IllegalStateException e) {
            Log.e("bellIcon", "IllegalStateException preparing voicesPlayer", e);
            mp.release();
            AppState.voicesPlayer = null;
            return Unit.INSTANCE;
        }

        // The slot is assigned only here, after a successful setup, so a failed attempt never
        // leaves a half-built player in it.
        AppState.voicesPlayer = mp;

        return Unit.INSTANCE;
    }
}
