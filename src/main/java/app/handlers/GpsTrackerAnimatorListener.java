/*
 * Animator callbacks for the GPS tracker screen that toggle the fragment's reveal view around an
 * animation. Kind 0 shows the view when the animation starts, kind 1 hides it when the animation
 * ends, and any other kind only runs the base behaviour.
 */
package app.handlers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsTrackerFragment;

import databinding.GpsTrackerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class GpsTrackerAnimatorListener extends AnimatorListenerAdapter {
    public final GpsTrackerFragment fragment;
    public final int kind;

    public GpsTrackerAnimatorListener(GpsTrackerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                super.onAnimationEnd(animator);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                super.onAnimationEnd(animator);
                // binding is read from the fragment when the callback fires, not at construction;
                // if it is still unset this throws instead of touching a view.
                GpsTrackerBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View rippleReverse = binding.revealView;
                // INVISIBLE keeps the view's layout space, so hiding it does not shift
                // neighbouring views.
                rippleReverse.setVisibility(View.INVISIBLE);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                // Calls this listener's own onAnimationEnd, which for kind 0 only forwards to the
                // base class, so the view is not hidden here.
                onAnimationEnd(animator);
                GpsTrackerBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View rippleReverse = binding.revealView;
                rippleReverse.setVisibility(View.VISIBLE);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
