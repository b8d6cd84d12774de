// Stand-in for Play Billing's BillingClient (Play Billing is not served here). No Play Store: the
// connection is set up at once (OK); product queries list each product the app asks for with a
// stand-in price (one-time: $4.99; subscription: one monthly base plan at $1.99 with its offer
// token); the user owns nothing, so purchase queries answer an empty list and a billing flow ends
// unpaid (onPurchasesUpdated with USER_CANCELED and no purchases). Results reach the listeners on
// the main looper, as the library's do; before the connection is ready (or after endConnection)
// calls answer SERVICE_DISCONNECTED. Acknowledge and consume answer ITEM_NOT_OWNED.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    private static final String TAG = "BillingClient";
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private static final int DISCONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;
    private static final int CLOSED = 3;

    private int connectionState = DISCONNECTED;

    BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static BillingResult ok() {
        return result(BillingResponseCode.OK, "");
    }

    private static BillingResult notOwned() {
        return result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    /**
     * Unlike the library, which answers a second call while connecting with DEVELOPER_ERROR and a
     * call after endConnection with SERVICE_DISCONNECTED, this stub reconnects a closed client. A
     * second call while connecting never reaches its listener, because the first posted task sets
     * CONNECTED before the second task runs.
     */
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
        handler.post(() -> listener.onQueryPurchasesResponse(ok(), Collections.emptyList()));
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
            Log.i(TAG, "Billing flow for " + product.getProductId() + " ended unpaid.");
            purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled the purchase."), null);
        });
        return ok();
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!isReady()) {
            handler.post(() -> listener.onAcknowledgePurchaseResponse(disconnected()));
            return;
        }
        handler.post(() -> listener.onAcknowledgePurchaseResponse(notOwned()));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        if (!isReady()) {
            handler.post(() -> listener.onConsumeResponse(disconnected(), params.getPurchaseToken()));
            return;
        }
        handler.post(() -> listener.onConsumeResponse(notOwned(), params.getPurchaseToken()));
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
