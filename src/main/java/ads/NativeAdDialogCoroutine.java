/*
 * Coroutine body that starts a fresh native ad load for an Activity. It clears the stored
 * AppState.nativeAd, inflates the native ad layout, and passes its root NativeAdView with the
 * configured ad unit id to AdHelper.loadNativeAdWithOptions. The callbacks are CallbackDispatcher2
 * kinds 0, 1 and 2, which store the loaded ad, clear it on failure, and ignore the third outcome.
 */
package ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.LayoutInflater;

import com.google.android.gms.ads.nativead.NativeAdView;

import databinding.NativeAdUnifiedBinding;
import state.AppState;

public final class NativeAdDialogCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Activity activity;

    public NativeAdDialogCoroutine(Activity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override // c6.i_2
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NativeAdDialogCoroutine(this.activity, continuation);
    }

    @Override // k6.c_2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the given continuation and runs its body at once; the
        // body never suspends, so Unit is returned.
        NativeAdDialogCoroutine create = (NativeAdDialogCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unitResult = kotlin.Unit.INSTANCE;
        create.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override // c6.i_2
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result carries a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        MediaPlayer mediaPlayer = AppState.mediaPlayer;
        AppState.nativeAd = null;
        NativeAdUnifiedBinding inflate = NativeAdUnifiedBinding.inflate(LayoutInflater.from(this.activity));
        String str = AppState.adUnitId;
        NativeAdView nativeAdView = (NativeAdView) inflate.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nativeAdView, "NativeAdViewPlace");
        CallbackDispatcher2 callbackDispatcher2 = new CallbackDispatcher2(0);
        CallbackDispatcher2 callbackDispatcher22 = new CallbackDispatcher2(1);
        CallbackDispatcher2 callbackDispatcher23 = new CallbackDispatcher2(2);
        AdHelper.loadNativeAdWithOptions(this.activity, str, nativeAdView, callbackDispatcher2, callbackDispatcher22, callbackDispatcher23);
        return kotlin.Unit.INSTANCE;
    }
}
