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
    private final LinearLayout rootView;

    public final ImageView backButton;

    public final LinearLayout monthlyLayout;

    public final RadioButton monthlyPlanRadio;

    public final TextView monthlyPrice;

    public final LinearLayout oneTimeLayout;

    public final TextView oneTimePrice;

    public final TextView restoreLayout;

    public final LinearLayout yearlyLayout;

    public final RadioButton yearlyPlanRadio;

    public final TextView yearlyPrice;

    private FragmentRemoveAdsBinding(LinearLayout rootView, ImageView backButton, LinearLayout monthlyLayout, RadioButton monthlyPlanRadio, TextView monthlyPrice, LinearLayout oneTimeLayout, TextView oneTimePrice, TextView restoreLayout, LinearLayout yearlyLayout, RadioButton yearlyPlanRadio, TextView yearlyPrice) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.monthlyLayout = monthlyLayout;
        this.monthlyPlanRadio = monthlyPlanRadio;
        this.monthlyPrice = monthlyPrice;
        this.oneTimeLayout = oneTimeLayout;
        this.oneTimePrice = oneTimePrice;
        this.restoreLayout = restoreLayout;
        this.yearlyLayout = yearlyLayout;
        this.yearlyPlanRadio = yearlyPlanRadio;
        this.yearlyPrice = yearlyPrice;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRemoveAdsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRemoveAdsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_remove_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRemoveAdsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.backButton;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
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
            id = R.id.monthlyPrice;
            TextView monthlyPrice = rootView.findViewById(id);
            if (monthlyPrice == null) {
                break missingId;
            }
            id = R.id.oneTimeLayout;
            LinearLayout oneTimeLayout = rootView.findViewById(id);
            if (oneTimeLayout == null) {
                break missingId;
            }
            id = R.id.oneTimePrice;
            TextView oneTimePrice = rootView.findViewById(id);
            if (oneTimePrice == null) {
                break missingId;
            }
            id = R.id.restoreLayout;
            TextView restoreLayout = rootView.findViewById(id);
            if (restoreLayout == null) {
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
            id = R.id.yearlyPrice;
            TextView yearlyPrice = rootView.findViewById(id);
            if (yearlyPrice == null) {
                break missingId;
            }
            return new FragmentRemoveAdsBinding((LinearLayout) rootView, backButton, monthlyLayout, monthlyPlanRadio, monthlyPrice, oneTimeLayout, oneTimePrice, restoreLayout, yearlyLayout, yearlyPlanRadio, yearlyPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
