/*
 * Supplies a label from the fragment's string resources, chosen by kind: 0 gives
 * weekly_offer_80_off, 1 gives best_value_75_off, and any other kind gives limited_49_off. Each
 * call reads the resource through Fragment.getString, which needs the fragment attached to a
 * context.
 */
package app.handlers;

import kotlin.jvm.functions.Function0;

import com.torteren.locator.location.areacalculator.map.areacodes.R;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.RemoveAdsFragment;

public final class StringResourceProvider implements Function0<String> {
    public final int kind;
    public final RemoveAdsFragment fragment;

    public StringResourceProvider(RemoveAdsFragment removeAdsFragment, int i) {
        this.kind = i;
        this.fragment = removeAdsFragment;
    }

    @Override
    public final String invoke() {
        switch (this.kind) {
            case 0:
                return fragment.getString(R.string.weekly_offer_80_off);
            case 1:
                return fragment.getString(R.string.best_value_75_off);
            default:
                return fragment.getString(R.string.limited_49_off);
        }
    }
}
