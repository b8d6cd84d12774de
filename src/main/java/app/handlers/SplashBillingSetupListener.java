/*
 * Handles the billing connection result. On an OK response with a live client, it sends four
 * asynchronous queries, each answered by a SplashBillingListener whose kind says which reply it
 * handles. Kinds 2 and 3 get owned in-app and subscription purchases; kinds 0 and 1 get product
 * details for the id lists passed in. Any other outcome is only logged.
 */
package app.handlers;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SplashActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Splash billing connection: once connected, asks for the in-app and subscription purchases (the
 * purchase state that SplashActivity.onPurchasesUpdated saves) and for the details of the in-app
 * and subscription products.
 */
public final class SplashBillingSetupListener implements BillingClientStateListener {

    public final List inAppIds;
    public final SplashActivity activity;
    public final List subscriptionIds;

    public SplashBillingSetupListener(List inAppIds, SplashActivity activity, List subscriptionIds) {
        this.inAppIds = inAppIds;
        this.activity = activity;
        this.subscriptionIds = subscriptionIds;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        BillingClient billingClient = activity.billingClient;
        // The client is read from the activity when the callback fires, so a client cleared since
        // the connect call also stops the queries.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || billingClient == null) {
            Log.w("Billing", "Billing setup failed. Code: " + billingResult.getResponseCode());
            return;
        }
        // The four queries are independent, so their replies can arrive in any order.
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
                new SplashBillingListener(activity, 2));
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                new SplashBillingListener(activity, 3));
        billingClient.queryProductDetailsAsync(products(inAppIds, "inapp"), new SplashBillingListener(activity, 0));
        billingClient.queryProductDetailsAsync(products(subscriptionIds, "subs"), new SplashBillingListener(activity, 1));
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("Billing", "Billing service disconnected.");
    }

    private static QueryProductDetailsParams products(List ids, String type) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        // Each id is cast to String, and every product in one request gets the same type, which is
        // why in-app and subscription ids go in separate calls.
        for (Object id : ids) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId((String) id).setProductType(type).build());
        }
        return QueryProductDetailsParams.newBuilder().setProductList(products).build();
    }
}
