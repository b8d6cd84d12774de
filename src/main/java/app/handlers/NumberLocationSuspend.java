/*
 * Coroutine body that moves the number-location fragment's camera to its marker when one is set.
 * create builds a fresh instance carrying the fragment for each continuation, and invoke runs it
 * with W5.y_2.a as the input value.
 */
package app.handlers;

import com.google.android.gms.maps.model.LatLng;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberLocationFragment;

public final class NumberLocationSuspend extends c6.i_2 implements k6.c_2 {
    public final NumberLocationFragment fragment;

    public NumberLocationSuspend(NumberLocationFragment numberLocationFragment, a6.c_2 continuation) {
        super(2, continuation);
        this.fragment = numberLocationFragment;
    }

    @Override
    public final a6.c_2 create(Object obj, a6.c_2 continuation) {
        return new NumberLocationSuspend(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NumberLocationSuspend) create((F7.w_2) obj, (a6.c_2) obj2)).invokeSuspend(W5.y_2.a);
    }

    /**
     * With no markerLatLng the camera stays where it is; W5.y_2.a is returned in both cases.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        NumberLocationFragment numberLocationFragment = this.fragment;
        W5.a_2.d(obj);
        LatLng latLng = numberLocationFragment.markerLatLng;
        if (latLng != null) {
            NumberLocationFragment.moveCameraTo(numberLocationFragment, latLng);
        }
        return W5.y_2.a;
    }
}
