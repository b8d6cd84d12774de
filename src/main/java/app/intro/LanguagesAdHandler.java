package app.intro;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.intro.LanguagesFragment;

import common.EventPayload;

import config.AppState;

import W5.y_2;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import l6.k;

/**
 * Ad callback for the languages screen. Mode 0 expects a NativeAd and any other mode a Boolean;
 * otherwise the cast throws.
 */
public final class LanguagesAdHandler implements k6.b_2 {
    public final int mode;
    public final LanguagesFragment fragment;

    public LanguagesAdHandler(LanguagesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object e(Object value) {

        switch (mode) {
            case 0:
                // Stores into the same shared AppState slot the intro handlers write, replacing
                // their ad.
                NativeAd it = (NativeAd) value;
                k.f(it, "it");
                AppState.nativeAd = it;
                EventPayload eventPayload = fragment.binding;
                if (eventPayload != null) {
                    ((FrameLayout) eventPayload.nativeContainer).setVisibility(View.VISIBLE);
                    break;
                } else {
                    k.l("binding");
                    throw null;
                }
            // Clears the shared ad and collapses the container. The Boolean is only cast, and a
            // null binding never returns normally.
            default:
                ((Boolean) value).booleanValue();
                AppState.nativeAd = null;
                EventPayload currentPayload = fragment.binding;
                if (currentPayload != null) {
                    ((FrameLayout) currentPayload.nativeContainer).setVisibility(View.GONE);
                    break;
                } else {
                    k.l("binding");
                    throw null;
                }
        }
        return y_2.a;
    }
}
