/*
 * Logs Play Billing query results and forwards them to the splash activity, with type choosing
 * which kind of query an instance reports. For purchase queries, type 2 is treated as in-app and
 * any other value as subscriptions. For product-detail queries, type 0 is treated as in-app and
 * any other value as subscriptions. Purchase lists are passed on after logging. Product details
 * are passed on only when the response code is 0, and otherwise a warning with the code is logged.
 */
package app.handlers;

import android.util.Log;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.SplashActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ads.CallbackDispatcher2;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
/* Imports of the placeholder names that the code now calls by their real names; kept as text.
import billing.BillingResult;
import billing.OneTimeOffer;
import billing.PricingPhase;
import billing.PricingPhases;
import billing.ProductDetails;
import billing.ProductDetailsListener;
import billing.PurchasesListener;
import billing.SubscriptionOffer;
import billingquery.ProductDetailsResult;
import collections.CollectionUtils;
import intrinsics.FragmentGuards;
import logging.LogHelper;
*/

public final class SplashBillingListener implements PurchasesResponseListener, ProductDetailsResponseListener {

    /**
     * Fixed per instance and read by both callbacks, so one value can pick different kinds in
     * each. For example, type 2 selects in-app for purchases but the subscription branch for
     * product details.
     */
    public final int type;

    public final SplashActivity activity;

    public SplashBillingListener(SplashActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public void onQueryPurchasesResponse(BillingResult br, List purchases) {
        switch (type) {
            default:
                // Both arguments are checked even though the result is not read, so a null throws
                // before anything is logged.
                Intrinsics.checkNotNullParameter(br, "<unused var>");
                Intrinsics.checkNotNullParameter(purchases, "purchases");

                // Joins every purchase with ", " and no limit, since -1 disables truncation, each
                // converted to text by the given transform.
                Log.d("Billing",
                        "Fetched Subscriptions: " +
                        CollectionsKt.joinToString(purchases, ", ", "", "", -1, "...", new CallbackDispatcher2(25))
                );

                // "subs" is passed as the product type for these purchases, and "inapp" in the
                // other branch.
                SplashActivity.onPurchasesUpdated(activity, "subs", purchases);
                break;

            case 2:
                Intrinsics.checkNotNullParameter(br, "<unused var>");
                Intrinsics.checkNotNullParameter(purchases, "purchases");

                Log.d("Billing",
                        "Fetched InApp purchases: " +
                        CollectionsKt.joinToString(purchases, ", ", "", "", -1, "...", new CallbackDispatcher2(26))
                );

                SplashActivity.onPurchasesUpdated(activity, "inapp", purchases);
                break;
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult br, QueryProductDetailsResult result) {
        int type = this.type;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(br, "br");
                int responseCode = br.getResponseCode();
                // Response code 0 is BillingClient.BillingResponseCode.OK. Any other code skips
                // both the logging loop and onProductsFetched.
                if (responseCode == 0) {
                    Log.d("Billing", "Fetched InApp product details:");
                    List productList = (List) result.getProductDetailsList();
                    // A null detail list skips only the logging, and the result is still passed on
                    // below.
                    if (productList != null) {
                        Iterator iterator2 = productList.iterator();
                        while (iterator2.hasNext()) {
                            ProductDetails product = (ProductDetails) iterator2.next();
                            String productId = product.getProductId();
                            // A product without a one-time offer is logged with price null.
                            String price = (String) null;
                            ProductDetails.OneTimePurchaseOfferDetails inAppOffer = product.getOneTimePurchaseOfferDetails();
                            if (inAppOffer != null) {
                                price = inAppOffer.getFormattedPrice();
                            }
                            Log.d("Billing", "InApp ID: " + productId + ", Price: " + price);
                        }
                    }

                    // The whole result object is passed on, not the prices read above.
                    SplashActivity.onProductsFetched(this.activity, result);
                } else {
                    Log.w("Billing", "Failed to fetch InApp product details. Code: " + responseCode);
                }
                break;

            // Subscription branch, taken for every type other than 0.
            default:
                Intrinsics.checkNotNullParameter(br, "br");
                responseCode = br.getResponseCode();
                if (responseCode == 0) {
                    Log.d("Billing", "Fetched Subscription product details:");
                    List subsList = (List) result.getProductDetailsList();
                    if (subsList != null) {
                        Iterator iterator2 = subsList.iterator();
                        while (iterator2.hasNext()) {
                            ProductDetails subsProduct = (ProductDetails) iterator2.next();
                            String productId = subsProduct.getProductId();
                            List offers = subsProduct.getSubscriptionOfferDetails();

                            // The price comes from the first pricing phase of the first offer. Any
                            // missing step along that chain leaves it null, so a product with no
                            // offers logs "Price: null".
                            String formattedPrice = null;
                            if (offers != null) {
                                ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.firstOrNull(offers);
                                if (offer != null) {
                                    ProductDetails.PricingPhases pricingPhases = offer.getPricingPhases();
                                    if (pricingPhases != null) {
                                        List pricingPhasesList = pricingPhases.getPricingPhaseList();
                                        if (pricingPhasesList != null) {
                                            ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) CollectionsKt.firstOrNull(pricingPhasesList);
                                            if (pricingPhase != null) {
                                                formattedPrice = pricingPhase.getFormattedPrice();
                                            }
                                        }
                                    }
                                }
                            }

                            Log.d("Billing", "Sub ID: " + productId + ", Price: " + formattedPrice);
                        }
                    }

                    // As in the in-app branch, forwarding happens even when the list is null or
                    // empty.
                    SplashActivity.onProductsFetched(this.activity, result);
                } else {
                    // Failures are only logged, and nothing is forwarded to the activity.
                    Log.w("Billing", "Failed to fetch Subscription product details. Code: " + responseCode);
                }
                break;
        }
    }
}
