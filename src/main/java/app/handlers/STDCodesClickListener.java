package app.handlers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import ads.AdHelper;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.STDCodesFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

/**
 * One listener serves two buttons of the fragment: action 0 runs the STD code lookup, and any
 * other value navigates back.
 */
public final class STDCodesClickListener implements View.OnClickListener {
    public final int action;
    public final STDCodesFragment fragment;

    public STDCodesClickListener(STDCodesFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The selected code still holds the "Select Country" placeholder, so nothing
                // proceeds and the user is asked to pick a country.
                if (l6.k.a(this.fragment.selectedCountryCode, "Select Country")) {
                    Context context = this.fragment.mContext;
                    if (context != null) {
                        CommonsKt.showToast(context, "Please Select a Country");
                        return;
                    } else {
                        l6.k.l("mContext");
                        throw null;
                    }
                } else if (this.fragment.isCityListEmpty) {
                    Context ctx = this.fragment.mContext;
                    if (ctx != null) {
                        CommonsKt.showToast(ctx, "City details not found, select another");
                        return;
                    } else {
                        l6.k.l("mContext");
                        throw null;
                    }
                } else {
                    // The counter is raised before the ad coroutine is launched.
                    AdHelper.interstitialShowCount += 1;
                    F7.z_2.p(
                            androidx.lifecycle.T_2.e(this.fragment),
                            null,
                            null,
                            new StdCodesAdCoroutine(this.fragment, null),
                            3);
                    // The chosen city and its STD code travel under these two keys with the id
                    // passed below.
                    Bundle result = new Bundle();
                    result.putString("locationName", this.fragment.selectedCity);
                    result.putString("locationCode", this.fragment.selectedStdCode);
                    com.google.android.gms.internal.play_billing.r0_2.k(this.fragment).c(2131296390, result, null);
                    return;
                }
            default:
                // Back is handled only when the host is MainActivity. In any other host the tap
                // does nothing.
                i.g_2 instance = this.fragment.W();
                MainActivity activity = instance instanceof MainActivity ? (MainActivity) instance : null;
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
        }
    }
}
