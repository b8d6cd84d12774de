/*
 * Keeps a radius preview in step with a seek bar: each progress change writes the value into a
 * label and into the fragment's circle options, then redraws the fragment's map from empty, adding
 * the circle and, when the fragment has a location, a marker titled "Current Location". The
 * fragment's callback, googleMap, location and resultListener fields are the shared state. Each
 * may be null, and any step whose inputs are missing is skipped.
 */
package app.handlers;

import android.widget.SeekBar;

import com.google.android.gms.maps.model.LatLng;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.AddNewLocationFragment;

import databinding.AddNewLocationBinding;
import mapmodel.CircleOptions;
import mapmodel.MapMarker;
import mapmodel.MarkerOptions;
import maps.ActivityMainBinding;

public final class AddNewLocationSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final AddNewLocationBinding binding;
    public final AddNewLocationFragment fragment;

    public AddNewLocationSeekListener(AddNewLocationBinding addNewLocationBinding, AddNewLocationFragment addNewLocationFragment) {
        this.binding = addNewLocationBinding;
        this.fragment = addNewLocationFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int n, boolean z) {
        this.binding.radiusValue.setText(String.valueOf(n));
        CircleOptions circleOptions = this.fragment.callback;
        if (circleOptions != null) {
            // Progress is used unchanged as the radius, so a thumb at 250 gives a radius of 250 in
            // the same options object that the map is given next.
            circleOptions.radius = n;
        }
        ActivityMainBinding googleMap = this.fragment.googleMap;
        if (googleMap != null) {
            // The map is emptied before the circle and the marker are added again, so the order
            // clear, circle, marker matters.
            googleMap.clear();
        }
        CircleOptions circleOptions2 = this.fragment.callback;
        if (circleOptions2 != null) {
            ActivityMainBinding googleMap2 = this.fragment.googleMap;
            if (googleMap2 != null) {
                googleMap2.addCircle(circleOptions2);
            }
        }
        LatLng latLng = this.fragment.location;
        if (latLng != null) {
            ActivityMainBinding googleMap3 = this.fragment.googleMap;
            MapMarker mapMarker = null;
            if (googleMap3 != null) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position = latLng;
                markerOptions.title = "Current Location";
                mapMarker = googleMap3.addMarker(markerOptions);
            }
            // With a location but no map, the stored marker reference becomes null.
            this.fragment.resultListener = mapMarker;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
