/*
 * Loads and shows a Google Mobile Ads app open ad when the app comes back to the foreground, and
 * tracks the current activity through activity lifecycle callbacks. onMoveToForeground launches
 * AdLoadContinuation, which calls fetchAd. fetchAd stores the caller's callbacks, then either
 * shows a cached ad or requests one through AppOpenAd.load with AdLoadListener, whose result leads
 * to showAdIfAvailable or handleLoadFailure. The loaded ad and the loaded, showing and background
 * flags are static, so all instances share them. A loading overlay with a Lottie animation is
 * shown while the fetch runs and is hidden on failure or when there is no internet connection.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import kotlinx.coroutines.Job;

public final class AppOpenAdManager
implements Application.ActivityLifecycleCallbacks,
LifecycleObserver {
    /**
     * Set by AdLoadListener after a successful load and cleared by handleLoadFailure.
     */
    public static AppOpenAd loadedAd;
    /**
     * False while a fetch is in progress; both failure paths set it back to true, which marks the
     * attempt as finished.
     */
    public static boolean isLoaded;
    public static boolean isShowing;
    /**
     * Set on ON_STOP and cleared in onMoveToForeground, so each trip to the background triggers at
     * most one fetch.
     */
    public static boolean wasInBackground;
    public AppClass appClass;
    /**
     * The most recently started or resumed activity; the ad is shown on it and the overlay views
     * are looked up in it.
     */
    public Activity currentActivity;
    /**
     * Only one job is kept at a time; fetchAd cancels the previous job before it launches a new
     * one.
     */
    public Job loadJob;
    /**
     * Holds the callbacks from the latest fetchAd. The failure paths call failed once and then set
     * this to null, so a later failure reports nothing.
     */
    public AdCallbacks pendingCallbacks;
    /**
     * loadingView, parentView and lottieView stay null until onMoveToForeground looks them up.
     */
    public View loadingView = null;
    public View parentView = null;
    public LottieAnimationView lottieView = null;

    /**
     * Does nothing when no job is tracked; after the call, loadJob is always null.
     */
    public final void cancelLoadJob() {
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.loadJob = null;
    }

    public final void fetchAd(kotlin.jvm.functions.Function1 booleanSink, kotlin.jvm.functions.Function1 booleanSink2) {
        Log.d("appopentag", "fetchAd called with callbacks");
        // Any earlier pending callbacks are replaced without being notified.
        pendingCallbacks = new AdCallbacks(booleanSink, booleanSink2);
        isLoaded = false;
        // The old job is cancelled before the launch so it does not run alongside the new one.
        cancelLoadJob();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        this.loadJob = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AdFetchTask(this, null));
        // If an ad is already cached, it is shown directly instead of loading a second one.
        if (loadedAd != null) {
            Log.d("appopentag", "appOpenAd already exists");
            this.showAdIfAvailable();
            return;
        }
        AppClass appClass2 = this.appClass;
        // A load starts only when the app open ad is enabled, nothing has been purchased, ads are
        // enabled and the device is online. If any check fails, the method ends in
        // handleLoadFailure, so the caller still receives its failed callback.
        if (state.AppState.appOpenAdEnabled && !CommonsKt.isPurchased(appClass2) && loadedAd == null && state.AppState.adsEnabled && CommonsKt.isInternetAvailable(appClass2)) {
            String string = state.AppState.appOpenAdUnitId;
            AdLoadListener adLoadListener = new AdLoadListener(this);
            AdRequest adRequest = new AdRequest.Builder().build();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
            // The load runs asynchronously; its result arrives in AdLoadListener.
            AppOpenAd.load(appClass2, string, adRequest, adLoadListener);
            Log.d("appopentag", "App open ad requested");
            return;
        }
        Log.d("appopentag", "Conditions not met for loading app open ad");
        this.handleLoadFailure();
    }

    /**
     * Clears the cached ad, marks the attempt as finished, hides the overlay and stops the job,
     * then reports failure with TRUE. Clearing pendingCallbacks afterwards makes the callbacks
     * fire at most once.
     */
    public final void handleLoadFailure() {
        ads.AppOpenAdManager.loadedAd = null;
        isLoaded = true;
        ads.AppOpenAdManager.isShowing = false;
        this.hideLottie();
        this.cancelLoadJob();
        AdCallbacks adCallbacks = this.pendingCallbacks;
        if (adCallbacks != null) {
            adCallbacks.failed.invoke(Boolean.TRUE);
        }
        this.pendingCallbacks = null;
        this.cancelLoadJob();
    }

    public final void hideLottie() {
        // Nothing happens unless the overlay views were looked up and an activity is still
        // current.
        if (this.loadingView != null && this.lottieView != null && currentActivity != null) {
            Log.d("appopentag", "Hiding lottie animation");
            LottieAnimationView lottieAnimationView = this.lottieView;
            if (lottieAnimationView != null) {
                lottieAnimationView.cancelAnimation();
            }
            View view = this.loadingView;
            if (view != null) {
                // 8 is View.GONE.
                view.setVisibility(8);
            }
        }
    }

    public final void showAdIfAvailable() {
        Log.d("appopentag", "showAdIfAvailable called");
        // The ad is shown only when no app open ad is on screen, ads are enabled, no rewarded ad
        // is showing, and both the ad and an activity exist; any other case takes the failure path
        // below.
        if (!isShowing && state.AppState.adsEnabled && !AdHelper.rewardedAdShowing && loadedAd != null && this.currentActivity != null) {
            // Any banner is removed from its parent and destroyed before the full-screen ad
            // appears, and the shared reference is cleared in every case.
            AdView adView2 = state.AppState.bannerAdView;
            if (adView2 != null) {
                ViewParent viewParent = adView2.getParent();
                ViewGroup viewGroup;
                if (viewParent instanceof ViewGroup) {
                    viewGroup = (ViewGroup) viewParent;
                } else {
                    viewGroup = null;
                }
                if (viewGroup != null) {
                    viewGroup.removeView(adView2);
                }
                adView2.removeAllViews();
                adView2.destroy();
            }
            state.AppState.bannerAdView = null;
            // The full-screen events of this ad go to FullScreenAdCallback.
            FullScreenAdCallback fullScreenAdCallback = new FullScreenAdCallback(this, 1);
            AppOpenAd appOpenAd = loadedAd;
            if (appOpenAd != null) {
                appOpenAd.setFullScreenContentCallback(fullScreenAdCallback);
            }
            AppOpenAd appOpenAd2 = loadedAd;
            if (appOpenAd2 != null) {
                Activity activity = this.currentActivity;
                kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
                appOpenAd2.show(activity);
            }
            return;
        }
        // Unlike handleLoadFailure, this path keeps loadedAd and leaves the overlay unchanged.
        Log.d("appopentag", "handleShowFailure called");
        ads.AppOpenAdManager.isShowing = false;
        isLoaded = true;
        this.cancelLoadJob();
        AdCallbacks adCallbacks = this.pendingCallbacks;
        if (adCallbacks != null) {
            adCallbacks.failed.invoke(Boolean.TRUE);
        }
        this.pendingCallbacks = null;
        this.cancelLoadJob();
    }

    public final void onActivityCreated(Activity activity, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public final void onActivityDestroyed(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // The field is cleared only when the destroyed activity is the current one, so destroying
        // a background activity keeps the newer reference.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.currentActivity, activity)) {
            this.currentActivity = null;
        }
    }

    public final void onActivityPaused(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public final void onActivityResumed(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        // Both resume and start record the activity, so showAdIfAvailable has a place to show the
        // ad.
        this.currentActivity = activity;
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    public final void onActivityStarted(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    public final void onActivityStopped(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onMoveToBackground() {
        Log.d("appopentag", "App moved to background");
        wasInBackground = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onMoveToForeground() {
        Activity activity = this.currentActivity;
        String activityName;
        // Not while the splash screen is in front
        if ((activity == null || (activityName = activity.toString()) == null || !kotlin.text.StringsKt.contains(activityName, "SplashActivity", false)) && (wasInBackground && !AdHelper.rewardedAdShowing && !isShowing)) {
            // The flag is reset first so that repeated resumes do not start extra fetches.
            wasInBackground = false;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AdLoadContinuation(this, null));
            Activity activity2 = this.currentActivity;
            if (activity2 != null) {
                this.loadingView = activity2.findViewById(0x7F09026A);
                this.parentView = activity2.findViewById(0x7F090114);
                LottieAnimationView lottieAnimationView = this.lottieView = (LottieAnimationView) activity2.findViewById(0x7F090269);
                View view = this.loadingView;
                // The overlay is shown only if both its container and its animation view exist in
                // this activity's layout; 0 is View.VISIBLE.
                if (view != null && lottieAnimationView != null) {
                    view.setVisibility(0);
                    LottieAnimationView lottie = this.lottieView;
                    if (lottie != null) {
                        lottie.playAnimation();
                    }
                }
            }
            Handler handler = new Handler(Looper.getMainLooper());
            // DelayedTask runs 3500 ms later on the main thread.
            handler.postDelayed(new DelayedTask(this, 1), 3500L);
        }
        // This runs on every resume, not only when a fetch started: with no connection, the
        // animation is stopped and the overlay is hidden.
        if (this.loadingView != null && this.lottieView != null && !CommonsKt.isInternetAvailable(this.appClass)) {
            LottieAnimationView lottieAnimationView = this.lottieView;
            if (lottieAnimationView != null) {
                lottieAnimationView.cancelAnimation();
            }
            View view = this.loadingView;
            if (view != null) {
                view.setVisibility(8);
            }
        }
    }
}
