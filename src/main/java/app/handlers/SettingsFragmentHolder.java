package app.handlers;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SettingsFragment;

/**
 * Install-state listener of the settings screen's update: once a flexible update has downloaded,
 * the fragment offers the restart.
 */
public final class SettingsFragmentHolder implements InstallStateUpdatedListener {

    public final SettingsFragment fragment;

    public SettingsFragmentHolder(SettingsFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            fragment.popupSnackBarForCompleteUpdate();
        }
    }
}
