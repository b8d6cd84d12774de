/*
 * Implements four Play Billing callbacks for the remove-ads fragment and passes each result back
 * into it. Product detail responses are split by kind into a subscription query (0) and a one-time
 * query (any other value). Each response fills the fragment's productDetailsMap and refreshes its
 * UI per product. It then sets the matching loaded flag and calls checkIfBillingReady. Purchase
 * query and update callbacks hand each Purchase to handlePurchase. Acknowledgement results lead to
 * onPurchaseSuccess or to a log and a toast. kind affects only onProductDetailsResponse.
 */
package app.handlers;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.RemoveAdsFragment;

import java.util.Iterator;
import java.util.List;

public final class RemoveAdsBillingListener implements
        ProductDetailsResponseListener,
        PurchasesResponseListener,
        AcknowledgePurchaseResponseListener,
        PurchasesUpdatedListener {
    public final int kind;
    public final RemoveAdsFragment fragment;

    public RemoveAdsBillingListener(RemoveAdsFragment removeAdsFragment, int i) {
        this.kind = i;
        this.fragment = removeAdsFragment;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult
            productDetailsResult) {
        switch (this.kind) {
            case 0:
                // Response code 0 is BillingResponseCode.OK; any other code only logs the debug
                // message.
                if (billingResult.getResponseCode() == 0) {
                    List productDetailsList =
                            (List) productDetailsResult.getProductDetailsList();
                    Log.d("Billing-SUBS", "Loaded " + productDetailsList.size() + " items");
                    if (productDetailsList.isEmpty()) {
                        Log.e("Billing-SUBS", "No SUBS products returned");
                    } else {
                        RemoveAdsFragment removeAdsFragment = fragment;
                        Iterator iterator = productDetailsList.iterator();
                        while (iterator.hasNext()) {
                            ProductDetails productDetails = (ProductDetails) iterator.next();
                            // The map is keyed by product id and shared with the one-time branch,
                            // so a product returned twice keeps the later ProductDetails.
                            removeAdsFragment.productDetailsMap.put(productDetails.getProductId(),
                                    productDetails);
                            removeAdsFragment.updateProductUi(productDetails);
                        }
                    }
                } else {
                    Log.e("Billing-SUBS", "Failed: " + billingResult.getDebugMessage());
                }
                // Set on success, empty result and failure alike, so checkIfBillingReady always
                // sees this query as finished once a response arrives.
                fragment.subscriptionProductLoaded = true;
                fragment.checkIfBillingReady();
                break;
            case 1:
            // Case 1 and default share the one-time (INAPP) path, so every kind except 0 lands
            // here.
            default:
                if (billingResult.getResponseCode() == 0) {
                    List productDetailsList =
                            (List) productDetailsResult.getProductDetailsList();
                    Log.d("Billing-INAPP", "Loaded " + productDetailsList.size() + " items");
                    if (productDetailsList.isEmpty()) {
                        Log.e("Billing-INAPP", "No INAPP products returned");
                    } else {
                        RemoveAdsFragment removeAdsFragment = fragment;
                        Iterator iterator = productDetailsList.iterator();
                        while (iterator.hasNext()) {
                            ProductDetails productDetails = (ProductDetails) iterator.next();
                            removeAdsFragment.productDetailsMap.put(productDetails.getProductId(),
                                    productDetails);
                            removeAdsFragment.updateProductUi(productDetails);
                        }
                    }
                } else {
                    Log.e("Billing-INAPP", "Failed: " + billingResult.getDebugMessage());
                }
                // Set whatever the response code, mirroring the subscription branch.
                fragment.oneTimeProductLoaded = true;
                fragment.checkIfBillingReady();
                break;
        }
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // The BillingResult code is not checked here. Every purchase in the list goes to
        // handlePurchase, and an empty list does nothing.
        for (Purchase purchase : (List<? extends Purchase>) list) {
            fragment.handlePurchase(purchase);
        }
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        int respCode = billingResult.getResponseCode();
        // 0 means the acknowledgement succeeded.
        if (respCode == 0) {
            fragment.onPurchaseSuccess();
        } else {
            String str = billingResult.getDebugMessage();
            Log.e("Billing", "Failed to acknowledge purchase: " + str + ", Response Code: " + respCode);
            Context context = fragment.mContext;
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, "Failed to acknowledge purchase", 0).show();
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // Throws NullPointerException before any result is handled if fragment is null.
        fragment.getClass();
        // Needs both an OK code and a non-null list. A user cancel, any error code, or OK with a
        // null list goes to the failure branch, which toasts and logs the debug message.
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            Iterator iterator = purchases.iterator();
            while (iterator.hasNext()) {
                Purchase purchase = (Purchase) iterator.next();
                fragment.handlePurchase(purchase);
            }
        } else {
            Context context = fragment.mContext;
            String message2 = "Purchase failed: " + billingResult.getDebugMessage();
            Toast.makeText(context, message2, 0).show();
            int responseCode = billingResult.getResponseCode();
            String message3 = billingResult.getDebugMessage();
            Log.e("Billing", "Purchase failed: " + message3 + ", Response Code: " + responseCode);
        }
    }
}
