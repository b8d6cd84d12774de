package ads;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.RemoveAdsFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SpeedoMeterFragment;

import java.util.Locale;

/**
 * Work that a fragment runs on the UI thread; kind picks the work and the fragment type.
 * Kind 8: the remove-ads products have loaded, so the plans and restore can be tapped.
 * Kind 9: the speedometer's tick (SpeedoMeterTimerTask, each second).
 */
public final class FragmentRunnable implements Runnable {
    public final Object fragment;
    public final int kind;

    public FragmentRunnable(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8: {
                RemoveAdsFragment removeAdsFragment = (RemoveAdsFragment) fragment;
                removeAdsFragment.binding.restoreLayout.setEnabled(true);
                removeAdsFragment.binding.oneTimeLayout.setEnabled(true);
                removeAdsFragment.binding.yearlyLayout.setEnabled(true);
                removeAdsFragment.binding.monthlyLayout.setEnabled(true);
                return;
            }
            case 9: {
                SpeedoMeterFragment speedo = (SpeedoMeterFragment) fragment;
                // A tick queued before the stop changes nothing.
                if (!speedo.isTracking) {
                    return;
                }
                // The time shown is the seconds counted so far; the first tick comes at once and
                // shows 0, so the tick at 10 s shows 10 s. The average speed is the distance over
                // that time, in km/h.
                double seconds = speedo.getElapsedSeconds();
                long s = (long) seconds;
                speedo.binding.timeText.setText(String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
                if (seconds > 0) {
                    speedo.binding.averageSpeedText.setText(String.format(Locale.US, "%.1f", speedo.getTotalDistance() / (seconds / 3600.0)));
                }
                speedo.setElapsedSeconds(seconds + 1);
                return;
            }
            default:
                return;
        }
    }
}
