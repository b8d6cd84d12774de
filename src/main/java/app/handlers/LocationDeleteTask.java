/*
 * A two-argument suspend lambda that refreshes the saved-locations screen after a deletion. It
 * shows a "Location Deleted!" toast, tells the fragment's adapter that its data changed, and then
 * shows or hides the empty-list text depending on whether the fragment's locations list is empty.
 * It removes nothing itself and reads the list as it stands when it runs.
 */
package app.handlers;

import android.content.Context;
import android.widget.TextView;

import layouts.LayoutBannerBinding;
import kotlin.jvm.internal.Intrinsics;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SavedLocationsFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.ui.main.SavedLocationsAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LocationDeleteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SavedLocationsFragment fragment;

    public LocationDeleteTask(SavedLocationsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new LocationDeleteTask(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs its body directly, and returns Unit whatever
        // invokeSuspend returns.
        LocationDeleteTask locationDeleteTask = (LocationDeleteTask) create(obj, (Continuation) obj2);
        Unit unitResult = Unit.INSTANCE;
        locationDeleteTask.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        SavedLocationsFragment fragment = this.fragment;
        // mContext and binding are late-initialized fields, and each one throws
        // UninitializedPropertyAccessException here if it is still unset.
        Context mContext = fragment.mContext;
        if (mContext==null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }

        CommonsKt.showToast(mContext, "Location Deleted!");

        // A null adapter is skipped, so the toast and the empty-text update still happen.
        SavedLocationsAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // Visibility 0 is VISIBLE and 8 is GONE. For example, deleting the last location leaves
        // the list empty and shows the text, while one remaining entry hides it.
        if (fragment.locations.isEmpty()) {
            LayoutBannerBinding layoutBannerBinding = fragment.binding;
            if (layoutBannerBinding==null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) layoutBannerBinding.emptyText).setVisibility(0);
        } else {
            LayoutBannerBinding layoutBannerBinding2 = fragment.binding;
            if (layoutBannerBinding2==null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) layoutBannerBinding2.emptyText).setVisibility(8);
        }

        return Unit.INSTANCE;
    }
}
