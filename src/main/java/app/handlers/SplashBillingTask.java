/*
 * Suspend lambda that creates a SplashAdFlow for SplashActivity and stores it as the activity's
 * purchaseClient. It then connects that flow with a callback that calls
 * SplashActivity.navigateNext with the activity.
 */
package app.handlers;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.SplashActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import splash.SplashAdFlow;

public final class SplashBillingTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SplashActivity activity;

    public SplashBillingTask(SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashBillingTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke drops the body's result and returns Unit.
        SplashBillingTask task = (SplashBillingTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SplashActivity splashActivity = this.activity;
        SplashAdFlow purchaseClient = new SplashAdFlow(splashActivity);
        // The activity holds the new client before connect is called, replacing any earlier one.
        splashActivity.purchaseClient = purchaseClient;
        // connect receives this callback; when SplashAdFlow invokes it, navigateNext runs with the
        // captured activity and Unit is returned.
        Function0<Unit> callback = () -> {
            SplashActivity.navigateNext(splashActivity);
            return Unit.INSTANCE;
        };
        // The counter starts from zero for this new client, before connect can use it.
        purchaseClient.attempt = 0;
        purchaseClient.connect(callback);
        return Unit.INSTANCE;
    }
}
