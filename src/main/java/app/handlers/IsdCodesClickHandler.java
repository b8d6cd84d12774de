/*
 * Serves two buttons on the dialing-codes screen, chosen by type. Type 0 checks that a country was
 * picked, counts one more interstitial opportunity and launches an ad loader in the fragment's
 * lifecycle scope. It then navigates on, passing the selection in a bundle. Any other type calls
 * the host activity's back handling. The selection fields it reads are written by the country
 * spinner listener.
 */
package app.handlers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.ISDCodesFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import ads.AdHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for ISDCodesFragment buttons.
 */
public final class IsdCodesClickHandler implements View.OnClickListener {

    public final ISDCodesFragment fragment;
    /**
     * 0 runs the proceed path; any other value runs the back path.
     */
    public final int type;

    public IsdCodesClickHandler(ISDCodesFragment iSDCodesFragment, int type) {
        this.type = type;
        this.fragment = iSDCodesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context;
        switch (type) {
            case 0:
                ISDCodesFragment iSDCodesFragment = this.fragment;
                // Stops with a toast while the selected country still equals the literal "Select
                // Country".
                if (Intrinsics.areEqual(iSDCodesFragment.selectedCountry, "Select Country")) {
                    Context context2 = iSDCodesFragment.mContext;
                    if (context2 != null) {
                        CommonsKt.showToast(context2, "Please Select a Country");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                }
                // Bumped on each click that passes the check; NumberLocationAdCallback resets this
                // shared counter when an interstitial is dismissed.
                AdHelper.interstitialShowCount++;
                // Launched in the fragment's lifecycle scope, so it is cancelled with that
                // lifecycle; launching does not wait, so the navigation below proceeds straight
                // away.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(iSDCodesFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ISDCodesAdLoader(iSDCodesFragment).invoke(continuation));
                Bundle bundle = new Bundle();
                // The keys "country", "code" and "dialCode" carry the spinner listener's three
                // string fields to the destination.
                bundle.putString("country", iSDCodesFragment.selectedCountry);
                bundle.putString("code", iSDCodesFragment.selectedCode);
                bundle.putString("dialCode", iSDCodesFragment.selectedDialCode);
                // Navigates to the fixed destination id with the bundle and no navigation options.
                androidx.navigation.fragment.NavHostFragment.findNavController(iSDCodesFragment).navigate(2131296389, bundle, null);
                return;
            default:
                ISDCodesFragment iSDCodesFragment2 = this.fragment;
                androidx.fragment.app.FragmentActivity hostActivity = iSDCodesFragment2.requireActivity();
                MainActivity mainActivity = null;
                // Only a MainActivity host receives the back call; with any other host the click
                // does nothing.
                if (hostActivity instanceof MainActivity) {
                    context = hostActivity;
                } else {
                    context = null;
                }
                if (context != null) {
                    mainActivity = (MainActivity) hostActivity;
                }
                if (mainActivity != null) {
                    mainActivity.onBackPressed();
                    return;
                }
                return;
        }
    }
}
