package app.handlers;

import android.view.View;
import android.widget.RadioButton;

import app.databinding.ActivityIntroBinding;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.RemoveAdsFragment;

/**
 * Kind 0 picks the monthly plan. Kind 1 and any other value pick the yearly plan.
 */
public final class RadioSelectListener implements View.OnClickListener {
    public final int kind;
    public final ActivityIntroBinding radioBinding;
    public final RemoveAdsFragment fragment;

    public RadioSelectListener(ActivityIntroBinding activityIntroBinding, RemoveAdsFragment removeAdsFragment, int i) {
        this.kind = i;
        this.radioBinding = activityIntroBinding;
        this.fragment = removeAdsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Both radios are set explicitly so exactly one stays checked before the billing flow
            // starts.
            case 0:
                ((RadioButton) radioBinding.yearlyPlanRadio).setChecked(false);
                ((RadioButton) radioBinding.monthlyPlanRadio).setChecked(true);
                // The product id is read through getValue and cast to String on every click.
                fragment.launchBillingFlow((String) fragment.monthlyProductId.getValue());
                break;
            case 1:
                ((RadioButton) radioBinding.yearlyPlanRadio).setChecked(true);
                ((RadioButton) radioBinding.monthlyPlanRadio).setChecked(false);
                fragment.launchBillingFlow((String) fragment.yearlyProductId.getValue());
                break;
            default:
                ((RadioButton) radioBinding.yearlyPlanRadio).setChecked(true);
                ((RadioButton) radioBinding.monthlyPlanRadio).setChecked(false);
                fragment.launchBillingFlow((String) fragment.yearlyProductId.getValue());
                break;
        }
    }
}
