package app.handlers;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import checks.FragmentGuards;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment;
import continuations.Continuation;
import functions.BooleanSink;
import playback.AppState;
import runtime.CoroutineIntrinsics;
import runtime.UnitResult;
import suspending.SuspendFunctionBase;

import java.io.IOException;

/**
 * One-shot task that prepares a new MediaPlayer and publishes it in AppState.voicesPlayer.
 */
public final class ClapBellPlayer extends SuspendFunctionBase implements BooleanSink {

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
    public final Object apply(Object obj) {
        return ((ClapBellPlayer) create((Continuation) obj)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.throwOnFailure(obj);

        MediaPlayer previous = AppState.voicesPlayer;
        MediaPlayer mp = new MediaPlayer();
        PhoneFinderByClapFragment fragment = this.fragment;
        try {
            Context ctx = fragment.mContext;
            if (ctx == null) {
                FragmentGuards.throwUninitialized("mContext");
                throw null;
            }
            mp.setDataSource(ctx, Uri.parse("android.resource://" + ctx.getPackageName() + "/2131886082"));
            mp.setOnPreparedListener(new VoicePreparedListener(fragment, 5));
            mp.setOnErrorListener(new VoiceErrorListener(mp, 5));
            // prepareAsync returns at once, so preparation errors reach the error listener rather
            // than the catch blocks below, and playback depends on the prepared listener.
            mp.prepareAsync();
        } catch (IOException e) {
            Log.e("bellIcon", "IOException preparing voicesPlayer", e);
            mp.release();
            AppState.voicesPlayer = null;
            return UnitResult.INSTANCE;
        } catch (IllegalStateException e) {
            Log.e("bellIcon", "IllegalStateException preparing voicesPlayer", e);
            mp.release();
            AppState.voicesPlayer = null;
            return UnitResult.INSTANCE;
        }

        // Reached only when setup succeeded; the player is stored before preparation has finished.
        AppState.voicesPlayer = mp;

        return UnitResult.INSTANCE;
    }
}
