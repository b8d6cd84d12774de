package app.handlers;

import android.location.Location;

import com.google.android.gms.location.LocationListener;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SpeedoMeterFragment;

import java.util.Locale;

import databinding.SpeedoMeterBinding;

/**
 * Listener object handed to location registration. It holds only the fragment.
 * Each fix that arrives while tracking sets the current and max speed (km/h) and adds the way from
 * the last fix to the distance (km).
 */
public final class SpeedoMeterHolder implements LocationListener {
    public final SpeedoMeterFragment fragment;
    // False once a fix has arrived while stopped, so the next tracked fix starts a new leg.
    private boolean trackedLastFix = true;

    public SpeedoMeterHolder(SpeedoMeterFragment speedoMeterFragment) {
        this.fragment = speedoMeterFragment;
    }

    @Override
    public final void onLocationChanged(Location location) {
        SpeedoMeterFragment fragment = this.fragment;
        // Fixes that arrive while stopped change nothing.
        if (!fragment.isTracking) {
            trackedLastFix = false;
            return;
        }
        Location previous = trackedLastFix ? fragment.getCurrentLocation() : null;
        trackedLastFix = true;
        fragment.setPreviousLocation(previous);
        fragment.setCurrentLocation(location);
        // The fix's speed is in m/s; 3.6 turns it into km/h.
        fragment.setCurrentSpeed(location.getSpeed() * 3.6);
        if (fragment.getCurrentSpeed() > fragment.getMaxSpeed()) {
            fragment.setMaxSpeed(fragment.getCurrentSpeed());
        }
        if (previous != null) {
            fragment.setTotalDistance(fragment.getTotalDistance() + previous.distanceTo(location) / 1000.0);
        }
        SpeedoMeterBinding binding = fragment.binding;
        binding.speedText.setText(String.format(Locale.US, "%.1f", fragment.getCurrentSpeed()));
        binding.maxSpeedText.setText(String.format(Locale.US, "%.1f", fragment.getMaxSpeed()));
        binding.distanceText.setText(String.format(Locale.US, "%.2f", fragment.getTotalDistance()));
        // The needle turns 1.2 degrees per km/h, from -120 at 0 to +120 at 200 km/h and above.
        binding.analogNeedleImage.setRotation((float) Math.min(fragment.getCurrentSpeed(), 200.0) * 1.2f - 120f);
    }
}
