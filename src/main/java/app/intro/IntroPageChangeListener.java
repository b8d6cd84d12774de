/*
 * Reconfigures the intro screen's controls and its four native-ad containers each time ViewPager2
 * selects a page, keyed by the page index. AppState flags are read on every call, and the
 * full-screen native condition picks one of two ladders: pages 0 to 3 plus a catch-all when it
 * holds, pages 0 to 2 plus a catch-all otherwise. Button, pager, toolbar and tabs go through the
 * binding passed in, while the ad containers go through the activity's mainBinding. Ad containers
 * change only while AppState.introNativeEnabled is true, so turning that flag off leaves them as
 * the last call set them.
 */
package app.intro;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.intro.IntroActivity;

import kotlin.jvm.internal.Intrinsics;

import state.AppState;

import databinding.ActivityIntroBinding;

/**
 * ViewPager2 calls onPageSelected with the index of the page that has just become current.
 */
public final class IntroPageChangeListener extends ViewPager2.OnPageChangeCallback {

    /**
     * Binding for the button, pager, toolbar and tabs; it is held apart from activity.mainBinding,
     * which the ad code reads.
     */
    public final ActivityIntroBinding binding;
    /**
     * Supplies string resources and mainBinding; mainBinding is dereferenced with no null check
     * here, so it must be set whenever an ad branch runs.
     */
    public final IntroActivity activity;

    public IntroPageChangeListener(ActivityIntroBinding binding, IntroActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int i) {
        MediaPlayer mediaPlayer = AppState.mediaPlayer;
        ActivityIntroBinding binding = this.binding;
        IntroActivity activity = this.activity;
        // With the full-screen page enabled, page 3 hides the button, tabs and ad containers
        if (AppState.fullScreenNativeEnabled && (!AppState.fullScreenNativeRestricted || AppState.fullScreenNativeAllowed)) {
            // The first ladder needs full-screen native enabled and either unrestricted or
            // allowed. For example, enabled, restricted and not allowed drops to the second
            // ladder, where page 3 gets the catch-all setup instead.
            if (i == 0) {
                ((AppCompatButton) binding.nextButton).setText(activity.getString(2131951923));
                ((ViewPager2) binding.viewPager).setUserInputEnabled(false);
                // Page 0 has swiping turned off, so the user leaves it through the next button;
                // the toolbar shown here is hidden again on pages 1 and 2.
                binding.toolbar.setVisibility(View.VISIBLE);
                // The fallback is shown first, then each other container is adjusted from its
                // current visibility, which the ad callbacks may already have set.
                if (AppState.introNativeEnabled) {
                    FrameLayout nativeContainerFallback = (FrameLayout) activity.mainBinding.nativeContainerFallback;
                    nativeContainerFallback.setVisibility(View.VISIBLE);
                    FrameLayout nativeContainer = (FrameLayout) activity.mainBinding.adContainer;
                    Intrinsics.checkNotNullExpressionValue(nativeContainer, "nativeContainer");
                    // Only a non-GONE adContainer is forced visible: INVISIBLE (4) becomes
                    // VISIBLE, while GONE (8), as a failed load leaves it, stays collapsed.
                    if (nativeContainer.getVisibility() != View.GONE)
                        ((FrameLayout) activity.mainBinding.adContainer).setVisibility(View.VISIBLE);
                    FrameLayout nativeContainerB1 = (FrameLayout) activity.mainBinding.nativeContainerB1;
                    Intrinsics.checkNotNullExpressionValue(nativeContainerB1, "nativeContainerB1");
                    // A GONE B1 is brought back to VISIBLE and the fallback is then hidden, so the
                    // fallback stays shown only while B1 was not GONE.
                    if (nativeContainerB1.getVisibility() == View.GONE) {
                        ((FrameLayout) activity.mainBinding.nativeContainerB1).setVisibility(View.VISIBLE);
                        ((FrameLayout) activity.mainBinding.nativeContainerFallback).setVisibility(View.GONE);
                    }
                    FrameLayout nativeContainerB2 = (FrameLayout) activity.mainBinding.nativeContainerB2;
                    Intrinsics.checkNotNullExpressionValue(nativeContainerB2, "nativeContainerB2");
                    // Only a GONE B2 is turned visible; an INVISIBLE B2 is left as it is.
                    if (nativeContainerB2.getVisibility() == View.GONE)
                        ((FrameLayout) activity.mainBinding.nativeContainerB2).setVisibility(View.VISIBLE);
                    FrameLayout nativeContainerC = (FrameLayout) activity.mainBinding.nativeContainerC;
                    // C is collapsed on page 0 in both ladders and shown on the middle pages.
                    nativeContainerC.setVisibility(View.GONE);
                }
            } else if (i == 1) {
                ((AppCompatButton) binding.nextButton).setText(activity.getString(2131951923));
                ((ViewPager2) binding.viewPager).setUserInputEnabled(true);
                // Pages 1 and 2 turn swiping back on, hide the toolbar and restore the button and
                // tabs, which page 3 may have hidden.
                binding.toolbar.setVisibility(View.GONE);
                ((AppCompatButton) binding.nextButton).setVisibility(View.VISIBLE);
                ((TabLayout) binding.tabLayout).setVisibility(View.VISIBLE);
                // C is the only one of the four containers shown here; the fallback keeps whatever
                // visibility page 0 left it.
                if (AppState.introNativeEnabled) {
                    FrameLayout nativeContainer = (FrameLayout) activity.mainBinding.adContainer;
                    nativeContainer.setVisibility(View.GONE);
                    FrameLayout nativeContainerB1 = (FrameLayout) activity.mainBinding.nativeContainerB1;
                    nativeContainerB1.setVisibility(View.GONE);
                    FrameLayout nativeContainerB2 = (FrameLayout) activity.mainBinding.nativeContainerB2;
                    nativeContainerB2.setVisibility(View.GONE);
                    FrameLayout nativeContainerC = (FrameLayout) activity.mainBinding.nativeContainerC;
                    nativeContainerC.setVisibility(View.VISIBLE);
                }
            } else if (i == 2) {
                ((AppCompatButton) binding.nextButton).setText(activity.getString(2131951923));
                ((ViewPager2) binding.viewPager).setUserInputEnabled(true);
                // Identical to page 1, so a change meant for both middle pages has to be made in
                // each branch.
                binding.toolbar.setVisibility(View.GONE);
                ((AppCompatButton) binding.nextButton).setVisibility(View.VISIBLE);
                ((TabLayout) binding.tabLayout).setVisibility(View.VISIBLE);
                if (AppState.introNativeEnabled) {
                    FrameLayout nativeContainer = (FrameLayout) activity.mainBinding.adContainer;
                    nativeContainer.setVisibility(View.GONE);
                    FrameLayout nativeContainerB1 = (FrameLayout) activity.mainBinding.nativeContainerB1;
                    nativeContainerB1.setVisibility(View.GONE);
                    FrameLayout nativeContainerB2 = (FrameLayout) activity.mainBinding.nativeContainerB2;
                    nativeContainerB2.setVisibility(View.GONE);
                    FrameLayout nativeContainerC = (FrameLayout) activity.mainBinding.nativeContainerC;
                    nativeContainerC.setVisibility(View.VISIBLE);
                }
            } else if (i == 3) {
                ((AppCompatButton) binding.nextButton).setText(activity.getString(2131951923));
                ((ViewPager2) binding.viewPager).setUserInputEnabled(true);
                ((AppCompatButton) binding.nextButton).setVisibility(View.GONE);
                ((TabLayout) binding.tabLayout).setVisibility(View.GONE);
                // The fallback is not touched on page 3, so it keeps the visibility that page 0
                // gave it.
                if (AppState.introNativeEnabled) {
                    FrameLayout nativeContainer = (FrameLayout) activity.mainBinding.adContainer;
                    nativeContainer.setVisibility(View.GONE);
                    FrameLayout nativeContainerB1 = (FrameLayout) activity.mainBinding.nativeContainerB1;
                    nativeContainerB1.setVisibility(View.GONE);
                    FrameLayout nativeContainerB2 = (FrameLayout) activity.mainBinding.nativeContainerB2;
                    nativeContainerB2.setVisibility(View.GONE);
                    FrameLayout nativeContainerC = (FrameLayout) activity.mainBinding.nativeContainerC;
                    nativeContainerC.setVisibility(View.GONE);
                }
            } else {
                ((AppCompatButton) binding.nextButton).setVisibility(View.VISIBLE);
                ((ViewPager2) binding.viewPager).setUserInputEnabled(true);
                ((AppCompatButton) binding.nextButton).setText(activity.getString(2131951744));
                ((TabLayout) binding.tabLayout).setVisibility(View.VISIBLE);
                // Catch-all page: the button text switches to a different string resource from
                // earlier pages, and C is again the only container shown.
                if (AppState.introNativeEnabled) {
                    FrameLayout nativeContainer = (FrameLayout) activity.mainBinding.adContainer;
                    nativeContainer.setVisibility(View.GONE);
                    FrameLayout nativeContainerB1 = (FrameLayout) activity.mainBinding.nativeContainerB1;
                    nativeContainerB1.setVisibility(View.GONE);
                    FrameLayout nativeContainerB2 = (FrameLayout) activity.mainBinding.nativeContainerB2;
                    nativeContainerB2.setVisibility(View.GONE);
                    FrameLayout nativeContainerC = (FrameLayout) activity.mainBinding.nativeContainerC;
                    nativeContainerC.setVisibility(View.VISIBLE);
                }
            }
        } else if (i == 0) {
            ((AppCompatButton) binding.nextButton).setText(activity.getString(2131951923));
            ((ViewPager2) binding.viewPager).setUserInputEnabled(false);
            // The second ladder repeats pages 0 to 2 of the first but has no separate page 3, so
            // index 3 and beyond land in its catch-all.
            binding.toolbar.setVisibility(View.VISIBLE);
            // Same container rules as page 0 of the first ladder: a non-GONE adContainer is forced
            // visible, a GONE B1 is restored with the fallback hidden, a GONE B2 is restored and C
            // is collapsed.
            if (AppState.introNativeEnabled) {
                FrameLayout nativeContainerFallback = (FrameLayout) activity.mainBinding.nativeContainerFallback;
                nativeContainerFallback.setVisibility(View.VISIBLE);
                FrameLayout nativeContainer = (FrameLayout) activity.mainBinding.adContainer;
                Intrinsics.checkNotNullExpressionValue(nativeContainer, "nativeContainer");
                if (nativeContainer.getVisibility() != View.GONE)
                    ((FrameLayout) activity.mainBinding.adContainer).setVisibility(View.VISIBLE);
                FrameLayout nativeContainerB1 = (FrameLayout) activity.mainBinding.nativeContainerB1;
                Intrinsics.checkNotNullExpressionValue(nativeContainerB1, "nativeContainerB1");
                if (nativeContainerB1.getVisibility() == View.GONE) {
                    ((FrameLayout) activity.mainBinding.nativeContainerB1).setVisibility(View.VISIBLE);
                    ((FrameLayout) activity.mainBinding.nativeContainerFallback).setVisibility(View.GONE);
                }
                FrameLayout nativeContainerB2 = (FrameLayout) activity.mainBinding.nativeContainerB2;
                Intrinsics.checkNotNullExpressionValue(nativeContainerB2, "nativeContainerB2");
                if (nativeContainerB2.getVisibility() == View.GONE)
                    ((FrameLayout) activity.mainBinding.nativeContainerB2).setVisibility(View.VISIBLE);
                FrameLayout nativeContainerC = (FrameLayout) activity.mainBinding.nativeContainerC;
                nativeContainerC.setVisibility(View.GONE);
            }
        } else if (i == 1) {
            ((AppCompatButton) binding.nextButton).setText(activity.getString(2131951923));
            ((ViewPager2) binding.viewPager).setUserInputEnabled(true);
            // Matches page 1 of the first ladder.
            binding.toolbar.setVisibility(View.GONE);
            ((AppCompatButton) binding.nextButton).setVisibility(View.VISIBLE);
            ((TabLayout) binding.tabLayout).setVisibility(View.VISIBLE);
            if (AppState.introNativeEnabled) {
                FrameLayout nativeContainer = (FrameLayout) activity.mainBinding.adContainer;
                nativeContainer.setVisibility(View.GONE);
                FrameLayout nativeContainerB1 = (FrameLayout) activity.mainBinding.nativeContainerB1;
                nativeContainerB1.setVisibility(View.GONE);
                FrameLayout nativeContainerB2 = (FrameLayout) activity.mainBinding.nativeContainerB2;
                nativeContainerB2.setVisibility(View.GONE);
                FrameLayout nativeContainerC = (FrameLayout) activity.mainBinding.nativeContainerC;
                nativeContainerC.setVisibility(View.VISIBLE);
            }
        } else if (i == 2) {
            ((AppCompatButton) binding.nextButton).setText(activity.getString(2131951923));
            ((ViewPager2) binding.viewPager).setUserInputEnabled(true);
            binding.toolbar.setVisibility(View.GONE);
            ((AppCompatButton) binding.nextButton).setVisibility(View.VISIBLE);
            ((TabLayout) binding.tabLayout).setVisibility(View.VISIBLE);
            if (AppState.introNativeEnabled) {
                FrameLayout nativeContainer = (FrameLayout) activity.mainBinding.adContainer;
                nativeContainer.setVisibility(View.GONE);
                FrameLayout nativeContainerB1 = (FrameLayout) activity.mainBinding.nativeContainerB1;
                nativeContainerB1.setVisibility(View.GONE);
                FrameLayout nativeContainerB2 = (FrameLayout) activity.mainBinding.nativeContainerB2;
                nativeContainerB2.setVisibility(View.GONE);
                FrameLayout nativeContainerC = (FrameLayout) activity.mainBinding.nativeContainerC;
                nativeContainerC.setVisibility(View.VISIBLE);
            }
        } else {
            ((AppCompatButton) binding.nextButton).setVisibility(View.VISIBLE);
            ((ViewPager2) binding.viewPager).setUserInputEnabled(true);
            ((AppCompatButton) binding.nextButton).setText(activity.getString(2131951744));
            // In this ladder the catch-all covers index 3 onward; with four pages it is reached on
            // the last one, index 3.
            if (AppState.introNativeEnabled) {
                FrameLayout nativeContainer = (FrameLayout) activity.mainBinding.adContainer;
                nativeContainer.setVisibility(View.GONE);
                FrameLayout nativeContainerB1 = (FrameLayout) activity.mainBinding.nativeContainerB1;
                nativeContainerB1.setVisibility(View.GONE);
                FrameLayout nativeContainerB2 = (FrameLayout) activity.mainBinding.nativeContainerB2;
                nativeContainerB2.setVisibility(View.GONE);
                FrameLayout nativeContainerC = (FrameLayout) activity.mainBinding.nativeContainerC;
                nativeContainerC.setVisibility(View.VISIBLE);
            }
        }
    }
}
