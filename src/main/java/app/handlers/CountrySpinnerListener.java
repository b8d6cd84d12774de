/*
 * Handles the country dropdown of STDCodesFragment: it records the chosen CountryStd on the
 * fragment, stores the country's name as selectedCountryCode, and refreshes the city dropdown.
 * Position 0 shows both arrow icons and passes the fragment's current cityList back to
 * updateCityList. Any other position hides the arrows and filters the full city list given at
 * construction down to cities whose country_id matches the country's id. The filtered list
 * replaces fragment.cityList, which CitySpinnerListener then indexes by position.
 */
package app.handlers;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.torteren.locator.location.areacalculator.map.areacodes.models.City;
import com.torteren.locator.location.areacalculator.map.areacodes.models.CountryStd;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.STDCodesFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.databinding.FragmentStdCodesBinding;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CountrySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final FragmentStdCodesBinding binding;
    /**
     * Full, unfiltered city list, kept apart from fragment.cityList so each new country filters
     * from all cities, not from the previous country's subset.
     */
    public final List cities;
    public final STDCodesFragment fragment;
    public final List countries;

    public CountrySpinnerListener(STDCodesFragment fragment, List list, FragmentStdCodesBinding activityIntroBinding, List list2) {
        this.fragment = fragment;
        this.countries = list;
        this.binding = activityIntroBinding;
        this.cities = list2;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        List mutableList;
        List list2 = this.countries;
        CountryStd countryStd = null;
        if (list2 != null) {
            // The position indexes the country list directly, so it must follow the spinner
            // adapter's order; with no list the selected country becomes null.
            countryStd = (CountryStd) list2.get(i);
        }
        this.fragment.selectedCountry = countryStd;
        FragmentStdCodesBinding activityIntroBinding = this.binding;
        if (i == 0) {
            ((ImageView) activityIntroBinding.countryArrow).setVisibility(0);
            ((ImageView) activityIntroBinding.cityArrow).setVisibility(0);
            STDCodesFragment stdCodesFragment = this.fragment;
            CountryStd selectedCountry = stdCodesFragment.selectedCountry;
            // The country's name, not its id, becomes selectedCountryCode, and a null country
            // gives "null"; STDCodesClickListener compares this value with "Select Country".
            stdCodesFragment.selectedCountryCode = String.valueOf(selectedCountry != null ? selectedCountry.getName() : null);
            ArrayList cityList = this.fragment.cityList;
            if (cityList == null) {
                return;
            }
            // Position 0 does no filtering, so whatever cityList the fragment already holds is
            // handed to updateCityList again.
            STDCodesFragment.updateCityList(this.fragment, cityList);
        } else {
            ((ImageView) activityIntroBinding.countryArrow).setVisibility(8);
            ((ImageView) activityIntroBinding.cityArrow).setVisibility(8);
            STDCodesFragment stdCodesFragment2 = this.fragment;
            CountryStd selectedCountry2 = stdCodesFragment2.selectedCountry;
            stdCodesFragment2.selectedCountryCode = String.valueOf(selectedCountry2 != null ? selectedCountry2.getName() : null);
            List list3 = this.cities;
            if (list3 != null) {
                mutableList = new ArrayList();
                for (Object obj : list3) {
                    Object obj2 = obj;
                    String country_id = ((City) obj2).getCountry_id();
                    CountryStd selectedCountry3 = this.fragment.selectedCountry;
                    // country_id is text, so the integer id is turned into a string first; for
                    // example id 5 keeps only cities whose country_id is "5", and with no country
                    // the comparison text is "null".
                    if (Intrinsics.areEqual(country_id, String.valueOf(selectedCountry3 == null ? null : Integer.valueOf(selectedCountry3.getId())))) {
                        mutableList.add(obj2);
                    }
                }
            } else {
                mutableList = null;
            }
            // A country with no cities stores an empty list, not null, so updateCityList still
            // runs below and clears the city dropdown's contents.
            this.fragment.cityList = (ArrayList) mutableList;
            ArrayList cityList2 = this.fragment.cityList;
            if (cityList2 == null) {
                return;
            }
            STDCodesFragment.updateCityList(this.fragment, cityList2);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        FragmentStdCodesBinding activityIntroBinding = this.binding;
        ((ImageView) activityIntroBinding.countryArrow).setVisibility(0);
        ((ImageView) activityIntroBinding.cityArrow).setVisibility(0);
    }
}
