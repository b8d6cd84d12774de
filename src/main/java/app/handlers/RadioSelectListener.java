/*
 * Click handler for the plan choices on the remove-ads screen. Each click sets the yearly and
 * monthly radios to match the chosen plan, then starts the fragment's billing flow with that
 * plan's product id.
 */
package app.handlers;

import android.view.View;
import android.widget.RadioButton;

import com.torteren.locator.location.areacalculator.map.areacodes.databinding.FragmentRemoveAdsBinding;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.RemoveAdsFragment;

/**
 * Kind 0 picks the lifetime plan, kind 1 the yearly plan and any other value the monthly plan.
 */
public final class RadioSelectListener implements View.OnClickListener {
    public final int kind;
    public final FragmentRemoveAdsBinding radioBinding;
    public final RemoveAdsFragment fragment;

    public RadioSelectListener(FragmentRemoveAdsBinding activityIntroBinding, RemoveAdsFragment removeAdsFragment, int i) {
        this.kind = i;
        this.radioBinding = activityIntroBinding;
        this.fragment = removeAdsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Both radios are set explicitly, so at most one stays checked, before the billing flow
            // starts.
            case 0:
                ((RadioButton) radioBinding.yearlyPlanRadio).setChecked(false);
                ((RadioButton) radioBinding.monthlyPlanRadio).setChecked(false);
                // The lifetime branch only unchecks the two plan radios; no lifetime radio is set
                // here.
                fragment.launchBillingFlow(fragment.getLifetimeProductId());
                break;
            case 1:
                ((RadioButton) radioBinding.yearlyPlanRadio).setChecked(true);
                ((RadioButton) radioBinding.monthlyPlanRadio).setChecked(false);
                // The product id is read from the fragment's getter at click time, not stored in
                // this listener.
                fragment.launchBillingFlow(fragment.getYearlyProductId());
                break;
            default:
                ((RadioButton) radioBinding.yearlyPlanRadio).setChecked(false);
                ((RadioButton) radioBinding.monthlyPlanRadio).setChecked(true);
                // Covers every kind other than 0 and 1, so any unexpected kind value starts the
                // monthly purchase.
                fragment.launchBillingFlow(fragment.getMonthlyProductId());
                break;
        }
    }
}
