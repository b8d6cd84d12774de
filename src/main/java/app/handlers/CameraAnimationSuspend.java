/*
 * Coroutine body that animates a map camera to a given position and zoom over 500 ms. The
 * fragment, map, position and zoom are handed to a RouteSegmentIterator, which serves as the
 * animation callback. If starting the animation throws, the error is logged through the fragment
 * and the button held in the binding's ivBannerAd is enabled again. create copies all four
 * captured values into a new instance for each continuation.
 */
package app.handlers;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberLocationFragment;

import app.bindings.NumberLocationBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class CameraAnimationSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GoogleMap map;
    public final LatLng position;
    public final float zoom;
    public final NumberLocationFragment fragment;

    public CameraAnimationSuspend(GoogleMap mainBinding, LatLng latLng, float f, NumberLocationFragment numberLocationFragment, Continuation continuation) {
        super(2, continuation);
        this.map = mainBinding;
        this.position = latLng;
        this.zoom = f;
        this.fragment = numberLocationFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraAnimationSuspend(this.map, this.position, this.zoom, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CameraAnimationSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Only exceptions thrown while the animation is being started are caught here; the animation's
     * finish and cancel events go to the callback instead.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        try {
            this.map.animateCamera(CameraUpdateFactory.newLatLngZoom(this.position, this.zoom), 500, new RouteSegmentIterator(this.fragment, this.map, this.position, this.zoom));
        } catch (Exception e) {
            NumberLocationFragment.logLocalizedError(this.fragment, "Camera animation error", e);
            // An unset binding still ends in an UninitializedPropertyAccessException from inside
            // the catch block, so the button is re-enabled only when the binding exists.
            NumberLocationBinding binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatButton compatButton = (AppCompatButton) binding.ivBannerAd;
            compatButton.setEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
