package app.handlers;

import android.content.Context;
import android.location.Address;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.model.LatLng;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.AreaCalculateFragment;

import java.util.List;

import layouts.FlashLightSettingBinding;

/**
 * Coroutine for performing search in AreaCalculateFragment.
 */
public final class AreaCalculateSearchCoroutine extends c6.i_2 implements k6.c_2 {
    public final String query;

    public final AreaCalculateFragment fragment;
    public final List results;

    public AreaCalculateSearchCoroutine(List list, AreaCalculateFragment areaCalculateFragment, String str, a6.c_2 continuation) {
        super(2, continuation);
        this.results = list;
        this.fragment = areaCalculateFragment;
        this.query = str;
    }

    @Override
    public final a6.c_2 create(Object obj, a6.c_2 continuation) {
        return new AreaCalculateSearchCoroutine(this.results, this.fragment, this.query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AreaCalculateSearchCoroutine) create((F7.w_2) obj, (a6.c_2) obj2)).invokeSuspend(W5.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W5.a_2.d(obj);
        List list = this.results;
        // A null list ends the coroutine without hiding the loading animation. Only an empty list
        // reports "no results".
        if (list != null) {
            boolean isEmpty = list.isEmpty();
            AreaCalculateFragment areaCalculateFragment = this.fragment;
            if (!isEmpty) {
                // Only the first address is used, and the camera moves there at zoom 15. Later
                // matches are ignored.
                Address address2 = (Address) list.get(0);
                LatLng latLng = new LatLng(address2.getLatitude(), address2.getLongitude());
                r7.N_2 googleMap = areaCalculateFragment.googleMap;
                // The map may still be null. In that case the camera does not move, but the
                // animation is still hidden and the fragment is marked ready.
                if (googleMap != null) {
                    googleMap.d(F4.u0_2.n(latLng, 15.0F));
                }
                FlashLightSettingBinding flashLightSettingBinding = areaCalculateFragment.binding;
                if (flashLightSettingBinding != null) {
                    ((LottieAnimationView) flashLightSettingBinding.loadingAnimation).setVisibility(8);
                    // isReady is set only when a result was found, never on the empty-list path.
                    areaCalculateFragment.isReady = true;
                } else {
                    l6.k.l("binding");
                    throw null;
                }
            } else {
                FlashLightSettingBinding flashLightSettingBinding2 = areaCalculateFragment.binding;
                if (flashLightSettingBinding2 != null) {
                    ((LottieAnimationView) flashLightSettingBinding2.loadingAnimation).setVisibility(8);
                    Context context = areaCalculateFragment.mContext;
                    if (context != null) {
                        // The query is echoed as typed, e.g. "No results found for : Paris", and
                        // shown for the short duration (0).
                        Toast.makeText(context, "No results found for : " + this.query, 0).show();
                    } else {
                        l6.k.l("mContext");
                        throw null;
                    }
                } else {
                    l6.k.l("binding");
                    throw null;
                }
            }
        }
        return W5.y_2.a;
    }
}
