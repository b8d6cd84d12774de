package app.handlers;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.SpeedoMeterFragment;

/**
 * Listener object handed to location registration. It holds only the fragment.
 */
public final class SpeedoMeterHolder {
    public final SpeedoMeterFragment fragment;

    public SpeedoMeterHolder(SpeedoMeterFragment speedoMeterFragment) {
        this.fragment = speedoMeterFragment;
    }
}
