/*
 * Drives STDCodesFragment in one Robolectric test. Spinner choices go through pick(), then the
 * test checks the search toasts, how the country filters the city list, the selected city and code
 * fields, and the empty state.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;

import com.torteren.locator.location.areacalculator.map.areacodes.models.City;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class STDCodesFragmentTest {

    private static void pick(Spinner spinner, int position) {
        // The item-selected listener is called directly rather than through setSelection, so the
        // choice takes effect at once without a layout pass; the view is null and the id equals
        // the position. idle() then runs whatever the listener posted.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void countryFiltersCitiesAndSearchNeedsCountryAndCity() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        STDCodesFragment fragment = new STDCodesFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // countries_codes.json: 0 "Select Country", 1 India, 2 Kenya (no cities), 3 Pakistan.
        pick(fragment.binding.countrySpinner, 0);
        fragment.binding.searchButton.performClick();
        assertEquals("Please Select a Country", ShadowToast.getTextOfLatestToast());

        pick(fragment.binding.countrySpinner, 3);
        Spinner cities = fragment.binding.citySpinner;
        // Pakistan (position 3) yields three cities, and each one's country_id is checked to be
        // "167".
        assertEquals(3, cities.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            assertEquals("167", ((City) cities.getAdapter().getItem(i)).getCountry_id());
        }
        // The second city is Karachi, whose code "021" is stored together with its name.
        pick(cities, 1);
        assertEquals("Karachi", fragment.selectedCity);
        assertEquals("021", fragment.selectedStdCode);

        // Kenya has no cities: the adapter empties, the empty-state view shows, and search then
        // asks for another city instead of a country.
        pick(fragment.binding.countrySpinner, 2);
        assertEquals(0, cities.getAdapter().getCount());
        assertEquals(View.VISIBLE, fragment.binding.emptyStateView.getVisibility());
        fragment.binding.searchButton.performClick();
        assertEquals("City details not found, select another", ShadowToast.getTextOfLatestToast());
    }
}
