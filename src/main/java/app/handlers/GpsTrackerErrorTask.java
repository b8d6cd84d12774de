package app.handlers;

import android.content.Context;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsTrackerFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import checks.Guards;
import concurrency.CoroutineScopeHolder;
import coroutines.TaskContinuation;
import core.ResultChecks;
import core.UnitResult;
import functions.SuspendFunction2;
import navigation.Destination;
import navigation.NavActionId;
import tasks.SuspendFunctionBase;

/**
 * Pops navigation when the current destination has the expected id. Otherwise it shows a toast
 * through the fragment's context.
 */
public final class GpsTrackerErrorTask extends SuspendFunctionBase implements SuspendFunction2 {

    public final GpsTrackerFragment fragment;

    public GpsTrackerErrorTask(GpsTrackerFragment gpsTrackerFragment, TaskContinuation continuation) {
        super(2, continuation);
        this.fragment = gpsTrackerFragment;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        // The first argument is ignored. Only the fragment is carried into the new task.
        return new GpsTrackerErrorTask(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and returns Unit whatever the body produced.
        GpsTrackerErrorTask task = (GpsTrackerErrorTask) create((CoroutineScopeHolder) obj, (TaskContinuation) obj2);
        UnitResult unit = UnitResult.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GpsTrackerFragment gpsTrackerFragment = this.fragment;
        ResultChecks.throwOnFailure(obj);
        try {
            // currentDestination can be null. That case takes the toast branch, not the pop.
            Destination currentDestination = com.google.android.gms.internal.play_billing.r0_2.k(gpsTrackerFragment).state.currentDestination();
            if (currentDestination != null && currentDestination.details.id == 2131296764) {
                CommonsKt.popIfPresent(com.google.android.gms.internal.play_billing.r0_2.k(gpsTrackerFragment), new NavActionId(2131296410));
            } else {
                Context context = gpsTrackerFragment.mContext;
                if (context != null) {
                    CommonsKt.showToast(context, "Exception");
                } else {
                    Guards.throwUninitializedProperty("mContext");
                    // Reached only if the guard returns. throw null then raises
                    // NullPointerException, so execution never continues without a context.
                    throw null;
                }
            }
        } catch (IllegalArgumentException e) {
            Context context = gpsTrackerFragment.mContext;
            if (context != null) {
                CommonsKt.showToast(context, "Exception: " + e.getMessage());
            } else {
                Guards.throwUninitializedProperty("mContext");
                throw null;
            }
        }
        return UnitResult.INSTANCE;
    }
}
