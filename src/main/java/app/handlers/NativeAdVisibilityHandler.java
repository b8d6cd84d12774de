/*
 * Kotlin one-argument callback for native ad results on the flashlight settings screen. Kind 0
 * receives a loaded NativeAd, keeps it in the shared AppState.nativeAd and shows the fragment's ad
 * container. Any other kind receives a Boolean, clears AppState.nativeAd and hides the container.
 */
package app.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import databinding.FlashLightSettingBinding;
import state.AppState;

import com.google.android.gms.ads.nativead.NativeAd;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.FlashLightSettingFragment;

public final class NativeAdVisibilityHandler implements Function1 {
    public final int kind;
    public final FlashLightSettingFragment fragment;

    public NativeAdVisibilityHandler(FlashLightSettingFragment flashLightSettingFragment, int i) {
        this.kind = i;
        this.fragment = flashLightSettingFragment;
    }

    @Override
    public final Object invoke(Object object) {
        NativeAd nativeAd;
        FlashLightSettingBinding binding;
        switch (this.kind) {
            case 0:
                NativeAd ad = (NativeAd) object;
                nativeAd = ad;
                AppState.nativeAd = nativeAd;
                FlashLightSettingBinding binding2 = this.fragment.binding;
                // 0 is View.VISIBLE.
                binding2.adContainer.setVisibility(0);
                break;
            default:
                ((Boolean) object).booleanValue();
                AppState.nativeAd = null;
                binding = this.fragment.binding;
                // 8 is View.GONE, so the hidden container takes no layout space.
                binding.adContainer.setVisibility(8);
                break;
        }
        // Returns Unit to satisfy the Function1 contract.
        return Unit.INSTANCE;
    }
}
