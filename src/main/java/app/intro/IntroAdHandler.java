/*
 * Routes native-ad results and one pager action for the intro screen through a single Kotlin
 * Function1, and the action code given at construction picks the behavior on every invoke. Codes
 * 0, 2, 4 and 7 take a loaded NativeAd, store it in the shared AppState.nativeAd and set the
 * visibility of one container in the activity's binding. Codes 1, 3, 5, 6 and 8 take a Boolean,
 * clear AppState.nativeAd and collapse one container. Any other code treats a true Boolean as a
 * request to move the ViewPager2 forward by one page. The activity's mainBinding must be set
 * before any invoke, or the call throws.
 */
package app.intro;

import app.ui.main.PagerFragmentAdapter;

import state.AppState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.nativead.NativeAd;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.intro.IntroActivity;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityIntroBinding;

/**
 * Instances differ only by action code and activity, so the code passed in must match the callback
 * it is registered for.
 */
public final class IntroAdHandler implements Function1 {
    /**
     * Fixed at construction; 0 to 8 each map to one container, and every other value, including
     * negatives, falls to the pager-advance default.
     */
    public final int action;
    /**
     * Its mainBinding and pagerAdapter are read when invoke runs, not captured here, so invoke
     * sees whatever the activity holds at that moment.
     */
    public final IntroActivity activity;

    public IntroAdHandler(IntroActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.action;
        // Each branch that returns normally hands back this one Unit value, as Kotlin callers of a
        // Function1 returning Unit expect.
        Unit unitResult = Unit.INSTANCE;
        final IntroActivity introActivity = this.activity;
        switch (i) {
            case 0: {
                // Ad-loaded path; the cast throws ClassCastException if a success code is handed
                // anything other than a NativeAd.
                NativeAd it = (NativeAd) value;
                int flag = IntroActivity.DEFAULT_FLAG;
                // Throws if the ad is null, before AppState is touched.
                Intrinsics.checkNotNullParameter(it, "it");
                // Process-wide slot: it now holds whichever ad arrived most recently and replaces
                // an earlier one from any container.
                AppState.nativeAd = it;
                ActivityIntroBinding binding = introActivity.mainBinding;
                // A null binding means the activity's views are not set up yet, and the Kotlin
                // helper below then throws UninitializedPropertyAccessException.
                if (binding != null) {
                    ((FrameLayout) binding.adContainer).setVisibility(0);
                    return unitResult;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Never reached, because the helper above always throws; it only lets Java see
                // that the block ends.
                throw null;
            }
            // Failure path for container B1.
            case 1: {
                ((Boolean) value).booleanValue();
                int flag = IntroActivity.DEFAULT_FLAG;
                // The shared ad is cleared before the binding check, so it is reset even when the
                // call then throws; the success paths store the ad in the same order.
                AppState.nativeAd = null;
                ActivityIntroBinding binding = introActivity.mainBinding;
                // 8 is View.GONE, which removes the container from layout rather than only hiding
                // it.
                if (binding != null) {
                    ((FrameLayout) binding.nativeContainerB1).setVisibility(8);
                    return unitResult;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Success for B2 sets 4, View.INVISIBLE, so the container keeps its layout space
            // without being drawn.
            case 2: {
                NativeAd it = (NativeAd) value;
                int flag = IntroActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(it, "it");
                AppState.nativeAd = it;
                ActivityIntroBinding binding = introActivity.mainBinding;
                if (binding != null) {
                    ((FrameLayout) binding.nativeContainerB2).setVisibility(4);
                    return unitResult;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Failure for B2 collapses it, and IntroPageChangeListener turns a GONE B2 visible
            // again on page 0.
            case 3: {
                ((Boolean) value).booleanValue();
                int flag = IntroActivity.DEFAULT_FLAG;
                AppState.nativeAd = null;
                ActivityIntroBinding binding = introActivity.mainBinding;
                if (binding != null) {
                    ((FrameLayout) binding.nativeContainerB2).setVisibility(8);
                    return unitResult;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Same INVISIBLE handling as code 2, applied to container C.
            case 4: {
                NativeAd it = (NativeAd) value;
                int flag = IntroActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(it, "it");
                AppState.nativeAd = it;
                ActivityIntroBinding binding = introActivity.mainBinding;
                if (binding != null) {
                    ((FrameLayout) binding.nativeContainerC).setVisibility(4);
                    return unitResult;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Failure for C; page changes later set C's visibility directly, which replaces this
            // value.
            case 5: {
                ((Boolean) value).booleanValue();
                int flag = IntroActivity.DEFAULT_FLAG;
                AppState.nativeAd = null;
                ActivityIntroBinding binding = introActivity.mainBinding;
                if (binding != null) {
                    ((FrameLayout) binding.nativeContainerC).setVisibility(8);
                    return unitResult;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Failure counterpart of code 0 for adContainer; on page 0 the page listener forces
            // only a non-GONE adContainer visible, so this GONE stays.
            case 6: {
                ((Boolean) value).booleanValue();
                int flag = IntroActivity.DEFAULT_FLAG;
                AppState.nativeAd = null;
                ActivityIntroBinding binding = introActivity.mainBinding;
                if (binding != null) {
                    ((FrameLayout) binding.adContainer).setVisibility(8);
                    return unitResult;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Success for the fallback container sets 0, View.VISIBLE.
            case 7: {
                NativeAd it = (NativeAd) value;
                int flag = IntroActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(it, "it");
                AppState.nativeAd = it;
                ActivityIntroBinding binding = introActivity.mainBinding;
                if (binding != null) {
                    ((FrameLayout) binding.nativeContainerFallback).setVisibility(0);
                    return unitResult;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Failure for the fallback container.
            case 8: {
                ((Boolean) value).booleanValue();
                int flag = IntroActivity.DEFAULT_FLAG;
                AppState.nativeAd = null;
                ActivityIntroBinding binding = introActivity.mainBinding;
                if (binding != null) {
                    ((FrameLayout) binding.nativeContainerFallback).setVisibility(8);
                    return unitResult;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Covers every action outside 0 to 8.
            default:
                // Moves the pager to the next page when the result is positive
                if (((Boolean) value).booleanValue()) {
                    ActivityIntroBinding binding = introActivity.mainBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int currentItem = ((ViewPager2) binding.viewPager).getCurrentItem();
                    PagerFragmentAdapter pagerFragmentAdapter = introActivity.pagerAdapter;
                    // Throws if the activity has no adapter yet, so this path needs the pager set
                    // up first.
                    Intrinsics.checkNotNull(pagerFragmentAdapter);
                    // Advances only when the pager is not on the last page. With 4 pages, current
                    // 2 gives 2 < 3 and the pager moves to 3, while at 3 the test fails and
                    // nothing changes. A count of 0 makes the bound -1, so the pager never moves.
                    if (currentItem < pagerFragmentAdapter.getItemCount() - 1) {
                        // The same field is read and checked again before the move.
                        ActivityIntroBinding currentBinding = introActivity.mainBinding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ViewPager2) currentBinding.viewPager).setCurrentItem(currentItem + 1);
                    }
                } else {
                    int flag = IntroActivity.DEFAULT_FLAG;
                }
                // A false value, or being on the last page, leaves the pager as it is and still
                // returns Unit.
                return unitResult;
        }
    }
}
