package app.handlers;

import android.content.Context;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.AreaCalculateFragment;

import layouts.FlashLightSettingBinding;

/**
 * Coroutine for handling location service errors in AreaCalculateFragment search.
 */
public final class AreaSearchLocationErrorCoroutine extends c6.i_2 implements k6.c_2 {
    public final AreaCalculateFragment fragment;

    public AreaSearchLocationErrorCoroutine(AreaCalculateFragment areaCalculateFragment, a6.c_2 continuation) {
        super(2, continuation);
        this.fragment = areaCalculateFragment;
    }

    @Override
    public final a6.c_2 create(Object obj, a6.c_2 continuation) {
        return new AreaSearchLocationErrorCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AreaSearchLocationErrorCoroutine) create((F7.w_2) obj, (a6.c_2) obj2)).invokeSuspend(W5.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W5.a_2.d(obj);
        AreaCalculateFragment areaCalculateFragment = this.fragment;
        // Both binding and mContext must be set; if either is missing, this throws instead of
        // showing the toast.
        FlashLightSettingBinding flashLightSettingBinding = areaCalculateFragment.binding;
        if (flashLightSettingBinding != null) {
            ((LottieAnimationView) flashLightSettingBinding.loadingAnimation).setVisibility(8);
            Context context = areaCalculateFragment.mContext;
            if (context != null) {
                Toast.makeText(context, "Error performing search (Location Service issue). Please try again.", 0).show();
            } else {
                l6.k.l("mContext");
                throw null;
            }
        } else {
            l6.k.l("binding");
            throw null;
        }
        return W5.y_2.a;
    }
}
