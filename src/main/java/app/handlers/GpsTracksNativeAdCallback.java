/*
 * Updates the tracks-history screen after a native ad request, with the behaviour picked by type.
 * Type 0 receives the loaded ad, stores it in the global app state and shows the ad container. Any
 * other type receives a Boolean, clears the stored ad and hides the container. Both paths need the
 * fragment's binding set, or they throw.
 */
package app.handlers;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsTracksHistoryFragment;

import bindings.EventPayload;
import state.AppState;

/**
 * Ad callback for GpsTracksHistoryFragment.
 * Handles native ad loading success and failure.
 */
public final class GpsTracksNativeAdCallback implements k6.b_2 {

    public final GpsTracksHistoryFragment fragment;
    /**
     * 0 selects the loaded-ad path; every other value selects the failure path.
     */
    public final int type;

    public GpsTracksNativeAdCallback(GpsTracksHistoryFragment gpsTracksHistoryFragment, int type) {
        this.type = type;
        this.fragment = gpsTracksHistoryFragment;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.type) {
            case 0: {
                NativeAd nativeAd = (NativeAd) obj;
                // Fails fast if the ad argument is null, with the label "it".
                l6.k.f(nativeAd, "it");
                // A global slot shared across screens, overwritten on each successful load.
                AppState.nativeAd = nativeAd;
                EventPayload binding = this.fragment.binding;
                if (binding == null) {
                    l6.k.l("binding");
                    throw null;
                }
                ((FrameLayout) binding.adContainer).setVisibility(0);
                break;
            }
            default: {
                ((Boolean) obj).booleanValue();
                // Clearing the shared slot means no screen reads a stale ad after a failure.
                AppState.nativeAd = null;
                EventPayload binding = this.fragment.binding;
                if (binding == null) {
                    l6.k.l("binding");
                    throw null;
                }
                ((FrameLayout) binding.adContainer).setVisibility(8);
                break;
            }
        }
        return W5.y_2.a;
    }
}
