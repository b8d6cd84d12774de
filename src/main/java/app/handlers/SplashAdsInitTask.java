/*
 * Suspend lambda that starts Mobile Ads for SplashActivity and, when the device is online, builds
 * and connects a Play Billing client. The client is stored in splashActivity.billingClient. It
 * connects with a SplashBillingSetupListener that gets the activity and two lists of product ids
 * read from string resources. Offline, only Mobile Ads is started and a debug line is logged.
 */
package app.handlers;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SplashActivity;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SplashAdsInitTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SplashActivity activity;

    public SplashAdsInitTask(SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashAdsInitTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SplashAdsInitTask task = (SplashAdsInitTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Mobile Ads is initialized before the connectivity check, so it runs even when billing
        // setup is skipped.
        MobileAds.initialize(this.activity, new AdsInitListener());
        SplashActivity splashActivity = this.activity;
        if (CommonsKt.isInternetAvailable(splashActivity)) {
            // One id goes in the first list and two in the second, each read through getString
            // from the activity.
            List primaryIds = Collections.singletonList(splashActivity.getString(2131951618));
            List secondaryIds = Arrays.asList(new String[]{splashActivity.getString(2131951617), splashActivity.getString(2131951619)});
            BillingClient.Builder builder = BillingClient.newBuilder(splashActivity);
            builder.setListener(splashActivity.purchaseUpdateListener);
            // The billing library requires pending-purchase support to be enabled before build();
            // here it is enabled for one-time products.
            builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
            (splashActivity.billingClient = builder.build()).startConnection(new SplashBillingSetupListener(primaryIds, splashActivity, secondaryIds));
        } else {
            // No client is built in this case, so billingClient keeps whatever value it held
            // before.
            Log.d("Billing", "No internet connection.");
        }
        return Unit.INSTANCE;
    }
}
