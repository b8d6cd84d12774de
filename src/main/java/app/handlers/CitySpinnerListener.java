/*
 * Reacts to a choice in the city dropdown by copying that city's name and area code onto the
 * shared STDCodesFragment, where STDCodesClickListener reads them before navigating. It hides the
 * city arrow icon once an item is selected and shows it again when the selection is cleared.
 */
package app.handlers;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.torteren.locator.location.areacalculator.map.areacodes.models.City;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.STDCodesFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.databinding.FragmentStdCodesBinding;

import java.util.List;

public final class CitySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final FragmentStdCodesBinding binding;
    public final STDCodesFragment fragment;

    public CitySpinnerListener(FragmentStdCodesBinding activityIntroBinding, STDCodesFragment stdCodesFragment) {
        this.binding = activityIntroBinding;
        this.fragment = stdCodesFragment;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        ((ImageView) this.binding.cityArrow).setVisibility(8);
        STDCodesFragment stdCodesFragment = this.fragment;
        List cityList = stdCodesFragment.cityList;
        // The spinner position indexes straight into the fragment's current cityList, so that list
        // must be in the same order as the adapter; a null list yields a null city.
        City city = cityList == null ? null : (City) cityList.get(i);
        // String.valueOf on a null value gives the text "null", so a missing city stores "null" in
        // both fields rather than leaving them unset.
        stdCodesFragment.selectedCity = String.valueOf(city == null ? null : city.getCity());
        this.fragment.selectedStdCode = String.valueOf(city != null ? city.getArea_code() : null);
        Log.d("TAG", "onItemSelectedListener: " + this.fragment.selectedCity + ' ' + this.fragment.selectedStdCode);
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        ((ImageView) this.binding.cityArrow).setVisibility(0);
    }
}
