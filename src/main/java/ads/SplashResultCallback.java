/*
 * Outcome callback that FallbackAdContinuation passes to AppOpenAdManager.fetchAd. Both kinds run
 * onDone first and then log an event: appOpen_slash_showed for kind 0 and appOpen_slash_failed for
 * any other kind.
 */
package ads;

public final class SplashResultCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onDone;

    public SplashResultCallback(int kind, kotlin.jvm.functions.Function0 action, splash.SplashAdFlow splashAdFlow) {
        this.kind = kind;
        this.onDone = action;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument passed to invoke is ignored; only kind decides the branch.
        int currentKind = this.kind;
        switch (currentKind) {
            case 0: {
                this.onDone.invoke();
                splash.SplashAdFlow.logEvent("appOpen_slash_showed");
                break;
            }
            default: {
                this.onDone.invoke();
                splash.SplashAdFlow.logEvent("appOpen_slash_failed");
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
