package app.handlers;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.SettingsFragment;

/**
 * Holds a single final SettingsFragment reference and adds no behaviour.
 */
public final class SettingsFragmentHolder {

    public final SettingsFragment fragment;

    public SettingsFragmentHolder(SettingsFragment f) {
        this.fragment = f;
    }
}
