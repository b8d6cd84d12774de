package app.handlers;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import ads.DelayedFragmentRunnable;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import state.AppState;

/**
 * Coroutine body with one argument that starts the shared AppState player looping and schedules a
 * delayed runnable on the main looper.
 */
public final class PhoneFinderByClapSuspend extends c6.i_2 implements k6.b_2 {
    public final PhoneFinderByClapFragment fragment;

    public PhoneFinderByClapSuspend(PhoneFinderByClapFragment phoneFinderByClapFragment, a6.c_2 continuation) {
        super(1, continuation);
        this.fragment = phoneFinderByClapFragment;
    }

    @Override
    public final a6.c_2 create(a6.c_2 continuation) {
        return new PhoneFinderByClapSuspend(this.fragment, continuation);
    }

    @Override
    public final Object e(Object obj) {
        return ((PhoneFinderByClapSuspend) create((a6.c_2) obj)).invokeSuspend(W5.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W5.a_2.d(obj);


        MediaPlayer mediaPlayer = AppState.mediaPlayer;
        if (mediaPlayer != null) {
            // AppState.mediaPlayer is re-read for each step, and a null player only skips that
            // step.
            mediaPlayer.setLooping(true);
        }

        MediaPlayer mediaPlayer2 = AppState.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.start();
        }

        Handler handler = new Handler(Looper.getMainLooper());
        PhoneFinderByClapFragment phoneFinderByClapFragment = this.fragment;
        // The fragment keeps the handler the delayed runnable is posted to.
        phoneFinderByClapFragment.handler = handler;

        DelayedFragmentRunnable runnable = new DelayedFragmentRunnable(phoneFinderByClapFragment, 7);
        Context mContextHandler = phoneFinderByClapFragment.mContext;

        if (mContextHandler != null) {
            // If mContext is unset, the player has already started when the exception is thrown.
            long duration = CommonsKt.getDuration(mContextHandler);
            handler.postDelayed(runnable, duration);
            return W5.y_2.a;
        }
        l6.k.l("mContext");
        throw null;
    }
}
