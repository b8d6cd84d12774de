package app.handlers;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SplashActivity;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import java.util.List;

import billing.BillingBuilder;
import collections.Lists;
import concurrency.CoroutineScopeHolder;
import coroutines.TaskContinuation;
import core.ResultChecks;
import core.UnitResult;
import app.locations.database.LocationDao;
import functions.SuspendFunction2;
import support.IndexedCallback;
import tasks.SuspendFunctionBase;

/**
 * Starts ad initialization. When online, it also connects billing with product ids read from
 * string resources.
 */
public final class SplashAdsInitTask extends SuspendFunctionBase implements SuspendFunction2 {

    public final SplashActivity activity;

    public SplashAdsInitTask(SplashActivity splashActivity, TaskContinuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        return new SplashAdsInitTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SplashAdsInitTask task = (SplashAdsInitTask) create((CoroutineScopeHolder) obj, (TaskContinuation) obj2);
        UnitResult unit = UnitResult.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // Runs before the connectivity check, so ads initialize even offline.
        MobileAds.initialize(this.activity, new AdsInitListener());
        SplashActivity splashActivity = this.activity;
        // Offline, billingClient is not assigned and no connection starts; only a log line is
        // written.
        if (CommonsKt.isInternetAvailable(splashActivity)) {
            // One primary id and two secondary ids are handed to the connection listener.
            List primaryIds = Lists.single(splashActivity.getString(2131951618));
            List secondaryIds = Lists.fromArray(new String[]{splashActivity.getString(2131951617), splashActivity.getString(2131951619)});
            BillingBuilder builder = new BillingBuilder(splashActivity);
            builder.listener = splashActivity.productListener;
            // billingClient is assigned before startConnection is called on it, so the activity
            // holds the client while it connects.
            builder.callback = new IndexedCallback(12);
            (splashActivity.billingClient = builder.build()).startConnection(new LocationDao(primaryIds, splashActivity, secondaryIds, 4));
        } else {
            Log.d("Billing", "No internet connection.");
        }
        return UnitResult.INSTANCE;
    }
}
