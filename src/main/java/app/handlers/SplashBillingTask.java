package app.handlers;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.SplashActivity;

import billing.PurchaseClient;
import callbacks.ActivityCallback;
import concurrency.CoroutineScopeHolder;
import coroutines.TaskContinuation;
import core.ResultChecks;
import core.UnitResult;
import functions.SuspendFunction2;
import tasks.SuspendFunctionBase;

/**
 * Creates a new purchase client for the splash activity and starts its connection.
 */
public final class SplashBillingTask extends SuspendFunctionBase implements SuspendFunction2 {

    public final SplashActivity activity;

    public SplashBillingTask(SplashActivity splashActivity, TaskContinuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new SplashBillingTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SplashBillingTask task = (SplashBillingTask) create((CoroutineScopeHolder) obj, (TaskContinuation) obj2);
        UnitResult unit = UnitResult.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        SplashActivity splashActivity = this.activity;
        PurchaseClient purchaseClient = new PurchaseClient(splashActivity);
        // Stored on the activity before connect is called. Each run replaces whatever client the
        // activity held before.
        splashActivity.purchaseClient = purchaseClient;
        ActivityCallback callback = new ActivityCallback(splashActivity, 1);
        // Set before connect, so the connection starts with mode 0.
        purchaseClient.mode = 0;
        purchaseClient.connect(callback);
        return UnitResult.INSTANCE;
    }
}
