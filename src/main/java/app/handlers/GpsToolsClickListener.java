/*
 * Handles taps on the GPS tools screen, with the constructor's mode choosing one of eleven
 * branches: modes 0 to 9, plus a default for any other value. Most branches add one to the static
 * AdHelper.interstitialShowCount, launch a coroutine in the fragment's lifecycle scope and
 * navigate through the fragment's NavController. That navigation usually happens only after
 * checking that the current destination defines the action. Modes 6 to 9 and the default first
 * bump a stored permission counter and check runtime permissions. When a permission is missing,
 * they ask for it again, or once the counter is past 2 they log an analytics event and go on
 * without it.
 */
package app.handlers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsToolsFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import java.util.Arrays;

import localization.LocaleHelper;
import ads.AdHelper;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Its behaviour is fixed at construction by the two final fields, and it keeps no other state
 * between clicks.
 */
public final class GpsToolsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values outside 0 to 9 fall to the default branch, which
     * follows the steps of mode 6.
     */
    public final int mode;
    /**
     * Supplies the NavController, the lifecycle scope that owns the launched coroutines, and the
     * mContext used for permission checks and counters.
     */
    public final GpsToolsFragment fragment;
    public GpsToolsClickListener(GpsToolsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Runs the branch picked by mode. No branch reads the clicked view.
     */
    @Override
    public final void onClick(View view) {
        NavController navController;
        GpsToolsFragment fragment =this.fragment;
        switch (mode){
            case 0:
                // Mode 0 only navigates, through CommonsKt.navigateSafely. It neither counts an ad
                // nor launches a coroutine.
                navController = NavHostFragment.findNavController(fragment);
                CommonsKt.navigateSafely(navController, new ActionOnlyNavDirections(2131296407));
                break;
            case 1:
                // The counter is a static field shared by every user of AdHelper. Each tap on this
                // branch adds exactly one, before the coroutine starts.
                AdHelper.interstitialShowCount = AdHelper.interstitialShowCount + 1;
                // launch returns without waiting for the coroutine to finish, so the navigation
                // below proceeds at once. Being tied to the fragment's lifecycle scope, the
                // coroutine is cancelled when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GpsToolsAdCoroutineKt.gpsToolsAdCoroutine(fragment, continuation));
                navController = NavHostFragment.findNavController(fragment);
                // bundleOf with an empty pair array yields an empty Bundle, so the destination
                // receives no arguments.
                Bundle args8 = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                NavController safeNavigate8 = navController;
                // Throws a NullPointerException that names the receiver if the controller is null.
                // findNavController itself throws rather than returning null when no controller is
                // found.
                Intrinsics.checkNotNullParameter(safeNavigate8, "<this>");
                // navigate only when the current destination offers this action
                NavBackStackEntry navBackStackEntry8 = safeNavigate8.getCurrentBackStackEntry();
                // getAction returns null when the current destination has no action with this id,
                // for example after an earlier tap has already navigated away. In that case a
                // repeated tap is ignored instead of making navigate throw an
                // IllegalArgumentException.
                if (navBackStackEntry8!=null && navBackStackEntry8.getDestination().getAction(2131296408)!=null) {
                    safeNavigate8.navigate(2131296408, args8, null);
                }
                break;
            case 2:
                AdHelper.interstitialShowCount = AdHelper.interstitialShowCount + 1;
                // Mode 2 has the same shape as mode 1: count, launch, then guarded navigation. It
                // uses another action id and another coroutine.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GpsToolsPermissionCoroutineKt.gpsToolsPermissionCoroutine(fragment, continuation));
                navController = NavHostFragment.findNavController(fragment);
                Bundle args9 = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                NavController safeNavigate9 = navController;
                Intrinsics.checkNotNullParameter(safeNavigate9, "<this>");
                NavBackStackEntry navBackStackEntry9 = safeNavigate9.getCurrentBackStackEntry();
                if (navBackStackEntry9!=null && navBackStackEntry9.getDestination().getAction(2131296405)!=null) {
                    safeNavigate9.navigate(2131296405, args9, null);
                }
                break;

            case 3:
                // Modes 3 and 4 navigate first and only then count and launch. The counter and the
                // coroutine therefore run even when the guard skipped navigation.
                navController = NavHostFragment.findNavController(fragment);
                Bundle args10 = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                NavController safeNavigate10 = navController;
                Intrinsics.checkNotNullParameter(safeNavigate10, "<this>");
                NavBackStackEntry navBackStackEntry10 = safeNavigate10.getCurrentBackStackEntry();
                if (navBackStackEntry10!=null && navBackStackEntry10.getDestination().getAction(2131296404)!=null) {
                    safeNavigate10.navigate(2131296404, args10, null);
                }
                AdHelper.interstitialShowCount = AdHelper.interstitialShowCount + 1;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GpsToolsPromptCoroutineKt.gpsToolsPromptCoroutine(fragment, continuation));
                break;
            case 4:
                NavController safeNavigate11 = NavHostFragment.findNavController(fragment);
                Bundle args11 = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                Intrinsics.checkNotNullParameter(safeNavigate11, "<this>");
                NavBackStackEntry navBackStackEntry11 = safeNavigate11.getCurrentBackStackEntry();
                if (navBackStackEntry11!=null && navBackStackEntry11.getDestination().getAction(2131296403)!=null) {
                    safeNavigate11.navigate(2131296403, args11, null);
                }
                AdHelper.interstitialShowCount = AdHelper.interstitialShowCount + 1;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GpsToolsBannerCoroutineKt.gpsToolsBannerCoroutine(fragment, continuation));
                break;
            case 5:
                 // Unlike modes 3 and 4, mode 5 counts and launches only when navigation actually
                 // happens. Otherwise it shows a toast and pops the back stack, leaving the
                 // counter unchanged.
                 NavController safeNavigate12 = NavHostFragment.findNavController(fragment);
                NavBackStackEntry navBackStackEntry12 = safeNavigate12.getCurrentBackStackEntry();
                BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                if (navBackStackEntry12!=null && navBackStackEntry12.getDestination().getAction(2131296409)!=null) {
                    // Passes null as the arguments, so the destination gets no Bundle at all.
                    safeNavigate12.navigate(2131296409, null, null);
                    AdHelper.interstitialShowCount = AdHelper.interstitialShowCount + 1;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> GpsToolsNativeAdLoader.INSTANCE.loadGpsToolsNativeAd(fragment, continuation));
                } else {
                    Context context12 = fragment.mContext;
                    if (context12 == null) {
                        // This is the Kotlin lateinit access check.
                        // throwUninitializedPropertyAccessException always throws, and the throw
                        // null after it only satisfies Java's flow analysis; the same pair guards
                        // every read of mContext below.
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    Toast.makeText(context12, "Navigation action not available.",
                            Toast.LENGTH_SHORT).show();
                    // Looks the controller up again before popping. popBackStack returns false and
                    // changes nothing when there is no entry to pop.
                    safeNavigate12 = NavHostFragment.findNavController(fragment);
                    safeNavigate12.popBackStack();
                }
                break;
            case 6:
                // Mode 6 bumps the location permission counter on every tap, before any check. As
                // a result, the count read further down already includes this tap.
                Context context13 = fragment.mContext;
                if (context13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                CommonsKt.incrementLocationPermissionCount(context13);
                Context context2_6 = fragment.mContext;
                if (context2_6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // checkSelfPermission returns 0, which is PackageManager.PERMISSION_GRANTED, when
                // the permission is held. Both fine and coarse location must be granted to take
                // the direct path.
                if (ContextCompat.checkSelfPermission(context2_6, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    Context context3_6 = fragment.mContext;
                    if (context3_6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    if (ContextCompat.checkSelfPermission(context3_6, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        boolean analyticsEnabled = AppClass.analyticsEnabled;
                        // Event names record the path taken: the plain name when the permissions
                        // are granted, and the _withOut_permission name when the tap proceeds
                        // without them.
                        LocaleHelper.logEvent(AnalyticsKt.getAnalytics(Firebase.INSTANCE), "Slider_Enter_Leave");
                        AdHelper.interstitialShowCount = AdHelper.interstitialShowCount + 1;
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GpsToolsAdLoader.INSTANCE.loadGpsToolsAd(fragment, continuation));
                        navController = NavHostFragment.findNavController(fragment);
                        Bundle args13 = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        NavController safeNavigate13 = navController;
                        // This navigation and the one in the fallback branch target the same
                        // action id.
                        safeNavigate13.navigate(2131296402, args13, null);
                        // Leaves onClick so that the fallback below, which is reached when either
                        // location check fails, does not also run.
                        return;
                    }
                }
                // Worked example: if the increment above adds one and the stored count was 1
                // before this tap, the check reads 2 and the permission is requested. From a
                // reading of 3 upward, the tap proceeds without the permission.
                Context context4_6 = fragment.mContext;
                if (context4_6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // ask for the permission again for the first few attempts, afterwards continue without it
                if (CommonsKt.getLocationPermissionCount(context4_6) <= 2) {
                    Context context5_6 = fragment.mContext;
                    if (context5_6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    // On this path the click neither counts an ad nor navigates from here.
                    CommonsKt.requestLocationPermission(context5_6);
                } else {
                    boolean analyticsEnabled = AppClass.analyticsEnabled;
                    LocaleHelper.logEvent(AnalyticsKt.getAnalytics(Firebase.INSTANCE), "Slider_Enter_Leave_withOut_permission");
                    AdHelper.interstitialShowCount = AdHelper.interstitialShowCount + 1;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> GpsToolsBannerLoader.INSTANCE.loadGpsToolsBanner(fragment, continuation));
                    // The fallback counts the ad and launches its coroutine before navigating, so
                    // both happen even if the guard below finds no such action.
                    navController = NavHostFragment.findNavController(fragment);
                    Bundle args14 = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    NavController safeNavigate14 = navController;
                    NavBackStackEntry navBackStackEntry14 = safeNavigate14.getCurrentBackStackEntry();
                    if (navBackStackEntry14!=null && navBackStackEntry14.getDestination().getAction(2131296402)!=null) {
                        safeNavigate14.navigate(2131296402, args14, null);
                    }
                }
                break;
            case 7:
                Context isPermissionGranted7 = fragment.mContext;
                if (isPermissionGranted7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // Mode 7 follows the same pattern with the contacts permission and its own
                // contacts counter. It requests READ_CONTACTS directly through the activity.
                CommonsKt.incrementContactsPermissionCount(isPermissionGranted7);
                Context context2_7 = fragment.mContext;
                if (context2_7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // Only READ_CONTACTS is checked here, so location permissions play no part in mode
                // 7.
                if (ContextCompat.checkSelfPermission(context2_7, "android.permission.READ_CONTACTS") == 0) {
                    boolean analyticsEnabled = AppClass.analyticsEnabled;
                    LocaleHelper.logEvent(AnalyticsKt.getAnalytics(Firebase.INSTANCE), "Slider_InputNumber");
                    AdHelper.interstitialShowCount = AdHelper.interstitialShowCount + 1;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GpsToolsInterstitialLoader.INSTANCE.loadGpsToolsInterstitial(fragment, continuation));
                    navController = NavHostFragment.findNavController(fragment);
                    Bundle args15 = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    NavController safeNavigate15 = navController;
                    Intrinsics.checkNotNullParameter(safeNavigate15, "<this>");
                    NavBackStackEntry navBackStackEntry15 = safeNavigate15.getCurrentBackStackEntry();
                    if (navBackStackEntry15!=null && navBackStackEntry15.getDestination().getAction(2131296406)!=null) {
                        safeNavigate15.navigate(2131296406, args15, null);
                    }
                } else {
                    Context context3_7 = fragment.mContext;
                    if (context3_7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    if (CommonsKt.getContactsPermissionCount(context3_7) <= 2) {
                        // The result for request code 100 is delivered to the activity's
                        // onRequestPermissionsResult, not to this listener.
                        ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{
                                "android.permission.READ_CONTACTS"}, 100);

                    } else {

                        boolean analyticsEnabled = AppClass.analyticsEnabled;
                        LocaleHelper.logEvent(AnalyticsKt.getAnalytics(Firebase.INSTANCE), "Slider_InputNumber_withOut_permission");
                        AdHelper.interstitialShowCount = AdHelper.interstitialShowCount + 1;

                        BuildersKt.launch(
                                LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GpsToolsAdLoadTask.INSTANCE.loadGpsToolsAdTask(fragment, continuation));
                        navController = NavHostFragment.findNavController(fragment);
                        Bundle args16 = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        NavController safeNavigate16 = navController;
                        Intrinsics.checkNotNullParameter(safeNavigate16, "<this>");
                        NavBackStackEntry navBackStackEntry16 = safeNavigate16.getCurrentBackStackEntry();
                        if (navBackStackEntry16!=null && navBackStackEntry16.getDestination().getAction(2131296406)!=null) {
                            safeNavigate16.navigate(2131296406, args16, null);
                        }
                    }
                    // Ends the click here for both sub-branches, so the break below is reached
                    // only from the granted path.
                    return;
                }
                break;
            case 8:
                // For the direct path, mode 8 needs fine location, coarse location and
                // POST_NOTIFICATIONS all granted. If any one is missing, control reaches the
                // location-count logic below.
                Context context4_8 = fragment.mContext;
                if (context4_8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                CommonsKt.incrementLocationPermissionCount(context4_8);
                Context context2_8 = fragment.mContext;
                if (context2_8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                if (ContextCompat.checkSelfPermission(context2_8, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    Context context3_8 = fragment.mContext;
                    if (context3_8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    if (ContextCompat.checkSelfPermission(context3_8, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        Context context4_9 = fragment.mContext;
                        if (context4_9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        if (ContextCompat.checkSelfPermission(context4_9, "android.permission.POST_NOTIFICATIONS") == 0) {
                            boolean analyticsEnabled = AppClass.analyticsEnabled;
                            LocaleHelper.logEvent(AnalyticsKt.getAnalytics(Firebase.INSTANCE), "Slider_3");
                            AdHelper.interstitialShowCount = AdHelper.interstitialShowCount + 1;
                            // Each granted or fallback path in modes 6 to 9 and the default
                            // launches its own coroutine, while sharing the counter step before
                            // it.
                            BuildersKt.launch(
                                    LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GpsToolsAdOnResumeCoroutineKt.gpsToolsAdOnResumeCoroutine(fragment, continuation));
                            navController = NavHostFragment.findNavController(fragment);
                            Bundle args17 = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                            NavController safeNavigate17 = navController;
                            NavBackStackEntry navBackStackEntry17 = safeNavigate17.getCurrentBackStackEntry();
                            // Both paths of mode 8 end at the same action id, whether the
                            // permissions were granted or skipped.
                            if (navBackStackEntry17!=null && navBackStackEntry17.getDestination().getAction(2131296404)!=null) {
                                safeNavigate17.navigate(2131296404, args17, null);
                            }
                            return;
                        }
                    }
                }
                Context context5_8 = fragment.mContext;
                if (context5_8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // The threshold of 2 matches modes 6, 9 and the default. All of them read the same
                // location counter, so taps on any of these buttons add to one shared count.
                if (CommonsKt.getLocationPermissionCount(context5_8) <= 2) {
                    Context context6_8 = fragment.mContext;
                    if (context6_8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    CommonsKt.requestLocationPermission(context6_8);
                } else {
                    boolean analyticsEnabled = AppClass.analyticsEnabled;
                    LocaleHelper.logEvent(AnalyticsKt.getAnalytics(Firebase.INSTANCE), "Slider_3_withOut_permission");
                    AdHelper.interstitialShowCount = AdHelper.interstitialShowCount + 1;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> GpsToolsAdOnStartCoroutineKt.gpsToolsAdOnStartCoroutine(fragment, continuation));
                    navController = NavHostFragment.findNavController(fragment);
                    Bundle args18 = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    NavController safeNavigate18 = navController;
                    NavBackStackEntry navBackStackEntry18 = safeNavigate18.getCurrentBackStackEntry();
                    if (navBackStackEntry18!=null && navBackStackEntry18.getDestination().getAction(2131296404)!=null) {
                        safeNavigate18.navigate(2131296404, args18, null);
                    }
                }
                break;
            case 9:
                // Mode 9 has the same steps as mode 6 but logs the Slider_4 events. It launches
                // different coroutines and, on both paths, uses a guarded navigation to its own
                // action id.
                Context context6_9 = fragment.mContext;
                if (context6_9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                CommonsKt.incrementLocationPermissionCount(context6_9);
                Context context2_9 = fragment.mContext;
                if (context2_9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                //Slider_4
                if (ContextCompat.checkSelfPermission(context2_9, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    Context context3_9 = fragment.mContext;
                    if (context3_9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    if (ContextCompat.checkSelfPermission(context3_9, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        boolean analyticsEnabled = AppClass.analyticsEnabled;
                        LocaleHelper.logEvent(AnalyticsKt.getAnalytics(Firebase.INSTANCE), "Slider_4");
                        AdHelper.interstitialShowCount = AdHelper.interstitialShowCount + 1;
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GpsToolsAdOnCreateCoroutineKt.gpsToolsAdOnCreateCoroutine(fragment, continuation));
                        navController = NavHostFragment.findNavController(fragment);
                        Bundle args20 = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        NavController safeNavigate20 = navController;
                        NavBackStackEntry navBackStackEntry20 = safeNavigate20.getCurrentBackStackEntry();
                        if (navBackStackEntry20!=null && navBackStackEntry20.getDestination().getAction(2131296409)!=null) {
                            safeNavigate20.navigate(2131296409, args20, null);
                        }
                        // Skips the location-count fallback once the tap has navigated with both
                        // permissions granted.
                        return;
                    }
                }
                Context context4_10 = fragment.mContext;
                if (context4_10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // The counter was incremented at the top of this branch, so a user who keeps
                // declining reaches the else branch after a few taps.
                if (CommonsKt.getLocationPermissionCount(context4_10) <= 2) {
                    Context context5_10 = fragment.mContext;
                    if (context5_10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    CommonsKt.requestLocationPermission(context5_10);
                } else {
                    boolean analyticsEnabled = AppClass.analyticsEnabled;
                    LocaleHelper.logEvent(AnalyticsKt.getAnalytics(Firebase.INSTANCE), "Slider_4_withOut_permission");
                    AdHelper.interstitialShowCount = AdHelper.interstitialShowCount + 1;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> GpsToolsAdOnPauseCoroutineKt.gpsToolsAdOnPauseCoroutine(fragment, continuation));
                    navController = NavHostFragment.findNavController(fragment);
                    Bundle args21 = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    NavController safeNavigate21 = navController;
                    NavBackStackEntry navBackStackEntry21 = safeNavigate21.getCurrentBackStackEntry();
                    if (navBackStackEntry21!=null && navBackStackEntry21.getDestination().getAction(2131296409)!=null) {
                        safeNavigate21.navigate(2131296409, args21, null);
                    }
                }
                break;
            default:
                // Reached for any mode outside 0 to 9. It follows mode 6's steps and event names,
                // but launches different coroutines and also guards the granted path's navigation.
                Context context6_7 = fragment.mContext;
                if (context6_7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                CommonsKt.incrementLocationPermissionCount(context6_7);
                Context context2_11 = fragment.mContext;
                if (context2_11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                //Slider_Enter_Leave
                if (ContextCompat.checkSelfPermission(context2_11, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    Context context3_7 = fragment.mContext;
                    if (context3_7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    if (ContextCompat.checkSelfPermission(context3_7, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        boolean analyticsEnabled = AppClass.analyticsEnabled;
                        LocaleHelper.logEvent(AnalyticsKt.getAnalytics(Firebase.INSTANCE), "Slider_Enter_Leave");
                        AdHelper.interstitialShowCount = AdHelper.interstitialShowCount + 1;
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GpsToolsAdOnStopCoroutineKt.gpsToolsAdOnStopCoroutine(fragment, continuation));
                        navController = NavHostFragment.findNavController(fragment);
                        Bundle args19 = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                        NavController safeNavigate19 = navController;
                        NavBackStackEntry navBackStackEntry19 = safeNavigate19.getCurrentBackStackEntry();
                        if (navBackStackEntry19!=null && navBackStackEntry19.getDestination().getAction(2131296402)!=null) {
                            safeNavigate19.navigate(2131296402, args19, null);
                        }
                        return;
                    }
                }
                Context context4_7 = fragment.mContext;
                if (context4_7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // Same threshold as the other location branches. A count of 3 or more sends the
                // tap down the else branch without asking again.
                if (CommonsKt.getLocationPermissionCount(context4_7) <= 2) {
                    Context context5_7 = fragment.mContext;
                    if (context5_7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    CommonsKt.requestLocationPermission(context5_7);
                } else {
                    boolean analyticsEnabled = AppClass.analyticsEnabled;
                    LocaleHelper.logEvent(AnalyticsKt.getAnalytics(Firebase.INSTANCE), "Slider_Enter_Leave_withOut_permission");
                    AdHelper.interstitialShowCount = AdHelper.interstitialShowCount + 1;

                    // As in the other fallbacks, the coroutine is launched before navigation is
                    // attempted, so it runs whether or not the action exists.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> GpsToolsAdOnRestartCoroutineKt.gpsToolsAdOnRestartCoroutine(fragment, continuation));
                    navController = NavHostFragment.findNavController(fragment);
                    Bundle args22 = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    NavController safeNavigate22 = navController;
                    NavBackStackEntry navBackStackEntry22 = safeNavigate22.getCurrentBackStackEntry();
                    if (navBackStackEntry22!=null && navBackStackEntry22.getDestination().getAction(2131296402)!=null) {
                        safeNavigate22.navigate(2131296402, args22, null);
                    }
                }
                break;
        }
    }
}
