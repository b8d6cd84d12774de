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
