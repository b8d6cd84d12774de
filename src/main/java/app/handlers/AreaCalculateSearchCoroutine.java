/*
 * Applies the result of an address lookup to the area-calculation screen. It is a two-argument
 * suspend lambda whose body runs to the end without suspending. A non-empty list pans the
 * fragment's map to the first address at zoom 15, hides the loading animation and marks the
 * fragment ready. An empty list hides the animation and echoes the query in a toast. A null list
 * changes nothing. It reads the fragment's binding, map and context fields directly, so the
 * binding must be set before it runs, and the context too on the empty path.
 */
package app.handlers;

import android.content.Context;
import android.location.Address;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.AreaCalculateFragment;

import java.util.List;

import databinding.FragmentAreaCalculateBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine for performing search in AreaCalculateFragment.
 */
public final class AreaCalculateSearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The searched text, used only in the "no results" toast.
     */
    public final String query;

    public final AreaCalculateFragment fragment;
    /**
     * Expected to hold Address objects, of which only element 0 is read; null means no lookup
     * outcome, and the body then returns without touching the UI.
     */
    public final List results;

    public AreaCalculateSearchCoroutine(List list, AreaCalculateFragment areaCalculateFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.results = list;
        this.fragment = areaCalculateFragment;
        this.query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance carrying the same list, fragment and query; the
        // receiver argument is ignored.
        return new AreaCalculateSearchCoroutine(this.results, this.fragment, this.query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the scope and continuation, builds a fresh instance and runs its body at once with
        // Unit as the resume value.
        return ((AreaCalculateSearchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result, before any UI change.
        ResultKt.throwOnFailure(obj);
        List list = this.results;
        if (list != null) {
            boolean isEmpty = list.isEmpty();
            AreaCalculateFragment areaCalculateFragment = this.fragment;
            if (!isEmpty) {
                // Only the first match is used; any further addresses are ignored.
                Address address2 = (Address) list.get(0);
                LatLng latLng = new LatLng(address2.getLatitude(), address2.getLongitude());
                GoogleMap googleMap = areaCalculateFragment.googleMap;
                // A null map skips the camera move, but the loading state below is still cleared.
                if (googleMap != null) {
                    // Animates to the address at zoom level 15 instead of jumping there.
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));
                }
                FragmentAreaCalculateBinding flashLightSettingBinding = areaCalculateFragment.binding;
                if (flashLightSettingBinding != null) {
                    ((LottieAnimationView) flashLightSettingBinding.loadingAnimation).setVisibility(8);
                    // The ready flag is set only on this path, never when the list is empty.
                    areaCalculateFragment.isReady = true;
                } else {
                    // An unset binding throws an uninitialized-property error instead of skipping
                    // the update.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                FragmentAreaCalculateBinding flashLightSettingBinding2 = areaCalculateFragment.binding;
                if (flashLightSettingBinding2 != null) {
                    ((LottieAnimationView) flashLightSettingBinding2.loadingAnimation).setVisibility(8);
                    Context context = areaCalculateFragment.mContext;
                    if (context != null) {
                        // Duration 0 is the short toast; the query is appended as typed, e.g. a
                        // query of "Lake" gives "No results found for : Lake".
                        Toast.makeText(context, "No results found for : " + this.query, 0).show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
