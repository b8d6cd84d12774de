package listeners

import app.handlers.PhoneFinderBillingListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderFragment

/**
 * Connection of the home tab's billing client: once it is ready, the details of the remove-ads
 * product are asked for, and PhoneFinderBillingListener keeps them in the fragment's resultMap.
 */
class BillingSetupListener(private val fragment: PhoneFinderFragment, private val productId: String) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        fragment.billingClient.queryProductDetailsAsync(params, PhoneFinderBillingListener(fragment, 1))
    }

    override fun onBillingServiceDisconnected() {
    }
}
