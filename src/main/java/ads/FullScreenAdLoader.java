package ads;

import android.app.Activity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import state.AppState;
/* Library code merged into this class (androidx.fragment animation cancel); kept as text, not built:
import cancellation.CancelListener;
import fragments.AnimationInfo;
import fragments.FragmentManager;
import fragments.FragmentOperation;
import fragments.TransitionHost;
*/
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import databinding.NativeAdUnifiedBinding;
/* Library code merged into this class (androidx.fragment animation cancel); kept as text, not built:
import refresh.Refresher;
*/

/**
 * The four fields take their meaning from the callback in use. For ad loading they hold the
 * activity, the ad container, the ready callback and the failed callback. For cancellation they
 * hold the view, the transition host, the animation info and the operation.
 */
public final class FullScreenAdLoader implements NativeAd.OnNativeAdLoadedListener {
    public final KeyEvent.Callback view;
    public final Object container;
    public final Object animationInfo;
    public final Object operation;


    public FullScreenAdLoader(KeyEvent.Callback callback, Object obj, Object obj2, Object obj3) {
        this.view = callback;
        this.container = obj;
        this.animationInfo = obj2;
        this.operation = obj3;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Activity activity = (Activity) view;
        NativeAdView adViewContainer = (NativeAdView) container;
        final Function1 onAdReadyCallback = (Function1) animationInfo;
        Function1 onAdFailedCallback = (Function1) operation;

        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");

        // A late ad for a finishing or destroyed activity is destroyed instead of shown.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }

        // Keeps a single full-screen native ad alive app-wide, separate from the banner-style one.
        if (AppState.currentFullNativeAd != null) {
            NativeAd nativeAd2 = AppState.currentFullNativeAd;
            if (nativeAd2 != null) {
                nativeAd2.destroy();
            }
        }
        AppState.currentFullNativeAd = nativeAd;

        NativeAdUnifiedBinding native_ad_unified = NativeAdUnifiedBinding.inflate(activity.getLayoutInflater());
        AdHelper.populateNativeAdView(nativeAd, native_ad_unified, new CallbackDispatcher(onAdFailedCallback, 0));
        adViewContainer.removeAllViews();
        adViewContainer.addView((NativeAdView) native_ad_unified.getRoot());
        Log.e("NativeAdFull", "Native ad full addView");
        nativeAd.setOnPaidEventListener(new DispatchListener(0));
        // Called last, so the ad is already attached and its paid-event listener set when the
        // caller is told it is ready.
        onAdReadyCallback.invoke(nativeAd);
    }

/* Library code merged into this class (androidx.fragment animation cancel); kept as text, not built:
    @Override
    public void onCancel() {
        View view = (View) this.view;
        TransitionHost transitionHost = (TransitionHost) this.container;
        Refresher animationInfo = (AnimationInfo) this.animationInfo;
        FragmentOperation operation = (FragmentOperation) this.operation;
        FragmentGuards.checkParameter(transitionHost, "this$0");
        FragmentGuards.checkParameter(animationInfo, "$animationInfo");
        FragmentGuards.checkParameter(operation, "$operation");
        // Clears the animation and ends the view transition so the container lets go of the view
        // before the animation info completes.
        view.clearAnimation();
        transitionHost.container.endViewTransition(view);
        animationInfo.complete();
        if (FragmentManager.isLoggable(2)) {
            Log.v("FragmentManager", "Animation from operation " + operation + " has been cancelled.");
        }
    }
*/
}
