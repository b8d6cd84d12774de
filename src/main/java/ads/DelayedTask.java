package ads;

import android.view.View;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberDetailsFragment;

import holders.NumberDetailsHolder;

/**
 * Work that a screen posts with a delay; kind picks the work and the type of target.
 * Kind 1: the app-open ad's loading overlay is hidden (AppOpenAdManager.onMoveToForeground).
 * Kind 6: NumberDetailsFragment's loading time is over, so the five shimmer placeholders stop and
 * the result texts that they covered show.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                // The app-open load started 3.5 s ago: its loading overlay goes.
                ((AppOpenAdManager) target).hideLottie();
                return;
            case 6: {
                NumberDetailsHolder binding = ((NumberDetailsFragment) target).binding;
                binding.shimmerLayout1.stopShimmer();
                binding.shimmerLayout2.stopShimmer();
                binding.shimmerLayout3.stopShimmer();
                binding.shimmerLayout4.stopShimmer();
                binding.shimmerLayout5.stopShimmer();
                binding.providerText.setVisibility(View.VISIBLE);
                binding.nameText.setVisibility(View.VISIBLE);
                binding.cityText.setVisibility(View.VISIBLE);
                binding.numberText.setVisibility(View.VISIBLE);
                binding.countryText.setVisibility(View.VISIBLE);
                return;
            }
            default:
                return;
        }
    }
}
