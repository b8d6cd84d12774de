/*
 * Reports a location-service failure of the area search. It stops the fragment's loading animation
 * and shows a short toast asking the user to retry, finishing in one step without suspending. Like
 * the other search outcomes, it needs the fragment's binding and context set, and throws an
 * uninitialized-property error otherwise.
 */
package app.handlers;

import android.content.Context;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.AreaCalculateFragment;

import databinding.FragmentAreaCalculateBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine for handling location service errors in AreaCalculateFragment search.
 */
public final class AreaSearchLocationErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AreaCalculateFragment fragment;

    public AreaSearchLocationErrorCoroutine(AreaCalculateFragment areaCalculateFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = areaCalculateFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start builds a new instance holding the same fragment; the receiver is not used.
        return new AreaSearchLocationErrorCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the arguments, creates the instance and runs the body right away with Unit.
        return ((AreaSearchLocationErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failure, so no toast appears in that case.
        ResultKt.throwOnFailure(obj);
        AreaCalculateFragment areaCalculateFragment = this.fragment;
        FragmentAreaCalculateBinding flashLightSettingBinding = areaCalculateFragment.binding;
        // An unset binding throws below instead of silently skipping the update.
        if (flashLightSettingBinding != null) {
            ((LottieAnimationView) flashLightSettingBinding.loadingAnimation).setVisibility(8);
            Context context = areaCalculateFragment.mContext;
            if (context != null) {
                // The message text is what distinguishes this handler from the I/O error one; both
                // use the short duration 0.
                Toast.makeText(context, "Error performing search (Location Service issue). Please try again.", 0).show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
