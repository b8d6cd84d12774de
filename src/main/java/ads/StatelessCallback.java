package ads;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks that keep no state of their own; kind picks the work.
 * Kind 27: the intro's full native ad has loaded (its view already holds it).
 * Kind 28: it failed to load.
 */
public final class StatelessCallback implements Function1 {
    public final int kind;

    public StatelessCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 27:
                Log.d("NativeAdFull", "Intro native ad loaded: " + ((NativeAd) obj).getHeadline());
                break;
            default:
                Log.d("NativeAdFull", "Intro native ad failed to load");
                break;
        }
        return Unit.INSTANCE;
    }
}
