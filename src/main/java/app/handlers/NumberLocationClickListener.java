package app.handlers;

import android.view.View;

import activities.FragmentActivity;
import androidx.lifecycle.T_2;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberLocationFragment;
import coroutines.CoroutineLauncher;

/**
 * Shared click listener: actions 0 and 1 launch coroutines with the fragment's notes and city, and
 * any other value goes back.
 */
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

                // notes and city are read at click time, so each launch gets the values current
                // when tapped.
                String notes = fragment.notes;
                String city = fragment.city;
                CoroutineLauncher.launch(T_2.e(fragment), null, null, new NavigateToLocationCoroutine(fragment, notes, city, null), 3);

                return;
            case 1:
                NumberLocationFragment fragment2 = this.fragment;

                String notes2 = fragment2.notes;
                String city2 = fragment2.city;
                CoroutineLauncher.launch(T_2.e(fragment2), null, null, new OpenNearbyPlacesMap(fragment2, notes2, city2, null), 3);

                return;
            default:
                NumberLocationFragment fragment3 = this.fragment;

                FragmentActivity activity = fragment3.requireActivity();
                // Going back only works when the host is MainActivity; under any other activity
                // the click does nothing.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.onBackPressed();

                }
                return;

        }
    }


}
