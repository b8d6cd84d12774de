/*
 * Binds the views of the fragment_remove_ads layout into typed fields for the one-time, monthly
 * and yearly plan rows and the back and restore controls. It takes the same inflate-then-bind path
 * as the other bindings, with three differences: it does not implement ViewBinding, its private
 * constructor leaves bind as the only way to build one, and its lookups use View.findViewById.
 * bind checks all ten required views in order and throws on the first one that is missing.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import com.torteren.locator.location.areacalculator.map.areacodes.R;

/** View binding of layout/fragment_remove_ads.xml, in the form the build tools generate. */
public final class FragmentRemoveAdsBinding {
    /**
     * Held privately and exposed through getRoot; bind casts the inflated root to LinearLayout.
     */
    private final LinearLayout rootView;

    public final ImageView backButton;

    public final TextView monthlyAmount;

    public final LinearLayout monthlyLayout;

    public final RadioButton monthlyPlanRadio;

    public final TextView oneTimeAmount;

    public final LinearLayout oneTimeLayout;

    /**
     * restoreLayout is bound as a TextView, not as a layout container.
     */
    public final TextView restoreLayout;

    public final TextView yearlyAmount;

    public final LinearLayout yearlyLayout;

    public final RadioButton yearlyPlanRadio;

    /**
     * Private, so every instance comes from bind, which has already checked that each view exists.
     */
    private FragmentRemoveAdsBinding(LinearLayout rootView, ImageView backButton, TextView monthlyAmount, LinearLayout monthlyLayout, RadioButton monthlyPlanRadio, TextView oneTimeAmount, LinearLayout oneTimeLayout, TextView restoreLayout, TextView yearlyAmount, LinearLayout yearlyLayout, RadioButton yearlyPlanRadio) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.monthlyAmount = monthlyAmount;
        this.monthlyLayout = monthlyLayout;
        this.monthlyPlanRadio = monthlyPlanRadio;
        this.oneTimeAmount = oneTimeAmount;
        this.oneTimeLayout = oneTimeLayout;
        this.restoreLayout = restoreLayout;
        this.yearlyAmount = yearlyAmount;
        this.yearlyLayout = yearlyLayout;
        this.yearlyPlanRadio = yearlyPlanRadio;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRemoveAdsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRemoveAdsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true, the root is added
        // afterwards with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_remove_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRemoveAdsBinding bind(View rootView) {
        // Each lookup sets id first, so a break to the label leaves the missing view's id here for
        // the error.
        int id;
        missingId: {
            id = R.id.backButton;
            // View.findViewById also checks rootView itself, not only its descendants.
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.monthlyAmount;
            TextView monthlyAmount = rootView.findViewById(id);
            if (monthlyAmount == null) {
                break missingId;
            }
            id = R.id.monthlyLayout;
            LinearLayout monthlyLayout = rootView.findViewById(id);
            if (monthlyLayout == null) {
                break missingId;
            }
            id = R.id.monthlyPlanRadio;
            RadioButton monthlyPlanRadio = rootView.findViewById(id);
            if (monthlyPlanRadio == null) {
                break missingId;
            }
            id = R.id.oneTimeAmount;
            TextView oneTimeAmount = rootView.findViewById(id);
            if (oneTimeAmount == null) {
                break missingId;
            }
            id = R.id.oneTimeLayout;
            LinearLayout oneTimeLayout = rootView.findViewById(id);
            if (oneTimeLayout == null) {
                break missingId;
            }
            id = R.id.restoreLayout;
            TextView restoreLayout = rootView.findViewById(id);
            if (restoreLayout == null) {
                break missingId;
            }
            id = R.id.yearlyAmount;
            TextView yearlyAmount = rootView.findViewById(id);
            if (yearlyAmount == null) {
                break missingId;
            }
            id = R.id.yearlyLayout;
            LinearLayout yearlyLayout = rootView.findViewById(id);
            if (yearlyLayout == null) {
                break missingId;
            }
            id = R.id.yearlyPlanRadio;
            RadioButton yearlyPlanRadio = rootView.findViewById(id);
            if (yearlyPlanRadio == null) {
                break missingId;
            }
            // Reached only when all ten lookups found a view; a root that is not a LinearLayout
            // fails this cast.
            return new FragmentRemoveAdsBinding((LinearLayout) rootView, backButton, monthlyAmount, monthlyLayout, monthlyPlanRadio, oneTimeAmount, oneTimeLayout, restoreLayout, yearlyAmount, yearlyLayout, yearlyPlanRadio);
        }
        // getResourceName gives the full name of the missing id so that the message names the
        // view; it throws instead if the id has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
