package ads;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity;

import state.AppState;

/**
 * Work that MainActivity posts with a delay; kind picks the work.
 * Kind 5: 900 ms after the native ad of the dialog was requested, the request counts as done when
 * the ad has arrived by then, so a later MainActivity does not request it again.
 */
public final class AdDelayRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public AdDelayRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5:
                AppState.nativeAdLoaded = AppState.nativeAd != null;
                return;
            default:
                return;
        }
    }
}
