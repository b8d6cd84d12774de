/*
 * Handles clicks for many buttons of a PhoneFinderFragment, choosing what to do from the actionId
 * fixed at construction. For the safety features (ids 0, 1, 2 and any id outside 0 to 7) it
 * records the feature name in AppState.selectedFeature and through CommonsKt.setSafetyFeature. It
 * then checks the runtime permission that feature needs and either asks for it or opens the
 * controller screen with the name under "data". Ids 4 to 7 open tracker and number-input screens
 * gated on location or contacts permission, with a stored count that lets the user through without
 * permission once it exceeds 2; id 3 goes back. Every path that moves forward increments
 * AdHelper.interstitialShowCount and launches a coroutine in the fragment's lifecycle scope.
 */
package app.handlers;

import kotlin.jvm.internal.Intrinsics;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.POST_NOTIFICATIONS;
import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.RECORD_AUDIO;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import ads.AdHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.R;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Pair;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.core.content.PermissionChecker;
import androidx.core.app.ActivityCompat;
import androidx.activity.result.ActivityResultLauncher;
import localization.LocaleHelper;
import state.AppState;

import java.util.Arrays;

/**
 * One instance is made per button, and the pair of fragment and id is all the state it holds;
 * nothing is cached between clicks, so each click rereads the fragment's fields.
 */
public final class FeatureClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 7 each have their own case, and any other value,
     * negative or larger, falls into the default whistle-detector branch.
     */
    public final int actionId;
    /**
     * The fragment supplies mContext, the navigation controller, the lifecycle scope and
     * resultLauncher; its mContext must be set before any click reaches a branch that reads it.
     */
    public final PhoneFinderFragment fragment;
    
    public FeatureClickListener(PhoneFinderFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Every branch works through this local, and every read of self.mContext below is followed
        // by its own null guard rather than reusing an earlier checked value.
        PhoneFinderFragment self = fragment;

        // Cases 0, 1 and 2 share one shape, and so do cases 6 and 7; a change to the permission
        // flow in one of them has to be repeated in its partners to keep the buttons alike.
        switch (actionId) {
            case 0: {
                // Anti-theft feature
                AppState.selectedFeature = "AntiTheft";
                Context ctx = self.mContext;
                // throwUninitializedPropertyAccessException throws, naming mContext, so the throw
                // null after it is never reached; the click then fails before any state other than
                // AppState.selectedFeature has changed.
                if (ctx == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }

                // The name is handed on together with the context, in addition to the in-memory
                // AppState field set just above, so both hold the same string before any
                // permission check runs.
                CommonsKt.setSafetyFeature(ctx, "AntiTheft");

                // POST_NOTIFICATIONS became a runtime permission at API level 33; below that it
                // needs no request, so the else branch navigates without checking.
                if (Build.VERSION.SDK_INT >= 33) {
                    Context ctx2 = self.mContext;
                    if (ctx2 == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }

                    // 0 is PackageManager.PERMISSION_GRANTED; with notifications allowed the flow
                    // goes straight to the controller screen.
                    if (PermissionChecker.checkSelfPermission(ctx2, POST_NOTIFICATIONS) == 0) {
                        NavBackStackEntry current = NavHostFragment.findNavController(self).getCurrentBackStackEntry();
                        // Navigation happens only while the home destination is on top; after a
                        // first click has moved on, a second quick click finds another destination
                        // and does nothing, which keeps the action from being fired where it is
                        // not defined.
                        if (current != null && current.getDestination().getId() == R.id.phoneLocatorHomeFragment) {
                            Bundle args = new Bundle();
                            // The controller screen learns which feature to run from this "data"
                            // string, read back from AppState, which equals the literal set at the
                            // start of this case.
                            args.putString("data", AppState.selectedFeature);
                            NavHostFragment.findNavController(self).navigate(R.id.action_phoneFinaderfragment_to_autoControllerFragment, args, null);
                            // The counter is bumped only after navigate returns, so a click that
                            // fails the destination check leaves it unchanged.
                            AdHelper.interstitialShowCount++;
                            // The coroutine belongs to the fragment's lifecycleScope, so it is
                            // cancelled when that lifecycle is destroyed; each branch passes a
                            // different task object.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(self), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneFinderFragmentTaskA(self));
                        }
                    } else if (self.shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)) {
                        // A rationale is due when the user has denied the permission before; the
                        // app's own request helper runs and the click ends without navigating.
                        Context ctx3 = self.mContext;
                        if (ctx3 == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }
                        // No navigation follows, so the user has to click again once the
                        // permission is settled.
                        CommonsKt.requestNotificationPermission(ctx3);
                    } else {
                        // Reached when the permission is missing and no rationale is due, as on a
                        // first request or after a permanent denial; this branch still navigates,
                        // like the granted one, only with another task.
                        NavBackStackEntry current = NavHostFragment.findNavController(self).getCurrentBackStackEntry();
                        if (current != null && current.getDestination().getId() == R.id.phoneLocatorHomeFragment) {
                            Bundle args = new Bundle();
                            args.putString("data", AppState.selectedFeature);
                            NavHostFragment.findNavController(self).navigate(R.id.action_phoneFinaderfragment_to_autoControllerFragment, args, null);
                            AdHelper.interstitialShowCount++;
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(self), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneFinderFragmentTaskB(self));
                        }
                    }
                } else {
                    // Below API 33 the controller screen opens at once, with the same destination
                    // guard and "data" argument as above.
                    NavBackStackEntry current = NavHostFragment.findNavController(self).getCurrentBackStackEntry();
                    if (current != null && current.getDestination().getId() == R.id.phoneLocatorHomeFragment) {
                        Bundle args2 = new Bundle();
                        args2.putString("data", AppState.selectedFeature);
                        NavHostFragment.findNavController(self).navigate(R.id.action_phoneFinaderfragment_to_autoControllerFragment, args2, null);
                        AdHelper.interstitialShowCount++;
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(self), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AntiTheftPreTiramisuTask(self));
                    }
                }
                return;
            }
            // Same flow as case 0 step for step, with the feature name "DoNotTouchIt" and its own
            // task objects in each of the three navigating branches.
            case 1: {
                // Do-not-touch feature
                AppState.selectedFeature = "DoNotTouchIt";
                Context ctx2 = self.mContext;
                if (ctx2 == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }

                // As in case 0, the stored feature is set before the permission outcome is known,
                // so it changes even when the click ends in a permission request.
                CommonsKt.setSafetyFeature(ctx2, "DoNotTouchIt");

                if (Build.VERSION.SDK_INT >= 33) {
                    Context ctx3 = self.mContext;
                    if (ctx3 == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }

                    // Granted notifications lead directly to the controller screen.
                    if (PermissionChecker.checkSelfPermission(ctx3, POST_NOTIFICATIONS) == 0) {
                        NavBackStackEntry current = NavHostFragment.findNavController(self).getCurrentBackStackEntry();
                        if (current != null && current.getDestination().getId() == R.id.phoneLocatorHomeFragment) {
                            Bundle args = new Bundle();
                            args.putString("data", AppState.selectedFeature);
                            NavHostFragment.findNavController(self).navigate(R.id.action_phoneFinaderfragment_to_autoControllerFragment, args, null);
                            AdHelper.interstitialShowCount++;
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(self), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneFinderFragmentTaskC(self));
                        }
                    } else if (self.shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)) {
                        // Previously denied: only the request helper runs.
                        Context ctx4 = self.mContext;
                        if (ctx4 == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }
                        CommonsKt.requestNotificationPermission(ctx4);
                    } else {
                        // Missing without rationale still navigates, as in case 0.
                        NavBackStackEntry current = NavHostFragment.findNavController(self).getCurrentBackStackEntry();
                        if (current != null && current.getDestination().getId() == R.id.phoneLocatorHomeFragment) {
                            Bundle args2 = new Bundle();
                            args2.putString("data", AppState.selectedFeature);
                            NavHostFragment.findNavController(self).navigate(R.id.action_phoneFinaderfragment_to_autoControllerFragment, args2, null);
                            AdHelper.interstitialShowCount++;
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(self), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneFinderFragmentTaskD(self));
                        }
                    }
                } else {
                    // Pre-API 33 path, no notification check.
                    NavBackStackEntry current = NavHostFragment.findNavController(self).getCurrentBackStackEntry();
                    if (current != null && current.getDestination().getId() == R.id.phoneLocatorHomeFragment) {
                        Bundle args3 = new Bundle();
                        args3.putString("data", AppState.selectedFeature);
                        NavHostFragment.findNavController(self).navigate(R.id.action_phoneFinaderfragment_to_autoControllerFragment, args3, null);
                        AdHelper.interstitialShowCount++;
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(self), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneFinderSetupTaskA(self));
                    }
                }
                return;
            }
            // Third copy of the case 0 flow, for "UnplugCharger".
            case 2: {
                // Unplug-charger feature
                AppState.selectedFeature = "UnplugCharger";
                Context ctx2 = self.mContext;
                if (ctx2 == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }

                CommonsKt.setSafetyFeature(ctx2, "UnplugCharger");

                if (Build.VERSION.SDK_INT >= 33) {
                    Context ctx3 = self.mContext;
                    if (ctx3 == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }

                    // Granted notifications: navigate and launch the task.
                    if (PermissionChecker.checkSelfPermission(ctx3, POST_NOTIFICATIONS) == 0) {
                        NavBackStackEntry current = NavHostFragment.findNavController(self).getCurrentBackStackEntry();
                        if (current != null && current.getDestination().getId() == R.id.phoneLocatorHomeFragment) {
                            Bundle args = new Bundle();
                            args.putString("data", AppState.selectedFeature);
                            NavHostFragment.findNavController(self).navigate(R.id.action_phoneFinaderfragment_to_autoControllerFragment, args, null);
                            AdHelper.interstitialShowCount++;
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(self), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneFinderSetupTaskB(self));
                        }
                    } else if (self.shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)) {
                        // Rationale due: request and stop.
                        Context ctx4 = self.mContext;
                        if (ctx4 == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }
                        CommonsKt.requestNotificationPermission(ctx4);
                    } else {
                        // No rationale: navigate anyway with a different task.
                        NavBackStackEntry current = NavHostFragment.findNavController(self).getCurrentBackStackEntry();
                        if (current != null && current.getDestination().getId() == R.id.phoneLocatorHomeFragment) {
                            Bundle args2 = new Bundle();
                            args2.putString("data", AppState.selectedFeature);
                            NavHostFragment.findNavController(self).navigate(R.id.action_phoneFinaderfragment_to_autoControllerFragment, args2, null);
                            AdHelper.interstitialShowCount++;
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(self), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneFinderSetupTaskC(self));
                        }
                    }
                } else {
                    // Below API 33: navigate directly.
                    NavBackStackEntry current = NavHostFragment.findNavController(self).getCurrentBackStackEntry();
                    if (current != null && current.getDestination().getId() == R.id.phoneLocatorHomeFragment) {
                        Bundle args3 = new Bundle();
                        args3.putString("data", AppState.selectedFeature);
                        NavHostFragment.findNavController(self).navigate(R.id.action_phoneFinaderfragment_to_autoControllerFragment, args3, null);
                        AdHelper.interstitialShowCount++;
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(self), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneFinderStartCoroutine(self));
                    }
                }
                return;
            }
            case 3: {
                // Goes back using ActionOnlyNavDirections built from a raw numeric action id
                // rather than an R.id constant; no arguments are passed and no permission or
                // counter is touched.
                CommonsKt.goBack(NavHostFragment.findNavController(self), new ActionOnlyNavDirections(2131296435));
                return;
            }
            case 4: {
                // Case 4 reads the location count but, unlike cases 6 and 7, never increments it,
                // so clicking here alone does not move the user towards the without-permission
                // path.
                Context ctx = self.mContext;
                if (ctx == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }

                // Both fine and coarse location must be granted; if either is missing, control
                // falls out of both ifs to the count check below.
                if (PermissionChecker.checkSelfPermission(ctx, ACCESS_FINE_LOCATION) == 0) {
                    Context ctx2 = self.mContext;
                    if (ctx2 == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }

                    if (PermissionChecker.checkSelfPermission(ctx2, ACCESS_COARSE_LOCATION) == 0) {
                        // The event name tells analytics the screen was entered with permission;
                        // the fallback path logs the same name with a _withOut_permission suffix.
                        LocaleHelper.logEvent(FirebaseAnalytics.getInstance(self.requireContext()), "Slider_Enter_Leave");

                        AdHelper.interstitialShowCount++;
                        // The counter and coroutine come before the navigation check, so they run
                        // even if the action turns out to be unavailable and no screen opens.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(self), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneFinderAdRefresh(self));

                        NavController nav = NavHostFragment.findNavController(self);
                        // bundleOf over an empty Pair array yields an empty Bundle; the target
                        // screen receives no arguments.
                        Bundle args = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        NavBackStackEntry current = nav.getCurrentBackStackEntry();
                        // getAction returns null when the current destination defines no such
                        // action, which skips navigation instead of letting navigate fail.
                        if (current != null && current.getDestination().getAction(R.id.action_phoneFinderfragment_to_autoTrackerFragment_permitted) != null) {
                            nav.navigate(R.id.action_phoneFinderfragment_to_autoTrackerFragment_permitted, args, null);
                        }
                        // Returning here keeps the granted path from also running the count check
                        // below.
                        return;
                    }
                }

                Context ctx3 = self.mContext;
                if (ctx3 == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }

                // The stored location count decides between asking again and letting the user
                // through; with a count of 2 the permissions are requested again, while at 3 the
                // user reaches the tracker screen without them.
                if (CommonsKt.getLocationCount(ctx3) <= 2) {
                    Context ctx4 = self.mContext;
                    if (ctx4 == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }
                    // Only the request is made here; no event, counter or navigation follows on
                    // this path.
                    CommonsKt.requestLocationPermissions(ctx4);
                } else {
                    // Same forward steps as the granted path, logged as entered without
                    // permission.
                    LocaleHelper.logEvent(FirebaseAnalytics.getInstance(self.requireContext()), "Slider_Enter_Leave_withOut_permission");

                    AdHelper.interstitialShowCount++;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(self), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneFinderAdLoader2(self));

                    NavController nav = NavHostFragment.findNavController(self);
                    Bundle args = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    NavBackStackEntry current = nav.getCurrentBackStackEntry();
                    if (current != null && current.getDestination().getAction(R.id.action_phoneFinderfragment_to_autoTrackerFragment_permitted) != null) {
                        nav.navigate(R.id.action_phoneFinderfragment_to_autoTrackerFragment_permitted, args, null);
                    }
                }
                return;
            }
            case 5: {
                Context ctx = self.mContext;
                if (ctx == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }
                // The contacts count goes up before the permission check, so every click counts,
                // granted or not; a user who keeps denying reaches the without-permission path on
                // the click that lifts the count above 2.
                CommonsKt.incrementContactsCount(ctx);

                Context ctx2 = self.mContext;
                if (ctx2 == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }

                // Contacts access lets the number-input screen open with the event
                // Slider_InputNumber.
                if (PermissionChecker.checkSelfPermission(ctx2, READ_CONTACTS) == 0) {
                    LocaleHelper.logEvent(FirebaseAnalytics.getInstance(self.requireContext()), "Slider_InputNumber");

                    // Counter and coroutine run before the action check below.
                    AdHelper.interstitialShowCount++;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(self), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneFinderAdPreload(self));

                    NavController nav = NavHostFragment.findNavController(self);
                    // Empty Bundle: the input screen receives no arguments.
                    Bundle args = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    // Navigate only when the current destination offers this action
                    NavBackStackEntry current = nav.getCurrentBackStackEntry();
                    if (current != null && current.getDestination().getAction(R.id.action_homeFragment_to_inputNumberFragment) != null) {
                        nav.navigate(R.id.action_homeFragment_to_inputNumberFragment, args, null);
                    }
                } else {
                    Context ctx3 = self.mContext;
                    if (ctx3 == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }

                    // While the count is 2 or less the permission is requested directly from the
                    // activity; the outcome goes to the activity's permission callback, not to
                    // this listener.
                    if (CommonsKt.getContactsCount(ctx3) <= 2) {
                        ActivityCompat.requestPermissions(self.requireActivity(), new String[]{READ_CONTACTS}, 100);
                    } else {
                        // Past the limit the screen opens anyway, logged with the
                        // _withOut_permission suffix.
                        LocaleHelper.logEvent(FirebaseAnalytics.getInstance(self.requireContext()), "Slider_InputNumber_withOut_permission");

                        AdHelper.interstitialShowCount++;
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(self), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneFinderAdShow(self));

                        NavController nav = NavHostFragment.findNavController(self);
                        Bundle args = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        NavBackStackEntry current = nav.getCurrentBackStackEntry();
                        if (current != null && current.getDestination().getAction(R.id.action_homeFragment_to_inputNumberFragment) != null) {
                            // Guarded like the granted path so a destination without this action
                            // is left alone.
                            nav.navigate(R.id.action_homeFragment_to_inputNumberFragment, args, null);
                        }
                    }
                }
                return;
            }
            case 6: {
                Context ctx = self.mContext;
                if (ctx == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }
                // Shares the location counter with cases 4 and 7, incrementing it before any
                // check, so clicks on this button and on case 7 add up together.
                CommonsKt.incrementLocationCount(ctx);

                Context ctx2 = self.mContext;
                if (ctx2 == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }

                // Fine and coarse location must be granted, and so must notifications.
                if (PermissionChecker.checkSelfPermission(ctx2, ACCESS_FINE_LOCATION) == 0) {
                    Context ctx3 = self.mContext;
                    if (ctx3 == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }

                    if (PermissionChecker.checkSelfPermission(ctx3, ACCESS_COARSE_LOCATION) == 0) {
                        Context ctx4 = self.mContext;
                        if (ctx4 == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }

                        // POST_NOTIFICATIONS is checked here with no API level test; a missing
                        // grant of any of the three sends the click to the count check below.
                        if (PermissionChecker.checkSelfPermission(ctx4, POST_NOTIFICATIONS) == 0) {
                            // All three granted: the tracker-permitted screen opens with the event
                            // Slider_3.
                            LocaleHelper.logEvent(FirebaseAnalytics.getInstance(self.requireContext()), "Slider_3");

                            AdHelper.interstitialShowCount++;
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(self), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneFinderAdLoader3(self));

                            NavController nav = NavHostFragment.findNavController(self);
                            Bundle args = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                            NavBackStackEntry current = nav.getCurrentBackStackEntry();
                            if (current != null && current.getDestination().getAction(R.id.action_homeFragment_to_trackerPermittedFragment) != null) {
                                nav.navigate(R.id.action_homeFragment_to_trackerPermittedFragment, args, null);
                            }
                            // Skips the count check once the screen has been opened.
                            return;
                        }
                    }
                }

                Context ctx5 = self.mContext;
                if (ctx5 == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }

                // The fallback requests only location permissions, even when notifications are the
                // one missing; at a count of 3 or more the screen opens regardless.
                if (CommonsKt.getLocationCount(ctx5) <= 2) {
                    Context ctx6 = self.mContext;
                    if (ctx6 == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }
                    CommonsKt.requestLocationPermissions(ctx6);
                } else {
                    // Forward path without permission, same steps as the granted one under a
                    // suffixed event name.
                    LocaleHelper.logEvent(FirebaseAnalytics.getInstance(self.requireContext()), "Slider_3_withOut_permission");

                    AdHelper.interstitialShowCount++;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(self), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneFinderAdRefill(self));

                    NavController nav = NavHostFragment.findNavController(self);
                    Bundle args = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    NavBackStackEntry current = nav.getCurrentBackStackEntry();
                    if (current != null && current.getDestination().getAction(R.id.action_homeFragment_to_trackerPermittedFragment) != null) {
                        nav.navigate(R.id.action_homeFragment_to_trackerPermittedFragment, args, null);
                    }
                }
                return;
            }
            case 7: {
                Context ctx = self.mContext;
                if (ctx == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }
                // Increments the same location counter as case 6, before checking.
                CommonsKt.incrementLocationCount(ctx);

                Context ctx7 = self.mContext;
                if (ctx7 == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }

                // Needs only fine and coarse location; notifications are not checked in this case.
                if (PermissionChecker.checkSelfPermission(ctx7, ACCESS_FINE_LOCATION) == 0) {
                    Context ctx8 = self.mContext;
                    if (ctx8 == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }

                    if (PermissionChecker.checkSelfPermission(ctx8, ACCESS_COARSE_LOCATION) == 0) {
                        // Both granted: the locator-permitted screen opens with the event
                        // Slider_4.
                        LocaleHelper.logEvent(FirebaseAnalytics.getInstance(self.requireContext()), "Slider_4");

                        AdHelper.interstitialShowCount++;
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(self), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneFinderStartupAds(self));

                        NavController nav = NavHostFragment.findNavController(self);
                        Bundle args = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        NavBackStackEntry current = nav.getCurrentBackStackEntry();
                        if (current != null && current.getDestination().getAction(R.id.action_homeFragment_to_locatorPermittedFragment) != null) {
                            nav.navigate(R.id.action_homeFragment_to_locatorPermittedFragment, args, null);
                        }
                        // Ends the click so the count check below does not run.
                        return;
                    }
                }

                Context ctx9 = self.mContext;
                if (ctx9 == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }

                // At a count of 2 or less location is requested again; above it the screen opens
                // without permission.
                if (CommonsKt.getLocationCount(ctx9) <= 2) {
                    Context ctx10 = self.mContext;
                    if (ctx10 == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }
                    CommonsKt.requestLocationPermissions(ctx10);
                } else {
                    // Without-permission path with a suffixed event name.
                    LocaleHelper.logEvent(FirebaseAnalytics.getInstance(self.requireContext()), "Slider_4_withOut_permission");

                    AdHelper.interstitialShowCount++;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(self), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneFinderAdLoader4(self));

                    NavController nav = NavHostFragment.findNavController(self);
                    Bundle args = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    NavBackStackEntry current = nav.getCurrentBackStackEntry();
                    if (current != null && current.getDestination().getAction(R.id.action_homeFragment_to_locatorPermittedFragment) != null) {
                        nav.navigate(R.id.action_homeFragment_to_locatorPermittedFragment, args, null);
                    }
                }
                return;
            }
            // Any actionId not matched above lands here, so an unexpected id behaves as the
            // whistle-detector button.
            default: {
                // Whistle detector feature
                AppState.selectedFeature = "WhistleDetector";
                Context ctx = self.mContext;
                // The launcher is read before the mContext guard; it is used only when no
                // rationale is due.
                ActivityResultLauncher<String> resultLauncher = self.resultLauncher;
                if (ctx == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }

                // Stored before the audio permission is known, as in the other safety features.
                CommonsKt.setSafetyFeature(ctx, "WhistleDetector");

                // Both API branches check RECORD_AUDIO alike and differ only in the task launched
                // on success; the notification permission plays no part here.
                if (Build.VERSION.SDK_INT >= 33) {
                    Context ctx2 = self.mContext;
                    if (ctx2 == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }

                    // 0 means granted; only then does the controller screen open.
                    if (PermissionChecker.checkSelfPermission(ctx2, RECORD_AUDIO) == 0) {
                        NavBackStackEntry current = NavHostFragment.findNavController(self).getCurrentBackStackEntry();
                        // Same home-destination guard as the other safety features.
                        if (current != null && current.getDestination().getId() == R.id.phoneLocatorHomeFragment) {
                            Bundle args = new Bundle();
                            args.putString("data", AppState.selectedFeature);
                            NavHostFragment.findNavController(self).navigate(R.id.action_phoneFinaderfragment_to_autoControllerFragment, args, null);
                            AdHelper.interstitialShowCount++;
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(self), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WhistleDetectorTask(self));
                        }
                    } else if (self.shouldShowRequestPermissionRationale(RECORD_AUDIO)) {
                        // Previously denied: the app's audio request helper runs and the click
                        // ends.
                        Context ctx3 = self.mContext;
                        if (ctx3 == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }
                        CommonsKt.requestAudioPermission(ctx3);
                    } else {
                        // With no rationale due, the fragment's own launcher asks for
                        // RECORD_AUDIO; unlike the notification cases, this branch does not
                        // navigate.
                        resultLauncher.launch(RECORD_AUDIO);
                    }
                    // Keeps the pre-API 33 copy below from running a second time.
                    return;
                }

                // Below API 33 the same audio checks run, with PhoneFinderBannerLoader as the task
                // on success.
                Context ctx4 = self.mContext;
                if (ctx4 == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }

                if (PermissionChecker.checkSelfPermission(ctx4, RECORD_AUDIO) == 0) {
                    NavBackStackEntry current = NavHostFragment.findNavController(self).getCurrentBackStackEntry();
                    if (current != null && current.getDestination().getId() == R.id.phoneLocatorHomeFragment) {
                        Bundle args2 = new Bundle();
                        args2.putString("data", AppState.selectedFeature);
                        NavHostFragment.findNavController(self).navigate(R.id.action_phoneFinaderfragment_to_autoControllerFragment, args2, null);
                        AdHelper.interstitialShowCount++;
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(self), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneFinderBannerLoader(self));
                    }
                } else if (self.shouldShowRequestPermissionRationale(RECORD_AUDIO)) {
                    Context ctx5 = self.mContext;
                    if (ctx5 == null) { Intrinsics.throwUninitializedPropertyAccessException("mContext"); throw null; }
                    // Rationale path: request through the helper, no navigation.
                    CommonsKt.requestAudioPermission(ctx5);
                } else {
                    // No rationale: request through the fragment's launcher.
                    resultLauncher.launch(RECORD_AUDIO);
                }
            }
        }
    }
}
