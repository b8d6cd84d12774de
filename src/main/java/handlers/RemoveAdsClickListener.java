package handlers;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.RemoveAdsFragment;

import app.handlers.RemoveAdsBackPressCoroutineKt;
import app.handlers.RemoveAdsBillingListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Clicks of the remove-ads screen: kind 0 is the back button (back after a short wait), any other
 * kind restores the purchases that the account owns (one-time and subscriptions).
 */
public final class RemoveAdsClickListener implements View.OnClickListener {
    public final RemoveAdsFragment fragment;
    public final int kind;

    public RemoveAdsClickListener(RemoveAdsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RemoveAdsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> RemoveAdsBackPressCoroutineKt.removeAdsBackPressCoroutine(fragment, continuation));
                return;
            default:
                // Each owned purchase goes to handlePurchase, which acknowledges it or marks the
                // app purchased.
                fragment.billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                        new RemoveAdsBillingListener(fragment, 1));
                fragment.billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                        new RemoveAdsBillingListener(fragment, 0));
                return;
        }
    }
}
