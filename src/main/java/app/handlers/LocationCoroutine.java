/*
 * A coroutine body that centres the map of a NumberLocationFragment on its stored marker and then
 * starts a coordinate-fetch coroutine, or, when no marker is set, starts a geocoding coroutine
 * instead. Both follow-up coroutines run in the fragment's lifecycle scope, so this body returns
 * at once without waiting for them.
 */
package app.handlers;

import com.google.android.gms.maps.model.LatLng;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberLocationFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LocationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Supplies markerLatLng, notes and city to the follow-up coroutines; create passes it to every
     * fresh instance.
     */
    public final NumberLocationFragment fragment;

    public LocationCoroutine(NumberLocationFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any fragment state is read.
        ResultKt.throwOnFailure(obj);
        NumberLocationFragment numberLocationFragment = fragment;
        LatLng latLng = numberLocationFragment.markerLatLng;
        // With no marker yet, the place is geocoded first: fetchLatLngCoroutine sets the marker
        // and runs this body again.
        if (latLng != null) {
            NumberLocationFragment.moveCameraTo(numberLocationFragment, latLng);
            // The camera then zooms in on the place; the end of that enables the locate button.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(numberLocationFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> CoordinateFetchCoroutineKt.coordinateFetchCoroutine(numberLocationFragment, numberLocationFragment.notes, numberLocationFragment.city, continuation));
        } else {
            // Only city is passed on this path; notes are used only when a marker exists.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(numberLocationFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> FetchLatLngCoroutineKt.fetchLatLngCoroutine(numberLocationFragment, numberLocationFragment.city, continuation));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 is fixed in the constructor; the scope argument is ignored and only the fragment
        // and continuation carry over.
        return new LocationCoroutine(fragment, continuation);
    }
}
