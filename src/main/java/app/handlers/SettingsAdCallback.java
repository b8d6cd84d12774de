/*
 * Two callbacks for the native ad in SettingsFragment. Kind 0 stores a loaded NativeAd in
 * AppState.nativeAd and makes the ad container visible; any other kind receives a Boolean, clears
 * the stored ad and hides the container. Both need the fragment's binding to be set, or
 * UninitializedPropertyAccessException is thrown after AppState has already changed.
 */
package app.handlers;

import com.google.android.gms.ads.nativead.NativeAd;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SettingsFragment;

import state.AppState;
import databinding.FragmentSettingsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsAdCallback implements Function1 {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsAdCallback(SettingsFragment settingsFragment, int i) {
        this.kind = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unitResult = Unit.INSTANCE;
        SettingsFragment settingsFragment = this.fragment;
        switch (kind) {
            case 0:
                NativeAd nativeAd = (NativeAd) obj;
                Intrinsics.checkNotNullParameter(nativeAd, "it");
                AppState.nativeAd = nativeAd;
                FragmentSettingsBinding fragmentSettingsBinding = settingsFragment.binding;
                if (fragmentSettingsBinding != null) {
                    // 0 is View.VISIBLE.
                    fragmentSettingsBinding.adContainer.setVisibility(0);
                    return unitResult;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // The Boolean is read but does not change the outcome; 8 is View.GONE, which also
                // frees the container's layout space.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AppState.nativeAd = null;
                FragmentSettingsBinding fragmentSettingsBinding2 = settingsFragment.binding;
                if (fragmentSettingsBinding2 != null) {
                    fragmentSettingsBinding2.adContainer.setVisibility(8);
                    return unitResult;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
