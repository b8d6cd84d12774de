/*
 * Click handler for STDCodesFragment where action picks the button: 0 runs the lookup and any
 * other value goes back. The lookup first checks the selection: no country, or a country with an
 * empty city list, only shows a toast. Otherwise it counts an interstitial, launches the ad
 * coroutine and navigates with the selected city name and code in a Bundle. Going back calls
 * onBackPressed only when the hosting activity is a MainActivity.
 */
package app.handlers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import ads.AdHelper;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.STDCodesFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;
import kotlin.jvm.internal.Intrinsics;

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
                // Compared with the literal text "Select Country"; any other value, including
                // "null", passes this check.
                if (Intrinsics.areEqual(this.fragment.selectedCountryCode, "Select Country")) {
                    Context context = this.fragment.mContext;
                    if (context != null) {
                        CommonsKt.showToast(context, "Please Select a Country");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else if (this.fragment.isCityListEmpty) {
                    Context ctx = this.fragment.mContext;
                    if (ctx != null) {
                        CommonsKt.showToast(ctx, "City details not found, select another");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                } else {
                    // The counter rises on each lookup that passes both checks, before the ad
                    // coroutine starts.
                    AdHelper.interstitialShowCount += 1;
                    kotlinx.coroutines.BuildersKt.launch(
                            androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment),
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (scope, continuation) -> StdCodesAdCoroutineKt.stdCodesAdCoroutine(this.fragment, continuation)
                            );
                    // Navigation runs straight after the launch, without waiting for the ad
                    // coroutine to finish.
                    Bundle result = new Bundle();
                    // The destination receives the city under the key locationName and its code
                    // under locationCode; either may be the text "null".
                    result.putString("locationName", this.fragment.selectedCity);
                    result.putString("locationCode", this.fragment.selectedStdCode);
                    androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(2131296390, result, null);
                    return;
                }
            // Each path of case 0 returns, so there is no fall-through into this branch.
            default:
                // requireActivity throws if the fragment is not attached to an activity.
                androidx.fragment.app.FragmentActivity instance = this.fragment.requireActivity();
                MainActivity activity = instance instanceof MainActivity ? (MainActivity) instance : null;
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
        }
    }
}
