package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.AreaCalculateFragment;
import databinding.FragmentAreaCalculateBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * The mode decides what target must be: mode 0 needs an AreaCalculateFragment and mode 1 a
 * CountryListAdapter. Any other type fails with ClassCastException on the first change.
 */
public final class InputTextWatcher implements TextWatcher {

    public final int mode;
    public final Object target;

    public InputTextWatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int mode = this.mode;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (mode) {
            case 0:
                AreaCalculateFragment areaCalculateFragment = (AreaCalculateFragment) target;
                // Non-empty text hides the search icon and shows the clear icon, and empty or null
                // text does the reverse. 4 is INVISIBLE, which keeps the icon's space, and 0 is
                // VISIBLE.
                if (charSequence != null && charSequence.length() > 0) {
                    FragmentAreaCalculateBinding binding = areaCalculateFragment.binding;
                    if (binding != null) {
                        ((ImageView) binding.searchButton).setVisibility(4);
                        ((ImageView) binding.clearButton).setVisibility(0);
                        return;
                    }
                    // binding must be set while the watcher is attached; a cleared binding throws.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FragmentAreaCalculateBinding binding2 = areaCalculateFragment.binding;
                if (binding2 != null) {
                    ((ImageView) binding2.searchButton).setVisibility(0);
                    ((ImageView) binding2.clearButton).setVisibility(4);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Mode 1 is the country search of the hbb20 picker library (its package-private
            // CountryCodeAdapter), merged into this class by the original build; it stays as text.
            /*
            case 1:
                CountryListAdapter adapter = (CountryListAdapter) target;
                String text = charSequence.toString();
                View emptyView = adapter.emptyView;
                // 8 is GONE. The empty view is hidden first and shown again only if the filter
                // returns no countries.
                emptyView.setVisibility(8);
                String lowerCase = text.toLowerCase();
                // A single leading '+' is dropped, so "+44" and "44" filter alike.
                if (lowerCase.length() > 0 && lowerCase.charAt(0) == '+') {
                    lowerCase = lowerCase.substring(1);
                }
                adapter.filteredCountries = adapter.filterCountries(lowerCase);
                if (adapter.filteredCountries.size() == 0) {
                    emptyView.setVisibility(0);
                }
                adapter.notifyDataSetChanged();
                // The clear button uses the trimmed text, so whitespace-only input hides it even
                // though the filter ran on the untrimmed text.
                if (!charSequence.toString().trim().equals("")) {
                    adapter.clearButton.setVisibility(0);
                    return;
                } else {
                    adapter.clearButton.setVisibility(8);
                    return;
                }
            */
            // Other modes ignore text changes.
            default:
                return;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // No mode reacts after the text has changed.
    }
}
