package ads;

import android.view.View;
import android.widget.ImageView;

import com.torteren.locator.location.areacalculator.map.areacodes.R;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsTrackerFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment;

import databinding.ClapFragmentBinding;

/**
 * Work posted with a delay on behalf of a fragment; kind picks the work and the fragment type.
 * Kind 7: the voice preview of the detector screen has played for the set duration, so it stops
 * and the play icons show "play" again.
 * Kind 4: the tracker's map-type panel is closing (GpsTrackerCallback), so its layers button shows
 * again.
 */
public final class DelayedFragmentRunnable implements Runnable {
    public final Object fragment;
    public final int kind;

    public DelayedFragmentRunnable(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7: {
                PhoneFinderByClapFragment clapFragment = (PhoneFinderByClapFragment) fragment;
                clapFragment.stopStateMonitor();
                ClapFragmentBinding binding = clapFragment.binding;
                for (ImageView icon : new ImageView[]{binding.catPlayIcon, binding.dogPlayIcon, binding.whistlePlayIcon, binding.hornPlayIcon, binding.sirenPlayIcon, binding.bellPlayIcon}) {
                    icon.setImageResource(R.drawable.icon16);
                }
                break;
            }
            case 4: {
                ((GpsTrackerFragment) fragment).binding.layersButton.setVisibility(View.VISIBLE);
                break;
            }
            default:
                break;
        }
    }
}
