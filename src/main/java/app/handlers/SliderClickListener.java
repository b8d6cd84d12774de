/*
 * Handles taps on the slider items of LocatorFragment, with each listener instance bound to one
 * item through the integer action passed to it at construction. Items 1 to 5 first add to a shared
 * tap counter in CommonsKt. A tap then goes ahead if the needed runtime permissions are granted,
 * or goes ahead anyway once that counter exceeds 2; otherwise it only asks for the permissions.
 * Going ahead means logging an analytics event, bumping the static AdHelper.interstitialShowCount,
 * launching an interstitial coroutine on the fragment's lifecycle scope and then navigating. Item
 * 0 only navigates, and items 6, 7 and any other value skip the permission and counter logic.
 * Every navigation is checked against the current destination, either inside
 * CommonsKt.navigateSafely or by looking the action id up on it first.
 */
package app.handlers;

import android.os.Bundle;
import android.view.View;

import ads.AdHelper;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.torteren.locator.location.areacalculator.map.areacodes.R;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.LocatorFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import localization.LocaleHelper;

/**
 * Holds no state beyond its two final fields. Each tap re-reads permissions and counters at click
 * time, so one instance can serve repeated taps.
 */
public final class SliderClickListener implements View.OnClickListener {

    /**
     * Host fragment that supplies the Context, the NavController, the lifecycle scope for the ad
     * coroutines and, for contacts requests, the Activity.
     */
    public final LocatorFragment fragment;
    /**
     * Selects the switch branch in onClick. Values 0 to 7 have their own case, and any other
     * value, negative ones included, falls to the default branch.
     */
    public final int action;

    /**
     * The action is not validated here, so an out-of-range value is accepted and later handled by
     * the default branch.
     */
    public SliderClickListener(LocatorFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Local copy that the switch branches read and the coroutine lambdas capture.
        LocatorFragment fragment = this.fragment;

        switch (this.action) {
            case 0:
                // Needs no permission, counter, event or ad. navigateSafely receives an
                // argument-free NavDirections wrapping the settings action id.
                CommonsKt.navigateSafely(NavHostFragment.findNavController(fragment), new ActionOnlyNavDirections(R.id.action_locatorFragment_to_settingsFragment));
                break;
            case 1:
                // The counter is raised before the permission check, so the else-if below compares
                // a value that already includes this tap. Cases 3 and 4 raise the same location
                // counter, so taps on all three items add up.
                CommonsKt.incrementLocationCount(fragment.getMContext());
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when access is granted, and
                // both fine and coarse location must be granted here. If either is missing and the
                // counter is 2 or less, only requestLocationPermissions runs, and that tap logs no
                // event, shows no ad and does not navigate.
                if (PermissionChecker.checkSelfPermission(fragment.getMContext(), "android.permission.ACCESS_FINE_LOCATION") == 0 &&
                        PermissionChecker.checkSelfPermission(fragment.getMContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {

                    // The event name differs from the without-permission path below, so analytics
                    // can tell granted and ungranted entries apart.
                    LocaleHelper.logEvent(AnalyticsKt.getAnalytics(Firebase.INSTANCE), "Slider_Enter_Leave");
                    // Static counter shared across the app. It is raised only on paths that go
                    // ahead, never when permissions are requested instead.
                    AdHelper.interstitialShowCount++;

                    // The coroutine belongs to the fragment's lifecycle scope, so it is cancelled
                    // when that lifecycle is destroyed. The navigation below is issued right after
                    // launch and does not wait for the coroutine.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, (scope, continuation) -> LocatorFragmentTaskAKt.showInterstitialTaskA(fragment, continuation));
                    // Like the contacts branches, this navigate is checked against the
                    // current destination's actions.
                    CommonsKt.navigateSafely(NavHostFragment.findNavController(fragment), new ActionOnlyNavDirections(R.id.action_locatorFragment_to_googleMapLocatorA));

                } else if (CommonsKt.getLocationCount(fragment.getMContext()) > 2) {

                    // Reached only when a location grant is missing and the counter is above 2,
                    // e.g. a compared value of 3. A value of 2 falls through to the permission
                    // request instead.
                    LocaleHelper.logEvent(AnalyticsKt.getAnalytics(Firebase.INSTANCE), "Slider_Enter_Leave_withOut_permission");
                    AdHelper.interstitialShowCount++;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, (scope, continuation) -> LocatorFragmentTaskBKt.showInterstitialTaskB(fragment, continuation));
                    // Same destination as the granted path, so the map screen opens even though
                    // location access is missing.
                    CommonsKt.navigateSafely(NavHostFragment.findNavController(fragment), new ActionOnlyNavDirections(R.id.action_locatorFragment_to_googleMapLocatorA));

                } else
                    CommonsKt.requestLocationPermissions(fragment.getMContext());

                break;
            case 2:
                // Contacts counter, shared with case 5 and kept separate from the location
                // counter.
                CommonsKt.incrementContactsCount(fragment.getMContext());
                // Only READ_CONTACTS is checked. If it is missing and the counter is 2 or less,
                // ActivityCompat asks on the host Activity with request code 100, so the result is
                // delivered to that Activity's permission callback.
                if (PermissionChecker.checkSelfPermission(fragment.getMContext(), "android.permission.READ_CONTACTS") == 0) {

                    LocaleHelper.logEvent(AnalyticsKt.getAnalytics(Firebase.INSTANCE), "Slider_InputNumber");
                    AdHelper.interstitialShowCount++;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, (scope, continuation) -> LocatorFragmentTaskCKt.showInterstitialTaskC(fragment, continuation));
                    NavController navController = NavHostFragment.findNavController(fragment);
                    // Empty Bundle, so the number screen receives no arguments.
                    Bundle bundle = BundleKt.bundleOf(new Pair[0]);
                    // navigate only if the current destination has this action
                    NavDestination destination = navController.getCurrentDestination();
                    // Skipping a null destination, or one without this action, avoids the
                    // IllegalArgumentException that navigate would throw, e.g. when a quick second
                    // tap arrives after the screen already changed. The ad coroutine has been
                    // launched even when navigation is skipped.
                    if (destination != null && destination.getAction(R.id.action_numberLocatorFrag) != null) {
                        navController.navigate(R.id.action_numberLocatorFrag, bundle, null);
                    }

                } else if (CommonsKt.getContactsCount(fragment.getMContext()) > 2) {

                    // Without-permission contacts path, taken once the contacts counter exceeds 2.
                    // It opens the same number screen as the granted path.
                    LocaleHelper.logEvent(AnalyticsKt.getAnalytics(Firebase.INSTANCE), "Slider_InputNumber_withOut_permission");
                    AdHelper.interstitialShowCount++;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, (scope, continuation) -> LocatorFragmentTaskDKt.showInterstitialTaskD(fragment, continuation));
                    NavController navController = NavHostFragment.findNavController(fragment);
                    Bundle bundle = BundleKt.bundleOf(new Pair[0]);
                    // Same destination guard as the granted branch above.
                    NavDestination destination = navController.getCurrentDestination();
                    if (destination != null && destination.getAction(R.id.action_numberLocatorFrag) != null) {
                        navController.navigate(R.id.action_numberLocatorFrag, bundle, null);
                    }

                } else
                    ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{"android.permission.READ_CONTACTS"}, 100);
                break;
            case 3:
                CommonsKt.incrementLocationCount(fragment.getMContext());
                // Unlike cases 1 and 4, this item also requires POST_NOTIFICATIONS. Lacking only
                // that grant still sends the tap to the counter check, and at a count of 2 or
                // below to requestLocationPermissions.
                if (PermissionChecker.checkSelfPermission(fragment.getMContext(), "android.permission.ACCESS_FINE_LOCATION") == 0 &&
                        PermissionChecker.checkSelfPermission(fragment.getMContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0 &&
                        PermissionChecker.checkSelfPermission(fragment.getMContext(), "android.permission.POST_NOTIFICATIONS") == 0) {

                    LocaleHelper.logEvent(AnalyticsKt.getAnalytics(Firebase.INSTANCE), "Slider_3");
                    AdHelper.interstitialShowCount++;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, (scope, continuation) -> LocatorSetupTaskAKt.LocatorSetupTaskA(fragment, continuation));
                    // Both paths of this item use the googleMapLocator4 action and launch the
                    // setup coroutines rather than the interstitial tasks.
                    CommonsKt.navigateSafely(NavHostFragment.findNavController(fragment), new ActionOnlyNavDirections(R.id.action_locatorFragment_to_googleMapLocator4));

                } else if (CommonsKt.getLocationCount(fragment.getMContext()) > 2) {

                    LocaleHelper.logEvent(AnalyticsKt.getAnalytics(Firebase.INSTANCE), "Slider_3_withOut_permission");
                    AdHelper.interstitialShowCount++;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, (scope, continuation) -> LocatorSetupTaskBKt.LocatorSetupTaskB(fragment, continuation));
                    CommonsKt.navigateSafely(NavHostFragment.findNavController(fragment), new ActionOnlyNavDirections(R.id.action_locatorFragment_to_googleMapLocator4));

                } else
                    CommonsKt.requestLocationPermissions(fragment.getMContext());

                break;
            case 4:
                // Same location permission and counter logic as case 1, with its own event names
                // and setup coroutines and the googleMapLocatorA2 action.
                CommonsKt.incrementLocationCount(fragment.getMContext());
                if (PermissionChecker.checkSelfPermission(fragment.getMContext(), "android.permission.ACCESS_FINE_LOCATION") == 0 &&
                        PermissionChecker.checkSelfPermission(fragment.getMContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0) {

                    LocaleHelper.logEvent(AnalyticsKt.getAnalytics(Firebase.INSTANCE), "Slider_4");
                    AdHelper.interstitialShowCount++;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, (scope, continuation) -> LocatorSetupTaskCKt.LocatorSetupTaskC(fragment, continuation));
                    CommonsKt.navigateSafely(NavHostFragment.findNavController(fragment), new ActionOnlyNavDirections(R.id.action_locatorFragment_to_googleMapLocatorA2));

                } else if (CommonsKt.getLocationCount(fragment.getMContext()) > 2) {

                    LocaleHelper.logEvent(AnalyticsKt.getAnalytics(Firebase.INSTANCE), "Slider_4_withOut_permission");
                    AdHelper.interstitialShowCount++;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, (scope, continuation) -> LocatorSetupTaskDKt.LocatorSetupTaskD(fragment, continuation));
                    CommonsKt.navigateSafely(NavHostFragment.findNavController(fragment), new ActionOnlyNavDirections(R.id.action_locatorFragment_to_googleMapLocatorA2));

                } else
                    CommonsKt.requestLocationPermissions(fragment.getMContext());

                break;
            case 5:
                // Same contacts flow, counter and request code as case 2.
                CommonsKt.incrementContactsCount(fragment.getMContext());
                if (PermissionChecker.checkSelfPermission(fragment.getMContext(), "android.permission.READ_CONTACTS") == 0) {

                    // Only the event names and the started coroutines differ from case 2, and the
                    // destination action is the same action_numberLocatorFrag.
                    LocaleHelper.logEvent(AnalyticsKt.getAnalytics(Firebase.INSTANCE), "NumberLocator_InputNumber");
                    AdHelper.interstitialShowCount++;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, (scope, continuation) -> LocatorStartCoroutineAKt.locatorStartCoroutineA(fragment, continuation));
                    NavController navController = NavHostFragment.findNavController(fragment);
                    Bundle bundle = BundleKt.bundleOf(new Pair[0]);
                    NavDestination destination = navController.getCurrentDestination();
                    if (destination != null && destination.getAction(R.id.action_numberLocatorFrag) != null) {
                        navController.navigate(R.id.action_numberLocatorFrag, bundle, null);
                    }

                } else if (CommonsKt.getContactsCount(fragment.getMContext()) > 2) {

                    LocaleHelper.logEvent(AnalyticsKt.getAnalytics(Firebase.INSTANCE), "NumberLocator_InputNumber_withOut_permission");
                    AdHelper.interstitialShowCount++;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, (scope, continuation) -> LocatorStartCoroutineBKt.locatorStartCoroutineB(fragment, continuation));
                    NavController navController = NavHostFragment.findNavController(fragment);
                    Bundle bundle = BundleKt.bundleOf(new Pair[0]);
                    NavDestination destination = navController.getCurrentDestination();
                    if (destination != null && destination.getAction(R.id.action_numberLocatorFrag) != null) {
                        navController.navigate(R.id.action_numberLocatorFrag, bundle, null);
                    }

                } else
                    ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{"android.permission.READ_CONTACTS"}, 100);

                break;
            case 6: {
                // No counter, permission check or analytics event in this case. Every tap bumps
                // the ad counter and launches the coroutine, even if the guard below then skips
                // navigation.
                AdHelper.interstitialShowCount++;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> LocatorStartCoroutineCKt.locatorStartCoroutineC(fragment, continuation));
                NavController navController = NavHostFragment.findNavController(fragment);
                Bundle bundle = BundleKt.bundleOf(new Pair[0]);
                NavDestination destination = navController.getCurrentDestination();
                // Navigates to the area code action only when the current destination defines it.
                if (destination != null && destination.getAction(R.id.action_locatorFragment_to_areaCodeFrag) != null) {
                    navController.navigate(R.id.action_locatorFragment_to_areaCodeFrag, bundle, null);
                }

                break;
            }
            case 7: {
                AdHelper.interstitialShowCount++;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> LocatorStartCoroutineDKt.locatorStartCoroutineD(fragment, continuation));
                NavController navController = NavHostFragment.findNavController(fragment);
                Bundle bundle = BundleKt.bundleOf(new Pair[0]);
                NavDestination destination = navController.getCurrentDestination();
                // Same guard, here for the nearby locator action.
                if (destination != null && destination.getAction(R.id.action_locatorFragment_to_nearByLocatorFragment) != null) {
                    navController.navigate(R.id.action_locatorFragment_to_nearByLocatorFragment, bundle, null);
                }

                break;
            }
            // Catches every action value not matched above, so an unexpected value still counts an
            // ad and tries the address locator action rather than doing nothing.
            default: {
                AdHelper.interstitialShowCount++;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> LocatorStartCoroutineEKt.locatorStartCoroutineE(fragment, continuation));
                NavController navController = NavHostFragment.findNavController(fragment);
                Bundle bundle = BundleKt.bundleOf(new Pair[0]);
                NavDestination destination = navController.getCurrentDestination();
                // Same destination guard, here for action_addressLocatorFragment.
                if (destination != null && destination.getAction(R.id.action_addressLocatorFragment) != null) {
                    navController.navigate(R.id.action_addressLocatorFragment, bundle, null);
                }
                break;
            }
        }
    }
}
