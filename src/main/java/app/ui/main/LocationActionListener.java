package app.ui.main;

import android.app.Dialog;
import android.view.View;

import app.locations.database.LocationEntity;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.SavedLocationsFragment;

/**
 * The confirm button of a saved location's delete dialog: deletes the location and closes the
 * dialog. count is the list size when the dialog was built.
 */
public final class LocationActionListener implements View.OnClickListener {
    public final int count;
    public final SavedLocationsFragment fragment;
    public final LocationEntity location;
    public final Dialog dialog;

    public LocationActionListener(int count, SavedLocationsFragment fragment, LocationEntity location, Dialog dialog) {
        this.count = count;
        this.fragment = fragment;
        this.location = location;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SavedLocationsAdapter adapter = this.fragment.adapter;
        if (adapter != null) {
            adapter.deleteLocation(this.location);
        }
        this.dialog.dismiss();
    }
}
