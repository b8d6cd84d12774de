/*
 * Timer task that runs on the timer's thread and posts a fragment action onto the UI thread of the
 * fragment's activity. When the fragment has no activity, that tick is skipped.
 */
package app.handlers;

import android.app.Activity;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.SpeedoMeterFragment;

import java.util.TimerTask;

import ads.FragmentRunnable;

public final class SpeedoMeterTimerTask extends TimerTask {
    public final SpeedoMeterFragment fragment;

    public SpeedoMeterTimerTask(SpeedoMeterFragment speedoMeterFragment) {
        this.fragment = speedoMeterFragment;
    }

    @Override
    public final void run() {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new FragmentRunnable(this.fragment, 9));
        }
    }
}
