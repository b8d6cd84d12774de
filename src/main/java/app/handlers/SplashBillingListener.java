package app.handlers;

import android.util.Log;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.SplashActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ads.CallbackDispatcher2;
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

/**
 * Billing callbacks for the splash screen. For purchases, type 2 means in-app and every other type
 * means subscriptions. For product details, type 0 means in-app and every other type means
 * subscriptions.
 */
public final class SplashBillingListener implements PurchasesListener, ProductDetailsListener {

    public final int type;

    public final SplashActivity activity;

    public SplashBillingListener(SplashActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public void onPurchasesResponse(BillingResult br, List purchases) {
        switch (type) {
            default:
                FragmentGuards.checkNotNullParameter(br, "<unused var>");
                FragmentGuards.checkNotNullParameter(purchases, "purchases");

                LogHelper.logWithPrefix(
                        "Fetched Subscriptions: ",
                        CollectionUtils.joinToString(purchases, null, null, null, new CallbackDispatcher2(25), 31),
                        "Billing"
                );

                // The product type string tells the activity which kind of purchase list this is.
                SplashActivity.onPurchasesUpdated(activity, "subs", purchases);
                break;

            case 2:
                FragmentGuards.checkNotNullParameter(br, "<unused var>");
                FragmentGuards.checkNotNullParameter(purchases, "purchases");

                LogHelper.logWithPrefix(
                        "Fetched InApp purchases: ",
                        CollectionUtils.joinToString(purchases, null, null, null, new CallbackDispatcher2(26), 31),
                        "Billing"
                );

                SplashActivity.onPurchasesUpdated(activity, "inapp", purchases);
                break;
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult br, ProductDetailsResult result) {
        int type = this.type;
        switch (type) {
            case 0:
                FragmentGuards.checkNotNullParameter(br, "br");
                int responseCode = br.responseCode;
                // Only code 0 counts as success. On any other code the failure is logged and
                // onProductsFetched is never called.
                if (responseCode == 0) {
                    Log.d("Billing", "Fetched InApp product details:");
                    List productList = (List) result.productDetailsList;
                    if (productList != null) {
                        Iterator iterator2 = productList.iterator();
                        while (iterator2.hasNext()) {
                            ProductDetails product = (ProductDetails) iterator2.next();
                            String productId = product.productId;
                            String price = (String) null;
                            // Products without a one-time offer log a price of null.
                            OneTimeOffer inAppOffer = product.getOneTimeOffer();
                            if (inAppOffer != null) {
                                price = inAppOffer.formattedPrice;
                            }
                            Log.d("Billing", "InApp ID: " + productId + ", Price: " + price);
                        }
                    }

                    // This runs even when the detail list is null, and the activity gets the whole
                    // result.
                    SplashActivity.onProductsFetched(this.activity, result);
                } else {
                    Log.w("Billing", "Failed to fetch InApp product details. Code: " + responseCode);
                }
                break;

            default:
                FragmentGuards.checkNotNullParameter(br, "br");
                responseCode = br.responseCode;
                if (responseCode == 0) {
                    Log.d("Billing", "Fetched Subscription product details:");
                    List subsList = (List) result.productDetailsList;
                    if (subsList != null) {
                        Iterator iterator2 = subsList.iterator();
                        while (iterator2.hasNext()) {
                            ProductDetails subsProduct = (ProductDetails) iterator2.next();
                            String productId = subsProduct.productId;
                            ArrayList offers = subsProduct.subscriptionOffers;

                            // The price comes from the first offer's first pricing phase. If any
                            // level is missing or empty, the log shows null.
                            String formattedPrice = null;
                            if (offers != null) {
                                SubscriptionOffer offer = (SubscriptionOffer) CollectionUtils.firstOrNull(offers);
                                if (offer != null) {
                                    PricingPhases pricingPhases = offer.pricingPhases;
                                    if (pricingPhases != null) {
                                        ArrayList pricingPhasesList = pricingPhases.phaseList;
                                        if (pricingPhasesList != null) {
                                            PricingPhase pricingPhase = (PricingPhase) CollectionUtils.firstOrNull(pricingPhasesList);
                                            if (pricingPhase != null) {
                                                formattedPrice = pricingPhase.formattedPrice;
                                            }
                                        }
                                    }
                                }
                            }

                            Log.d("Billing", "Sub ID: " + productId + ", Price: " + formattedPrice);
                        }
                    }

                    // Called once per successful response, after every product has been logged.
                    SplashActivity.onProductsFetched(this.activity, result);
                } else {
                    Log.w("Billing", "Failed to fetch Subscription product details. Code: " + responseCode);
                }
                break;
        }
    }
}
