package app.handlers;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberLocationFragment;

import app.bindings.NumberLocationBinding;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Built either over a list of frames or over a fragment with a camera target; the fields hold whichever applies.
public final class RouteSegmentIterator implements GoogleMap.CancelableCallback {
    public final Object source;
    public Object segment;
    public Object location;
    public float progress;

    @Override
    public void onFinish() {
        // Valid only with the fragment constructor. On a frames instance these casts throw. 20000
        // − 500 passes 19500.
        NumberLocationFragment annotationManager = (NumberLocationFragment) this.source;
        GoogleMap googleMap = (GoogleMap) this.location;
        LatLng screenCoord = (LatLng) this.segment;
        float routeDurationSeconds = this.progress;
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(annotationManager), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new NumberLocationCameraAnimator(20000L - 500, routeDurationSeconds, screenCoord, googleMap, annotationManager).execute(continuation));
    }

    @Override
    public void onCancel() {
        // Requires the fragment constructor. Re-enables the locate button that a kind 2 click
        // disabled.
        NumberLocationBinding numberLocationBinding = ((NumberLocationFragment) this.source).binding;
        if (numberLocationBinding != null) {
            ((AppCompatButton) numberLocationBinding.ivBannerAd).setEnabled(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public RouteSegmentIterator(NumberLocationFragment numberLocationFragment, GoogleMap target, LatLng latLng, float f) {
        this.source = numberLocationFragment;
        this.location = target;
        this.segment = latLng;
        this.progress = f;
    }

// Library code merged into this class (Lottie's keyframes wrapper, a private interface of its BaseKeyframeAnimation); kept as text, not built:
/*
    /**
     * Frames constructor. progress -1 and a null segment make the first a() call return false.
     */
/*
    public RouteSegmentIterator(List list) {
        this.source = list;
        this.segment = null;
        this.progress = -1.0f;
        this.location = findSegment(0.0f);
    }

    /**
     * Returns true only when both the frame and the time match the previous call. Otherwise it
     * records them and returns false.
     */
/*
    @Override
    public boolean a(float movingTime) {
        if (this.segment == this.location && this.progress == movingTime) {
            return true;
        }
        this.segment = this.location;
        this.progress = movingTime;
        return false;
    }

    @Override
    public J1.a_2 b() {
        return (J1.a_2) this.location;
    }

    @Override
    public boolean c(float movingTime) {
        J1.a_2 current = (J1.a_2) this.location;
        // The range is [b, a). Inside it, the result follows the frame's c(). Outside it, a new
        // frame is looked up and the result is true.
        if (movingTime >= current.b() && movingTime < current.a()) {
            return !((J1.a_2) this.location).c();
        }
        this.location = findSegment(movingTime);
        return true;
    }

    @Override
    public float d() {
        List list = (List) this.source;
        // Requires a non-empty list. An empty list throws IndexOutOfBoundsException.
        return ((J1.a_2) list.get(list.size() - 1)).a();
    }

    @Override
    public float f() {
        return ((J1.a_2) ((List) this.source).get(0)).b();
    }

    /**
     * Rules: last frame if f ≥ its b; otherwise middle frames from the back, skipping the current
     * one; otherwise the first frame. With 3 frames, only index 1 is scanned.
     */
/*
    public J1.a_2 findSegment(float f) {
        List list = (List) this.source;
        J1.a_2 last = (J1.a_2) list.get(list.size() - 1);
        if (f >= last.b()) {
            return last;
        }
        for (int size = list.size() - 2; size >= 1; size--) {
            J1.a_2 candidate = (J1.a_2) list.get(size);
            if ((J1.a_2) this.location != candidate && f >= candidate.b() && f < candidate.a()) {
                return candidate;
            }
        }
        return (J1.a_2) list.get(0);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
*/
}
