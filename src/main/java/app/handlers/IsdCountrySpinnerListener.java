/*
 * Keeps the dialing-codes fragment's selection in step with the country spinner. Each selection
 * takes the country at the same position in the list and copies its name, code and dial code into
 * the fragment as strings. IsdCodesClickHandler later reads these. It also toggles the flag image,
 * showing it only at position 0 or when nothing is selected.
 */
package app.handlers;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.torteren.locator.location.areacalculator.map.areacodes.models.ISDCountry;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.ISDCodesFragment;

import databinding.FragmentIsdCodesBinding;

import java.util.List;

/**
 * Spinner item selected listener for country selection in ISDCodesFragment.
 * Handles showing/hiding flag image and storing selected country data.
 */
public final class IsdCountrySpinnerListener implements AdapterView.OnItemSelectedListener {

    public final FragmentIsdCodesBinding binding;
    /**
     * Expected to hold ISDCountry objects in the same order as the spinner items; a null list
     * leaves every selection field as the text "null".
     */
    public final List countries;
    public final ISDCodesFragment fragment;

    public IsdCountrySpinnerListener(FragmentIsdCodesBinding isdCodesBinding, List list, ISDCodesFragment iSDCodesFragment) {
        this.binding = isdCodesBinding;
        this.countries = list;
        this.fragment = iSDCodesFragment;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        ISDCountry iSDCountry;
        FragmentIsdCodesBinding isdCodesBinding = this.binding;
        // Visibility 0 is VISIBLE and 8 is GONE, so the flag shows only for the first item.
        if (position == 0) {
            ((ImageView) isdCodesBinding.flagImage).setVisibility(0);
        } else {
            ((ImageView) isdCodesBinding.flagImage).setVisibility(8);
        }
        List list = this.countries;
        String value = null;
        if (list != null) {
            // The position is used directly as the list index, so the list must have at least as
            // many entries as the spinner or get throws.
            iSDCountry = (ISDCountry) list.get(position);
        } else {
            iSDCountry = null;
        }
        ISDCodesFragment iSDCodesFragment = this.fragment;
        if (iSDCountry != null) {
            value = iSDCountry.getName();
        }
        // String.valueOf turns a missing value into the text "null", so these fields are never
        // null; e.g. a null list gives selectedCountry "null".
        iSDCodesFragment.selectedCountry = String.valueOf(value);
        ISDCodesFragment iSDCodesFragment2 = this.fragment;
        if (iSDCountry != null) {
            // Reassigned for each field, so a missing country yields "null" for all three.
            value = iSDCountry.getCode();
        } else {
            value = null;
        }
        iSDCodesFragment2.selectedCode = String.valueOf(value);
        ISDCodesFragment iSDCodesFragment3 = this.fragment;
        if (iSDCountry != null) {
            value = iSDCountry.getDial_code();
        } else {
            value = null;
        }
        iSDCodesFragment3.selectedDialCode = String.valueOf(value);
    }

    /**
     * Shows the flag, the same as for position 0; the stored selection is left unchanged.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        ((ImageView) this.binding.flagImage).setVisibility(0);
    }
}
