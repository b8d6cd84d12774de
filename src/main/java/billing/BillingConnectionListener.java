/*
 * Starts the remove-ads product lookups once a BillingClient connection reports its setup result.
 * On an OK result it sends two asynchronous product-details queries through the fragment's
 * billingClient, and each query is answered by its own RemoveAdsBillingListener. Any other result
 * is logged and no query is sent.
 */
package billing;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.RemoveAdsFragment;

import java.util.Arrays;
import java.util.Collections;

import app.handlers.RemoveAdsBillingListener;

/**
 * Billing connection of the remove-ads screen. Once it is set up, the one-time product (lifetime)
 * and the two subscriptions (monthly, yearly) are queried; RemoveAdsBillingListener takes the
 * answers (kind 1 the one-time query, kind 0 the subscription query).
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final RemoveAdsFragment fragment;

    public BillingConnectionListener(RemoveAdsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.e("Billing", "Billing setup failed: " + billingResult.getDebugMessage());
            return;
        }
        RemoveAdsFragment fragment = this.fragment;
        QueryProductDetailsParams inAppParams = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(product(fragment.getLifetimeProductId(), BillingClient.ProductType.INAPP)))
                .build();
        // Neither query waits for the other, so their answers can come back in either order.
        fragment.billingClient.queryProductDetailsAsync(inAppParams, new RemoveAdsBillingListener(fragment, 1));
        // Both subscription ids go into one query, so a single callback receives the details of
        // both.
        QueryProductDetailsParams subsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(Arrays.asList(
                        product(fragment.getMonthlyProductId(), BillingClient.ProductType.SUBS),
                        product(fragment.getYearlyProductId(), BillingClient.ProductType.SUBS)))
                .build();
        fragment.billingClient.queryProductDetailsAsync(subsParams, new RemoveAdsBillingListener(fragment, 0));
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // A lost connection is only logged; this class starts no new connection or query.
        Log.d("Billing", "Billing service disconnected");
    }

    /**
     * Builds one product entry for a query from its id and its BillingClient product type.
     */
    private static QueryProductDetailsParams.Product product(String productId, String productType) {
        return QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build();
    }
}
