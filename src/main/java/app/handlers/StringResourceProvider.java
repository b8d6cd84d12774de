package app.handlers;

import com.torteren.locator.location.areacalculator.map.areacodes.R;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.RemoveAdsFragment;

/**
 * Supplies offer label text: kind 0 gives the weekly text, 1 the best-value text, and any other
 * value the limited-offer text.
 */
public final class StringResourceProvider implements k6.a_2 {
    public final int kind;
    public final RemoveAdsFragment fragment;

    public StringResourceProvider(RemoveAdsFragment removeAdsFragment, int i) {
        this.kind = i;
        this.fragment = removeAdsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return fragment.u(R.string.weekly_offer_80_off);
            case 1:
                return fragment.u(R.string.best_value_75_off);
            default:
                return fragment.u(R.string.limited_49_off);
        }
    }
}
