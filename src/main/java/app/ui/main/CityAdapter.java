/*
 * Shows City entries in a spinner or list, filling each row's two text views with the city name
 * and its area code. The closed view and the drop-down both go through bindView, which reuses a
 * recycled row when one is passed in and inflates item_city_area_code otherwise.
 */
package app.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torteren.locator.location.areacalculator.map.areacodes.R;
import com.torteren.locator.location.areacalculator.map.areacodes.models.City;

import java.util.List;

public final class CityAdapter extends ArrayAdapter<City> {

    /**
     * Every bind overwrites these, so they point only at the views of the row bound most recently,
     * not at any particular position.
     */
    public TextView cityView, areaCodeView;

    public CityAdapter(Context context, List<City> objects) {
        super(context, R.layout.item_city_area_code, objects);
    }

    public final View bindView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_city_area_code, parent, false);
        }

        cityView = convertView.findViewById(R.id.item_city_view);
        areaCodeView = convertView.findViewById(R.id.item_area_code_view);

        final City item = getItem(position);

        // A null item clears both texts, and a row layout lacking either id just skips that view
        // instead of failing.
        if (cityView != null) cityView.setText(item != null ? item.getCity() : null);
        if (areaCodeView != null) areaCodeView.setText(item != null ? item.getArea_code() : null);

        return convertView;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent);
    }
}
