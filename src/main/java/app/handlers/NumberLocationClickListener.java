/*
 * One click listener class serves several buttons of the number-location screen, and the action
 * code given at construction picks the behavior. Codes 0 and 1 launch a coroutine in the
 * fragment's lifecycle scope with the fragment's current notes and city: code 0 runs
 * navigateToLocationCoroutine and code 1 runs OpenNearbyPlacesMap. Any other code calls
 * onBackPressed on the hosting activity if it is a MainActivity.
 */
package app.handlers;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberLocationFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NumberLocationClickListener implements View.OnClickListener {

    public final int action;
    public final NumberLocationFragment fragment;

    /**
     * @param f The fragment the click actions work on
     * @param a Selects which click action this listener performs
     */
    public NumberLocationClickListener(NumberLocationFragment f, int a) {
        this.fragment = f;
        this.action = a;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                NumberLocationFragment fragment = this.fragment;

                // Notes and city are copied into locals at click time, so the coroutine keeps
                // these values even if the fragment's fields change later.
                String notes = fragment.notes;
                String city = fragment.city;
                // Launching in the lifecycle scope ties the coroutine to the fragment's lifecycle,
                // and the scope cancels it when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> NavigateToLocationCoroutineKt.navigateToLocationCoroutine(fragment, notes, city, continuation));

                return;
            case 1:
                NumberLocationFragment fragment2 = this.fragment;

                String notes2 = fragment2.notes;
                String city2 = fragment2.city;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment2), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> new OpenNearbyPlacesMap(fragment2, notes2, city2).execute(continuation));

                return;
            default:
                NumberLocationFragment fragment3 = this.fragment;

                // requireActivity throws if the fragment is not attached, and an activity that is
                // not a MainActivity makes the click do nothing.
                FragmentActivity activity = fragment3.requireActivity();
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.onBackPressed();

                }
                return;

        }
    }


}
