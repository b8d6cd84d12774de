/*
 * A two-argument suspend lambda that keeps the adapter, track and holder it was built with and,
 * when run, puts the track's title into the holder's title view.
 */
package app.ui.main;

import com.torteren.locator.location.areacalculator.map.areacodes.models.Track;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body run in the adapter's scope when a row is bound: it shows the track's title.
 */
public final class TrackBindCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrackHistoryAdapter adapter;
    public final Track track;
    public final TrackViewHolder holder;

    public TrackBindCoroutine(TrackHistoryAdapter adapter, Track track, TrackViewHolder holder, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.track = track;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start builds a fresh instance with the same captured values and the given
        // continuation.
        return new TrackBindCoroutine(this.adapter, this.track, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is not used by the body; the new instance runs at once with Unit as
        // its input.
        return ((TrackBindCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed input result is rethrown here; the body has no suspension point, so it finishes
        // within this one call.
        ResultKt.throwOnFailure(obj);
        this.holder.titleView.setText(this.track.getTitle());
        return Unit.INSTANCE;
    }
}
