package callbacks;

import com.google.android.gms.maps.GoogleMap;

/**
 * Camera callback of a details screen's marker move (kind 5: STDDetailsFragment); neither the end
 * nor the cancel of the animation needs any further step.
 */
public final class CameraCallback implements GoogleMap.CancelableCallback {
    public final Object target;
    public final int kind;

    public CameraCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onCancel() {
    }
}
