/*
 * Runs TracksViewModel.deleteTrack for one track as a coroutine body with a single suspension
 * point. invoke builds a fresh instance through create, so label starts at 0, then runs
 * invokeSuspend. That step either returns the suspended marker or finishes with Unit. A later
 * resume re-enters invokeSuspend with label 1.
 */
package tracks;

import com.torteren.locator.location.areacalculator.map.areacodes.models.Track;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that deletes one track through the view model.
 */
public final class DeleteTrackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TracksViewModel viewModel;
    public final Track track;
    private int label;

    public DeleteTrackCoroutine(TracksViewModel viewModel, Track track, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.track = track;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteTrackCoroutine(this.viewModel, this.track, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the launching scope; it is only cast, and the body never uses it.
        return ((DeleteTrackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call so that if deleteTrack suspends, the resume lands
                // in case 1 instead of deleting again.
                this.label = 1;
                if (this.viewModel.deleteTrack(this.track, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            // Resumed with deleteTrack's outcome; throwOnFailure rethrows any exception the
            // deletion raised.
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
