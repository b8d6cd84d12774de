package app.handlers;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.maps.model.LatLng;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberLocationFragment;

import app.bindings.NumberLocationBinding;

/**
 * Coroutine body that moves the map camera to position at zoom. create copies all four captured
 * values, so every run targets the same place.
 */
public final class CameraAnimationSuspend extends c6.i_2 implements k6.c_2 {
    public final r7.N_2 map;
    public final LatLng position;
    public final float zoom;
    public final NumberLocationFragment fragment;

    public CameraAnimationSuspend(r7.N_2 mainBinding, LatLng latLng, float f, NumberLocationFragment numberLocationFragment, a6.c_2 continuation) {
        super(2, continuation);
        this.map = mainBinding;
        this.position = latLng;
        this.zoom = f;
        this.fragment = numberLocationFragment;
    }

    @Override
    public final a6.c_2 create(Object obj, a6.c_2 continuation) {
        return new CameraAnimationSuspend(this.map, this.position, this.zoom, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CameraAnimationSuspend) create((F7.w_2) obj, (a6.c_2) obj2)).invokeSuspend(W5.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        W5.a_2.d(result);

        try {
            // RouteSegmentIterator is built from the same map, position and zoom as the camera
            // update it follows.
            this.map.e(F4.u0_2.n(this.position, this.zoom), 500, new RouteSegmentIterator(this.fragment, this.map, this.position, this.zoom));
        } catch (Exception e) {
            NumberLocationFragment.logLocalizedError(this.fragment, "Camera animation error", e);
            NumberLocationBinding binding = this.fragment.binding;
            if (binding == null) {
                l6.k.l("binding");
                throw null;
            }
            AppCompatButton compatButton = (AppCompatButton) binding.locateButton;
            compatButton.setEnabled(true);
        }
        return W5.y_2.a;
    }
}
