// Stand-in for Play Billing's BillingClient (Play Billing is not served here). No Play Store: the
// connection is set up at once (OK); product queries list each product the app asks for with a
// stand-in price (one-time: $4.99; subscription: one monthly base plan at $1.99 with its offer
// token); the user owns nothing, so purchase queries answer an empty list and a billing flow ends
// unpaid (onPurchasesUpdated with USER_CANCELED and no purchases). Results reach the listeners on
// the main looper, as the library's do; before the connection is ready (or after endConnection)
// calls answer SERVICE_DISCONNECTED.
// setPaidForTests is for test code only (the app never calls it): while it is on, a billing flow
// buys the product (a PURCHASED, unacknowledged purchase that later queries return, which
// acknowledgePurchase acknowledges); turning it off forgets them.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    private static final String TAG = "BillingClient";
    private static final List<Purchase> OWNED = new ArrayList<>();
    private static boolean paidForTests;
    private static int nextOrder;

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private static final int DISCONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;
    private static final int CLOSED = 3;

    private int connectionState = DISCONNECTED;

    BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** For test code only: while on, billing flows complete as purchases; off forgets them. */
    public static synchronized void setPaidForTests(boolean paid) {
        paidForTests = paid;
        if (!paid) {
            OWNED.clear();
        }
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static BillingResult ok() {
        return result(BillingResponseCode.OK, "");
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    public void startConnection(BillingClientStateListener listener) {
        if (connectionState == CONNECTED) {
            handler.post(() -> listener.onBillingSetupFinished(ok()));
            return;
        }
        connectionState = CONNECTING;
        handler.post(() -> {
            if (connectionState != CONNECTING) {
                return;
            }
            connectionState = CONNECTED;
            Log.i(TAG, "Billing service connected.");
            listener.onBillingSetupFinished(ok());
        });
    }

    public void endConnection() {
        connectionState = CLOSED;
    }

    public boolean isReady() {
        return connectionState == CONNECTED;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!isReady()) {
            handler.post(() -> listener.onProductDetailsResponse(disconnected(), new QueryProductDetailsResult(Collections.emptyList())));
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            details.add(detailsOf(product.getProductId(), product.getProductType()));
        }
        List<ProductDetails> list = Collections.unmodifiableList(details);
        handler.post(() -> listener.onProductDetailsResponse(ok(), new QueryProductDetailsResult(list)));
    }

    private static ProductDetails detailsOf(String productId, String productType) {
        if (ProductType.SUBS.equals(productType)) {
            ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase("$1.99", "P1M");
            ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails("offer-token-" + productId, new ProductDetails.PricingPhases(Collections.singletonList(phase)));
            return new ProductDetails(productId, productType, null, Collections.singletonList(offer));
        }
        return new ProductDetails(productId, productType, new ProductDetails.OneTimePurchaseOfferDetails("$4.99", "offer-token-" + productId), null);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!isReady()) {
            handler.post(() -> listener.onQueryPurchasesResponse(disconnected(), Collections.emptyList()));
            return;
        }
        List<Purchase> purchases = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase purchase : OWNED) {
                boolean subscription = purchase.isAutoRenewing();
                if (subscription == ProductType.SUBS.equals(params.getProductType())) {
                    purchases.add(purchase);
                }
            }
        }
        handler.post(() -> listener.onQueryPurchasesResponse(ok(), purchases));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the UI thread.");
        }
        if (!isReady()) {
            return disconnected();
        }
        BillingFlowParams.ProductDetailsParams first = params.getProductDetailsParamsList().get(0);
        ProductDetails product = first.getProductDetails();
        handler.post(() -> {
            Purchase bought = null;
            synchronized (BillingClient.class) {
                if (paidForTests) {
                    bought = newPurchase(product.getProductId(), ProductType.SUBS.equals(product.getProductType()), false, "stand-in-token-" + (++nextOrder));
                    OWNED.add(bought);
                }
            }
            if (bought != null) {
                purchasesUpdatedListener.onPurchasesUpdated(ok(), Collections.singletonList(bought));
            } else {
                Log.i(TAG, "Billing flow for " + product.getProductId() + " ended unpaid.");
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled the purchase."), null);
            }
        });
        return ok();
    }

    private Purchase newPurchase(String productId, boolean subscription, boolean acknowledged, String token) {
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", "GPA.0000-0000-0000-" + token.substring(token.lastIndexOf('-') + 1));
            json.put("packageName", context.getPackageName());
            json.put("productId", productId);
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", token);
            json.put("quantity", 1);
            json.put("autoRenewing", subscription);
            json.put("acknowledged", acknowledged);
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!isReady()) {
            handler.post(() -> listener.onAcknowledgePurchaseResponse(disconnected()));
            return;
        }
        BillingResult answer = result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
        synchronized (BillingClient.class) {
            for (int i = 0; i < OWNED.size(); i++) {
                Purchase purchase = OWNED.get(i);
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    OWNED.set(i, newPurchase(purchase.getProducts().get(0), purchase.isAutoRenewing(), true, purchase.getPurchaseToken()));
                    answer = ok();
                    break;
                }
            }
        }
        BillingResult finalAnswer = answer;
        handler.post(() -> listener.onAcknowledgePurchaseResponse(finalAnswer));
    }

    /** Consumes an owned one-time purchase: it is no longer owned afterwards. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        if (!isReady()) {
            handler.post(() -> listener.onConsumeResponse(disconnected(), params.getPurchaseToken()));
            return;
        }
        BillingResult answer = result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
        synchronized (BillingClient.class) {
            for (int i = 0; i < OWNED.size(); i++) {
                if (OWNED.get(i).getPurchaseToken().equals(params.getPurchaseToken())) {
                    OWNED.remove(i);
                    answer = ok();
                    break;
                }
            }
        }
        BillingResult finalAnswer = answer;
        handler.post(() -> listener.onConsumeResponse(finalAnswer, params.getPurchaseToken()));
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new BillingClient(context, listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
