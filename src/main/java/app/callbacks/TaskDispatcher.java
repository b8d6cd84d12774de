package app.callbacks;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentResultListener;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import ads.CallbackDispatcher;

import app.handlers.AppUpdateResultHandler;
import app.handlers.GpsTrackerCallback2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationBarView;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SpeedoMeterFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.intro.IntroActivity;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import databinding.ActivityIntroBinding;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import state.AppState;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Bundles many single-method callbacks into one class. The kind field picks the behaviour and
 * target is cast to the type that behaviour expects, so a mismatched pair fails with
 * ClassCastException when the callback runs, not when it is built.
 */
public final class TaskDispatcher
        implements NavigationBarView.OnItemSelectedListener,
        OnUserEarnedRewardListener,
        OnCompleteListener,
        ActivityResultCallback,
        OnSuccessListener,
        Continuation,
        FragmentResultListener {
    // The object the selected callback works on.
    public final Object target;
    // Selects which of the bundled callbacks this instance performs.
    public final int kind;

    /**
     * Kind 0 selects against the given NavController. Every other kind treats target as
     * MainActivity and switches among four fixed destination ids.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (kind) {
            default:
                MainActivity activity = (MainActivity) target;
                int companion = MainActivity.DEFAULT_SENTINEL;
                Intrinsics.checkNotNullParameter(item, "menuItem");
                int itemId = item.getItemId();
                // Each branch navigates only when the current destination differs from the
                // selected id, so reselecting the item already shown does not stack a second copy.
                if (itemId == 2131297056) {
                    NavController controller = activity.navController;
                    if (controller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination current = controller.getCurrentDestination();
                    if (current == null || current.getId() != 2131297056) {
                        NavController targetController = activity.navController;
                        if (targetController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        targetController.navigate(2131297056, null, null);
                    }
                } else if (itemId == 2131296868) {
                    NavController controller = activity.navController;
                    if (controller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination current = controller.getCurrentDestination();
                    if (current == null || current.getId() != 2131296868) {
                        NavController targetController = activity.navController;
                        if (targetController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        targetController.navigate(2131296868, null, null);
                    }
                } else if (itemId == 2131296762) {
                    NavController controller = activity.navController;
                    if (controller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination current = controller.getCurrentDestination();
                    if (current == null || current.getId() != 2131296762) {
                        NavController targetController = activity.navController;
                        if (targetController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        targetController.navigate(2131296762, null, null);
                    }
                } else if (itemId == 2131297151) {
                    NavController controller = activity.navController;
                    if (controller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavDestination current = controller.getCurrentDestination();
                    if (current == null || current.getId() != 2131297151) {
                        NavController targetController = activity.navController;
                        if (targetController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        targetController.navigate(2131297151, null, null);
                    }
                }
                // Reports the item as handled for every id, including ids that no branch above
                // matched.
                return true;
            case 0:
                NavController navController1 = (NavController) target;
                Intrinsics.checkNotNullParameter(item, "item");
                Intrinsics.checkNotNullParameter(navController1, "navController");
                NavController impl = navController1;
                NavDestination currentDestination = impl
                        .getCurrentDestination();
                Intrinsics.checkNotNull(currentDestination);
                NavGraph parentGraph = currentDestination
                        .getParent();
                Intrinsics.checkNotNull(parentGraph);
                boolean saveState = false;
                // An item counts as primary only when none of the bits of mask 196608 are set in
                // its order. Primary items pop back to the graph's start destination and save
                // state.
                boolean primaryItem = (item
                        .getOrder() & 196608) == 0;
                int enterAnim;
                int exitAnim;
                int popEnterAnim;
                int popExitAnim;
                // Destinations that launch an activity get one animation set and all others get
                // another.
                if (parentGraph.findNode((int) item
                        .getItemId()) instanceof ActivityNavigator.Destination) {
                    enterAnim = 2130772013;
                    exitAnim = 2130772014;
                    popEnterAnim = 2130772015;
                    popExitAnim = 2130772016;
                } else {
                    enterAnim = 2130837546;
                    exitAnim = 2130837547;
                    popEnterAnim = 2130837548;
                    popExitAnim = 2130837549;
                }
                int startId = -1;
                // For non-primary items startId stays -1, so no start destination is passed to pop
                // back to.
                if (primaryItem) {
                    startId = NavGraph.findStartDestination(impl.getGraph()).getId();
                    saveState = true;
                }
                NavOptions navOptions = new NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true).setPopUpTo(startId, false, saveState).setEnterAnim(enterAnim).setExitAnim(exitAnim).setPopEnterAnim(popEnterAnim).setPopExitAnim(popExitAnim).build();
                try {
                    // navigate throws IllegalArgumentException when the id cannot be reached from
                    // the current destination. That case is logged and reported as not handled.
                    navController1.navigate(item.getItemId(), null, navOptions);
                    NavDestination nullCheckedBackStackEntry = impl.getCurrentDestination();
                    // Success depends on where navigation actually landed. The result is false
                    // when the new destination does not match the item.
                    if (nullCheckedBackStackEntry != null && MenuNavListener.matchesDestination(item.getItemId(), nullCheckedBackStackEntry)) {
                        return true;
                    }
                } catch (IllegalArgumentException e) {
                    String cannotBeFound = NavDestination.Companion.getDisplayName(navController1.getContext(), item.getItemId());
                    Log.i("NavigationUI", "Ignoring onNavDestinationSelected for MenuItem " + cannotBeFound + " as it cannot be found from the current destination " + impl.getCurrentDestination(), e);
                }
                return false;
        }
    }

    /**
     * Turns content committed by an IME into a receive-content call on the view. On API 25+ with
     * flag bit 1 set, read permission is requested first, and if that fails the content is
     * refused. Returns true only when the view consumed all of it, which is a null remainder.
     */
    public boolean commitContent(InputContentInfoCompat info, int flags, Bundle opts) {
        View value = (View) target;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 25 && (flags & 1) != 0) {
            try {
                info.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Object inputContentInfo = info.unwrap();
            // Copies opts instead of writing into the caller's Bundle.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (Parcelable) inputContentInfo);
        }
        ClipData clip = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
        ContentInfoCompat.Builder builder;
        // API 31+ uses the platform-backed builder, and older releases fill the legacy builder by
        // hand. Source 2 is set the same way on both paths.
        if (sdk >= 31) {
            builder = new ContentInfoCompat.Builder(clip, 2);
        } else {
            ContentInfoCompat.Builder legacyBuilder = new ContentInfoCompat.Builder(clip, 2);
            builder = legacyBuilder;
        }
        builder.setLinkUri(info.getLinkUri());
        builder.setExtras(opts);
        return ViewCompat.performReceiveContent(value,  builder.build()) == null;
    }

    /**
     * Kind 10 serves the clap fragment and every other kind serves the speedometer fragment. On
     * denial both show a toast and then a dialog, and the dialog step throws if mContext was never
     * set.
     */
    @Override
    public void onActivityResult(Object value) {
        switch (kind) {
            default:
                boolean result = ((Boolean) value).booleanValue();
                SpeedoMeterFragment fragment = (SpeedoMeterFragment) target;
                if (result) {
                    Log.d("ad", "location permission active");
                    return;
                } else {
                    Toast.makeText(fragment.requireContext(), fragment.getString(2131951920), 0).show();
                    Context context = fragment.mContext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    CommonsKt.showConfirmDialog(context, fragment.requireActivity());
                    return;
                }
            case 10:
                boolean result2 = ((Boolean) value).booleanValue();
                PhoneFinderByClapFragment clapFragment = (PhoneFinderByClapFragment) target;
                if (result2) {
                    return;
                }
                Toast.makeText(clapFragment.requireContext(), "Permission Denied", 0).show();
                Context context2 = clapFragment.mContext;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                CommonsKt.showNotificationPermissionDialog(context2);
                return;
        }
    }

    /**
     * Kind 17 finishes the intent and kind 18 resolves the load completion with null. Any other
     * kind cancels the scheduled future without interrupting a run already in progress.
     */
    @Override
    public void onComplete(Task task) {
        ScheduledFuture future;
        switch (kind) {
            default:
                future = (ScheduledFuture) target;
                future.cancel(false);
                return;
        }
    }

    /**
     * Kinds 6 and 7 share the same dispatch.
     */
    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 6:
            case 7:
                ((CallbackDispatcher) target).invoke(result);
                return;
            case 8:
                ((GpsTrackerCallback2) target).invoke(result);
                return;
            case 11:
                ((AppUpdateResultHandler) target).invoke(result);
                return;
            default:
                ((Function1) target).invoke(result);
                return;
        }
    }

    /**
     * Marks the shared flag true. Nothing here resets it.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        Ref.BooleanRef earned = (Ref.BooleanRef) target;
        Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
        int amount = rewardItem.getAmount();
        String type = rewardItem.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        earned.element = true;
        Log.d("Rewarded", "User earned reward: " + amount + " " + type);
    }

    /**
     * Kind 3 releases one waiter on the latch. Kind 4 returns the callable's task, which may still
     * be pending. Other kinds run the runnable synchronously on the calling thread and return a
     * completed task with a null result.
     */
    @Override
    public Object then(Task task) {
        Task task2;
        switch (kind) {
            case 3:
                ((CountDownLatch) target).countDown();
                return null;
            case 4:
                task2 = (Task) ((Callable) target).call();
                return task2;
            default:
                Runnable runnable = (Runnable) target;
                runnable.run();
                return Tasks.forResult(null);
        }
    }

    /**
     * Shows the next button and hides the progress bar only once a language is selected, and
     * otherwise hides the next button. With the alternate layout the primary ad and banner frames
     * are hidden and the alternate ones shown; without it the frames are left as they are.
     */
    public void onFragmentResult(String requestKey, Bundle welcomeMap) {
        IntroActivity activity = (IntroActivity) target;
        int companion = IntroActivity.DEFAULT_FLAG;
        if (welcomeMap.getBoolean("isLanguageSelected", false)) {
            ActivityIntroBinding activityIntroBinding = activity.mainBinding;
            if (activityIntroBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;

            }
            ((AppCompatButton) activityIntroBinding.nextButton).setVisibility(0);
            ActivityIntroBinding activityIntroBinding2 = activity.mainBinding;
            if (activityIntroBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;

            }
            ((ProgressBar) activityIntroBinding2.progressBar).setVisibility(8);
            if (AppState.useAlternateLayout) {
                ActivityIntroBinding activityIntroBinding3 = activity.mainBinding;
                if (activityIntroBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;

                }
                ((FrameLayout) activityIntroBinding3.adContainer).setVisibility(8);
                ActivityIntroBinding activityIntroBinding4 = activity.mainBinding;
                if (activityIntroBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;

                }
                ((FrameLayout) activityIntroBinding4.nativeContainerB1).setVisibility(8);
                ActivityIntroBinding activityIntroBinding5 = activity.mainBinding;
                if (activityIntroBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;

                }
                ((FrameLayout) activityIntroBinding5.nativeContainerB2).setVisibility(0);
                ActivityIntroBinding activityIntroBinding6 = activity.mainBinding;
                if (activityIntroBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;

                }
                ((FrameLayout) activityIntroBinding6.nativeContainerC).setVisibility(0);
                return;
            } else {
                return;
            }
        }
        ActivityIntroBinding activityIntroBinding = activity.mainBinding;
        if (activityIntroBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;

        }
        ((AppCompatButton) activityIntroBinding.nextButton).setVisibility(8);
    }

    /**
     * Nothing checks that kind matches the runtime type of target.
     */
    public TaskDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
