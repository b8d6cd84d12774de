package app.handlers;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import app.state.AppState;

import com.torteren.locator.location.areacalculator.map.areacodes.R;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment;

import java.io.IOException;

/**
 * Coroutine body that builds a new MediaPlayer for the dog sound and starts preparing it.
 */
public final class VoicePlayerPreparer extends c6.i_2 implements k6.b_2 {
    public final PhoneFinderByClapFragment fragment;

    public VoicePlayerPreparer(PhoneFinderByClapFragment phoneFinderByClapFragment, a6.c_2 completion) {
        super(1, completion);
        this.fragment = phoneFinderByClapFragment;
    }

    @Override
    public final a6.c_2 create(a6.c_2 completion) {
        return new VoicePlayerPreparer(fragment, completion);
    }

    @Override
    public final Object e(Object object) {
        // Runs a fresh instance built by create rather than this one, so each call prepares its
        // own player.
        VoicePlayerPreparer voicesPlayerPreparer = (VoicePlayerPreparer) create((a6.c_2) object);
        W5.y_2 unit = W5.y_2.a;
        voicesPlayerPreparer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        W5.a_2.d(object);
        MediaPlayer localVoicesPlayer = AppState.voicePlayer;
        var voicesPlayer = new MediaPlayer();

        try {
            Context context = fragment.mContext;
            // The raw resource is addressed by package name and numeric resource id.
            var uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.dog_sound);
            voicesPlayer.setDataSource(context, uri);
            voicesPlayer.setOnPreparedListener(new VoicePreparedListener(fragment, 1));
            voicesPlayer.setOnErrorListener(new VoiceErrorListener(voicesPlayer, 1));
            // prepareAsync returns at once and readiness arrives through the listeners, which is
            // why they are attached first.
            voicesPlayer.prepareAsync();

        } catch (IOException e) {
            Log.e("dogIcon", "IOException preparing voicesPlayer", e);
            // A player that failed setup is released here.
            voicesPlayer.release();
            AppState.voicePlayer = null;

        } catch (IllegalStateException e) {
            Log.e("dogIcon", "IllegalStateException preparing voicesPlayer", e);
            voicesPlayer.release();
            AppState.voicePlayer = null;
        }
        AppState.voicePlayer = voicesPlayer;

        return W5.y_2.a;
    }
}
