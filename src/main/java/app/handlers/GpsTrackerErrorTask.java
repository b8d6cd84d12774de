/*
 * Suspend lambda that checks the fragment's current navigation destination. When its id equals a
 * fixed constant, it passes the nav controller and an ActionOnlyNavDirections to
 * CommonsKt.popIfPresent. Otherwise, or if that step throws IllegalArgumentException, it shows a
 * toast through the fragment's mContext. invoke runs a fresh copy once.
 */
package app.handlers;

import android.content.Context;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsTrackerFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GpsTrackerErrorTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GpsTrackerFragment fragment;

    public GpsTrackerErrorTask(GpsTrackerFragment gpsTrackerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = gpsTrackerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GpsTrackerErrorTask(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is dropped and Unit is returned regardless.
        GpsTrackerErrorTask task = (GpsTrackerErrorTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        GpsTrackerFragment gpsTrackerFragment = this.fragment;
        ResultKt.throwOnFailure(obj);
        try {
            NavDestination currentDestination = NavHostFragment.findNavController(gpsTrackerFragment).getCurrentDestination();
            // A null destination or any other id takes the toast path; only the matching id
            // triggers popIfPresent with directions built from the second constant.
            if (currentDestination != null && currentDestination.getId() == 2131296764) {
                CommonsKt.popIfPresent(NavHostFragment.findNavController(gpsTrackerFragment), new ActionOnlyNavDirections(2131296410));
            } else {
                Context context = gpsTrackerFragment.mContext;
                if (context != null) {
                    CommonsKt.showToast(context, "Exception");
                } else {
                    // mContext behaves as a Kotlin lateinit property, so an unset context throws
                    // UninitializedPropertyAccessException instead of showing a toast.
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
            }
        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException is caught and shown with its message. An unset
            // mContext here also throws, and that exception escapes the coroutine.
            Context context = gpsTrackerFragment.mContext;
            if (context != null) {
                CommonsKt.showToast(context, "Exception: " + e.getMessage());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
