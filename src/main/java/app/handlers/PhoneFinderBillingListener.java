/*
 * Billing and permission callbacks for the phone finder screen, all writing back into one
 * PhoneFinderFragment. Product detail responses fill the fragment's resultMap keyed by product id.
 * Permission results show a toast and a CommonsKt dialog when denied, with kind picking the
 * notification or the microphone dialog; kind has no effect on the billing methods. Purchase
 * updates acknowledge newly bought items through the fragment's billingClient, hand items that are
 * already acknowledged to handlePurchase, and report pending, cancelled and failed outcomes with
 * toasts.
 */
package app.handlers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.Purchase;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.utils.CommonsKt;

import org.json.JSONObject;

import java.util.List;

import androidx.activity.result.ActivityResultCallback;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import ads.DispatchingCallback;
import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.QueryProductDetailsResult;

public final class PhoneFinderBillingListener implements ActivityResultCallback<Boolean>, PurchasesUpdatedListener, ProductDetailsResponseListener {
    public final PhoneFinderFragment fragment;
    public final int kind;

    public PhoneFinderBillingListener(PhoneFinderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult productDetailsResponse) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 is BillingResponseCode.OK; on any other code the map is left as it was
        // and nothing is reported.
        if (billingResult.getResponseCode() == 0) {
            java.util.List productDetails = (List) productDetailsResponse.getProductDetailsList();
            Intrinsics.checkNotNullExpressionValue(productDetails, "getProductDetailsList(...)");

            for (ProductDetails productDetails2 : (Iterable<ProductDetails>) productDetails) {
                PhoneFinderFragment phoneFinderFragment = fragment;
                // Entries are added one by one and nothing is cleared first, so products from
                // earlier responses stay in the map.
                phoneFinderFragment.resultMap.put(productDetails2.getProductId(), productDetails2);
            }
        }
    }

    @Override
    public void onActivityResult(Boolean obj) {
        Context context;
        switch (kind) {
            case 0:
                // A granted permission (true) does nothing; only a denial reaches the toast and
                // the dialog.
                if (!((Boolean) obj).booleanValue()) {
                    PhoneFinderFragment fragment = this.fragment;
                    // requireContext throws IllegalStateException if the fragment is detached;
                    // mContext is checked separately after the toast, so an unset mContext throws
                    // only once the toast has been shown.
                    Toast.makeText(fragment.requireContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
                    context = fragment.mContext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    CommonsKt.showNotificationPermissionDialog(context);
                }
                break;
            default:
                if (!((Boolean) obj).booleanValue()) {
                    PhoneFinderFragment fragment = this.fragment;
                    Toast.makeText(fragment.requireContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
                    context = fragment.mContext;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    CommonsKt.showMicrophonePermissionDialog(context);
                }
                break;
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, java.util.List list) {
        PhoneFinderFragment phoneFinderFragment = fragment;

        // Runs before the result is read, so an update that arrives while the fragment is detached
        // is logged and dropped whatever its response code, and none of its purchases are
        // acknowledged here.
        if (!phoneFinderFragment.isAdded() || phoneFinderFragment.getContext() == null) {
            Log.w("YourFragment", "Fragment not attached to context, skipping purchase update");
            return;
        }

        int billResponseCode = billingResult.getResponseCode();
        // OK with a null list does not enter this branch; it falls to the final else and is logged
        // as a failure with response code 0.
        if (billResponseCode == BillingResponseCode.OK && list != null) {
            Log.d("YourFragment", "Purchases updated successfully.  Number of purchases: " + ((List)list).size());
            for (Purchase purchase : (Iterable<Purchase>) list) {
                String order = purchase.getOrderId();
                // An empty order id is logged as null.
                String orderId = (TextUtils.isEmpty(order)) ? null : order;
                Log.d("YourFragment", "Handling purchase: " + orderId + ", state: " + purchase.getPurchaseState());

                int purchaseState = purchase.getPurchaseState();
                boolean acknowledged = purchase.isAcknowledged();

                if (purchaseState == Purchase.PurchaseState.PURCHASED) {
                    Log.d("YourFragment", "Purchase is in PURCHASED state");
                    // Unacknowledged purchases go through acknowledgePurchase, with the result
                    // delivered to a DispatchingCallback built from kind 2, the fragment and the
                    // purchase; handlePurchase is called directly only for purchases that are
                    // already acknowledged.
                    if (!acknowledged) {
                        Log.d("YourFragment", "Purchase needs acknowledgement");
                        String purchaseToken = purchase.getPurchaseToken();
                        if (purchaseToken != null) {
                            AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                            BillingClient billingClient = phoneFinderFragment.billingClient;
                            if (billingClient != null) {
                                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new DispatchingCallback(2, phoneFinderFragment, purchase));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                                throw null;
                            }
                        } else {
                            // This exception leaves onPurchasesUpdated, so any remaining purchases
                            // in the list are not processed.
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                    } else {
                        Log.d("YourFragment", "Purchase already acknowledged");
                        phoneFinderFragment.handlePurchase(purchase);
                    }
                } else if (purchaseState == Purchase.PurchaseState.PENDING) {
                    // Pending purchases are neither acknowledged nor handed to handlePurchase; the
                    // user only gets a toast.
                    Log.w("YourFragment", "Purchase is in PENDING state.  Waiting for Google confirmation.");
                    Context context = phoneFinderFragment.getContext();
                    if (context != null) {
                        Toast.makeText(context, "Purchase pending.  Please wait.", Toast.LENGTH_SHORT).show();
                    }
                } else if (purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                    // Unspecified and unrecognised states are only logged, with no toast.
                    Log.e("YourFragment", "Purchase is in UNSPECIFIED_STATE. This is an unexpected state.");
                } else {
                    Log.w("YourFragment", "Purchase is in unknown state");
                }
            }
        } else if (billResponseCode == BillingResponseCode.USER_CANCELED) {
            Log.i("YourFragment", "User cancelled the purchase");
            Context context = phoneFinderFragment.getContext();
            if (context != null) {
                Toast.makeText(context, "Purchase cancelled", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Every other response code shows the result's debug message in a toast, alongside the
            // code in the log.
            String debugMessage = billingResult.getDebugMessage();
            Log.e("YourFragment", "Purchase failed: " + debugMessage + ", Response Code: " + billResponseCode);
            Context context = phoneFinderFragment.getContext();
            if (context != null) {
                Toast.makeText(context, "Purchase failed: " + debugMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
