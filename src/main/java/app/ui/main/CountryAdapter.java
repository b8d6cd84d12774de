/*
 * Adapts country lists for spinners and lists in a mode fixed at construction. In modes 0 and 1,
 * getView and getDropDownView both call bindView, which inflates item_country itself and writes a
 * name and a phone or dial code into its two text views. Mode 2 leaves rendering to ArrayAdapter's
 * own handling, using the resource and text view id given to the first constructor, and switches
 * item ids to positions.
 */
package app.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torteren.locator.location.areacalculator.map.areacodes.R;
import com.torteren.locator.location.areacalculator.map.areacodes.models.CountryStd;
import com.torteren.locator.location.areacalculator.map.areacodes.models.ISDCountry;

import java.util.List;

/**
 * Mode 0 shows {@link CountryStd} items, mode 1 shows {@link ISDCountry} items,
 * mode 2 uses the default views with stable ids.
 */
public final class CountryAdapter extends ArrayAdapter {

    /**
     * Set once per instance. Values 0 and 1 send rendering through bindView, and 2 also changes
     * item ids. Any other value gets plain ArrayAdapter behaviour for views and ids.
     */
    public final int mode;

    /**
     * Always produces mode 2, so ArrayAdapter renders the items from resource and
     * textViewResourceId.
     */
    public CountryAdapter(Context context, int resource, int textViewResourceId, Object[] objects) {
        super(context, resource, textViewResourceId, objects);
        mode = 2;
    }

    /**
     * In modes 0 and 1, rendering never goes through ArrayAdapter, so the resource passed here is
     * not inflated; bindView always inflates item_country.
     */
    public CountryAdapter(Context context, int resource, List objects, int mode) {
        super(context, resource, objects);
        this.mode = mode;
    }

    /**
     * Each item must be of the type its branch casts to, or a ClassCastException follows. The row
     * layout must contain both ids, because the found views are used without a null check.
     */
    public View bindView(final int position, View convertView, ViewGroup parent) {
        switch (mode) {
            case 0: {
                if (convertView == null) {
                    convertView = LayoutInflater
                            .from(getContext())
                            .inflate(R.layout.item_country, parent, false);
                }

                TextView nameView = convertView.findViewById(R.id.item_country_name);
                TextView codeView = convertView.findViewById(R.id.item_phone_code);

                final CountryStd item = (CountryStd) getItem(position);

                nameView.setText(item != null ? item.getName() : null);
                codeView.setText(item != null ? item.getPhonecode() : null);

                return convertView;
            }
            // Handles mode 1, and any other mode if bindView is called directly. Items are read as
            // ISDCountry, and their dial code fills the second view.
            default: {
                if (convertView == null) {
                    convertView = LayoutInflater
                            .from(getContext())
                            .inflate(R.layout.item_country, parent, false);
                }

                TextView nameView = convertView.findViewById(R.id.item_country_name);
                TextView codeView = convertView.findViewById(R.id.item_phone_code);

                final ISDCountry item = (ISDCountry) getItem(position);

                nameView.setText(item != null ? item.getName() : null);
                codeView.setText(item != null ? item.getDial_code() : null);

                return convertView;
            }
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        switch (mode) {
            case 0:
                return bindView(position, convertView, parent);
            case 1:
                return bindView(position, convertView, parent);
            default:
                return super.getDropDownView(position, convertView, parent);
        }
    }

    /**
     * In mode 2 the id equals the position, so item 3 has id 3. hasStableIds reports true only in
     * this mode.
     */
    @Override
    public long getItemId(int position) {
        switch (mode) {
            case 2:
                return position;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (mode) {
            case 0:
                return bindView(position, convertView, parent);
            case 1:
                return bindView(position, convertView, parent);
            default:
                return super.getView(position, convertView, parent);
        }
    }

    @Override
    public boolean hasStableIds() {
        switch (mode) {
            case 2:
                return true;
            default:
                return super.hasStableIds();
        }
    }
}
