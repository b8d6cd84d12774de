/*
 * Coroutine body that starts the shared AppState media player on loop and schedules a delayed
 * callback on the main thread. A new main-looper Handler is stored in the fragment's handler
 * field. A DelayedFragmentRunnable, built with the fragment and 7, is posted on that handler after
 * the delay that CommonsKt.getDuration returns for the fragment's context.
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
import android.os.Handler;
import android.os.Looper;

import ads.DelayedFragmentRunnable;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import state.AppState;

public final class PhoneFinderByClapSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final PhoneFinderByClapFragment fragment;

    public PhoneFinderByClapSuspend(PhoneFinderByClapFragment phoneFinderByClapFragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = phoneFinderByClapFragment;
    }

    /**
     * Single-argument variant: only the continuation is passed in, and each call gets its own
     * instance.
     */
    @Override
    public final Continuation create(Continuation continuation) {
        return new PhoneFinderByClapSuspend(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((PhoneFinderByClapSuspend) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);


        // A null player is skipped at both steps, so the delayed callback is still scheduled even
        // when nothing plays.
        MediaPlayer mediaPlayer = AppState.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(true);
        }

        MediaPlayer mediaPlayer2 = AppState.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.start();
        }

        // Keeping the handler on the fragment makes the posted runnable reachable from the
        // fragment later. Each run replaces the previous handler reference.
        Handler handler = new Handler(Looper.getMainLooper());
        PhoneFinderByClapFragment phoneFinderByClapFragment = this.fragment;
        phoneFinderByClapFragment.handler = handler;

        DelayedFragmentRunnable runnable = new DelayedFragmentRunnable(phoneFinderByClapFragment, 7);
        Context mContextHandler = phoneFinderByClapFragment.mContext;

        // Playback has already started when mContext is checked, so an uninitialized mContext
        // throws with the sound still looping and nothing scheduled.
        if (mContextHandler != null) {
            long duration = CommonsKt.getDuration(mContextHandler);
            handler.postDelayed(runnable, duration);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }
}
