/*
 * Handles the search action on the area calculator's text field. A search IME action or an Enter
 * key press shows the loading animation and launches, in the fragment's lifecycle scope, a
 * coroutine that runs AreaCalculateHideKeyboard with the fragment and the binding given to the
 * constructor; without a network connection it only shows a toast.
 */
package app.handlers;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.airbnb.lottie.LottieAnimationView;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.AreaCalculateFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import databinding.FragmentAreaCalculateBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final AreaCalculateFragment fragment;
    public final FragmentAreaCalculateBinding binding;

    public SearchEditorActionListener(AreaCalculateFragment fragment, FragmentAreaCalculateBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // actionId 3 is EditorInfo.IME_ACTION_SEARCH; a hardware Enter matches on ACTION_DOWN
        // only, so its ACTION_UP event returns false below.
        if (actionId == 3 || (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            Context context = fragment.mContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }

            if (CommonsKt.isNetworkConnected(context)) {
                // The animation comes from the fragment's own binding field rather than the
                // binding passed to the constructor, so that field must be set before the action
                // fires.
                FragmentAreaCalculateBinding fragmentBinding = fragment.binding;
                if (fragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LottieAnimationView ivSearch = (LottieAnimationView) fragmentBinding.loadingAnimation;
                ivSearch.setVisibility(View.VISIBLE);

                AreaCalculateFragment areaCalculateFragment = this.fragment;
                // lifecycleScope cancels this coroutine when the fragment's lifecycle is
                // destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(areaCalculateFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AreaCalculateHideKeyboard(areaCalculateFragment, this.binding).invoke(continuation));
            } else {
                Context toastContext = fragment.mContext;
                if (toastContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                CommonsKt.showToast(toastContext, "Please check your internet connection");
            }
            // Returning true consumes the action whether or not a search was started, so the
            // editor does not handle it further.
            return true;
        }
        return false;
    }
}
