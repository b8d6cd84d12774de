package callbacks;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.maps.GoogleMap;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberLocationFragment;

/**
 * Camera callback of NumberLocationFragment's marker move: whether the animation finishes or is
 * cancelled, the locate button that a locate click disabled is enabled again.
 */
public final class MapAnimationCallback implements GoogleMap.CancelableCallback {
    public final NumberLocationFragment fragment;

    public MapAnimationCallback(NumberLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        ((AppCompatButton) fragment.binding.ivBannerAd).setEnabled(true);
    }

    @Override
    public void onCancel() {
        ((AppCompatButton) fragment.binding.ivBannerAd).setEnabled(true);
    }
}
