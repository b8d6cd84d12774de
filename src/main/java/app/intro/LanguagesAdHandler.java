/*
 * Handles the native-ad result for the languages screen as a Kotlin Function1. Mode 0 receives a
 * loaded NativeAd, stores it in AppState.nativeAd and shows the fragment's adContainer. Any other
 * mode receives a Boolean, clears the stored ad and collapses the container. The fragment's
 * binding must be set before invoke runs.
 */
package app.intro;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.intro.LanguagesFragment;

import views.FragmentLanguagesBinding;

import state.AppState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

public final class LanguagesAdHandler implements Function1 {
    /**
     * 0 selects the success path; any other value, including negatives, selects the failure path.
     */
    public final int mode;
    public final LanguagesFragment fragment;

    public LanguagesAdHandler(LanguagesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {

        switch (mode) {
            case 0:
                NativeAd it = (NativeAd) value;
                Intrinsics.checkNotNullParameter(it, "it");
                AppState.nativeAd = it;
                FragmentLanguagesBinding eventPayload = fragment.binding;
                // The ad is stored before this check, so a missing binding still leaves
                // AppState.nativeAd set when the exception is thrown.
                if (eventPayload != null) {
                    ((FrameLayout) eventPayload.adContainer).setVisibility(View.VISIBLE);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                ((Boolean) value).booleanValue();
                // Cleared before the binding check, so the shared ad is reset even when the call
                // then throws.
                AppState.nativeAd = null;
                FragmentLanguagesBinding currentPayload = fragment.binding;
                if (currentPayload != null) {
                    ((FrameLayout) currentPayload.adContainer).setVisibility(View.GONE);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
        return Unit.INSTANCE;
    }
}
