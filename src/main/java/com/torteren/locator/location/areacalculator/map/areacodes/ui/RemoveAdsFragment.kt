/*
 * Runs the in-app purchase screen. It connects a Play Billing client, waits until both the
 * one-time and the subscription product details are marked loaded, and then lets the user start a
 * purchase for the lifetime, monthly or yearly product. The two loaded flags and productDetailsMap
 * are public and are filled from outside this class; checkIfBillingReady combines the flags into
 * productsReady, which gates launchBillingFlow. A completed purchase sets the purchased flag,
 * clears cached ad references and leaves the screen. onAttach must run before onCreateView,
 * because the client is built from mContext.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import billing.BillingConnectionListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import androidx.navigation.fragment.findNavController
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.databinding.FragmentRemoveAdsBinding
import com.torteren.locator.location.areacalculator.map.areacodes.utils.setPurchased
import common.AdCache
import common.ContextCleanup
import state.AppState
import app.handlers.RadioSelectListener
import app.handlers.RemoveAdsBillingListener
import handlers.RemoveAdsClickListener
import app.handlers.RemoveAdsDelayCoroutine
import app.handlers.StringResourceProvider
import kotlinx.coroutines.launch
import app.runtime.TaskRunnable

class RemoveAdsFragment : Fragment() {
    lateinit var mContext: Context
    lateinit var binding: FragmentRemoveAdsBinding
    lateinit var billingClient: BillingClient
    /**
     * This only becomes true in checkIfBillingReady and is never set back to false in this class.
     */
    var productsReady = false
    @JvmField
    var oneTimeProductLoaded = false
    @JvmField
    var subscriptionProductLoaded = false

    @JvmField
    val productDetailsMap = mutableMapOf<String, ProductDetails>()

    /**
     * Each id is resolved once, on first read, and then cached by the lazy delegate;
     * launchBillingFlow compares against the monthly and yearly ids.
     */
    val lifetimeProductId: String by lazy(StringResourceProvider(this, 0))
    val monthlyProductId: String by lazy(StringResourceProvider(this, 1))
    val yearlyProductId: String by lazy(StringResourceProvider(this, 2))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(
            R.layout.fragment_remove_ads, container, false
        )
        binding = FragmentRemoveAdsBinding.bind(v)
        // A new client and connection are made each time a view is created; onDestroyView ends
        // that connection.
        setupBillingClient()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ContextCleanup.release(mContext)
        // The isInitialized check keeps endConnection from touching a lateinit client that was
        // never built.
        if (::billingClient.isInitialized && billingClient.isReady) {
            billingClient.endConnection()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The options start disabled so they cannot be tapped before product details arrive;
        // nothing in this class enables them again.
        binding.restoreLayout.isEnabled = false
        binding.oneTimeLayout.isEnabled = false
        binding.yearlyLayout.isEnabled = false
        binding.monthlyLayout.isEnabled = false
        binding.backButton.setOnClickListener(RemoveAdsClickListener(this, 0))
        binding.restoreLayout.setOnClickListener(RemoveAdsClickListener(this, 1))
        binding.oneTimeLayout.setOnClickListener(RadioSelectListener(binding, this, 0))
        binding.yearlyLayout.setOnClickListener(RadioSelectListener(binding, this, 1))
        binding.monthlyLayout.setOnClickListener(RadioSelectListener(binding, this, 2))
    }

    fun checkIfBillingReady() {
        // Whichever load finishes second triggers readiness. For example, with
        // oneTimeProductLoaded true and subscriptionProductLoaded false nothing happens; the next
        // call after the subscription load sets productsReady and launches the coroutine.
        if (oneTimeProductLoaded && subscriptionProductLoaded) {
            productsReady = true
            Log.d("Billing", "All products loaded. Billing is ready.")
            // The view lifecycle scope cancels the coroutine when the view is destroyed; the
            // viewLifecycleOwner getter throws if there is no view at the time of the call.
            viewLifecycleOwner.lifecycleScope.launch(block = RemoveAdsDelayCoroutine(this, null))

        }

    }

    fun handlePurchase(purchase: Purchase) {
        // Pending or unspecified purchases are ignored here without any message.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val ackParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

                // The acknowledgement result goes to the listener; onPurchaseSuccess is called
                // directly only for purchases that are already acknowledged.
                billingClient.acknowledgePurchase(ackParams, RemoveAdsBillingListener(this, 2))
            } else {
                onPurchaseSuccess()
            }
        }
    }

    fun setupBillingClient() {
        // Purchase updates for this client are delivered to RemoveAdsBillingListener; the Billing
        // library requires pending purchases to be enabled before build.
        billingClient = BillingClient.newBuilder(mContext)
            .setListener(RemoveAdsBillingListener(this, 3))
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()

        // The connection is made asynchronously, and its outcome arrives at
        // BillingConnectionListener.
        billingClient.startConnection(BillingConnectionListener(this))
    }

    fun launchBillingFlow(productId: String) {
        if (!productsReady) {
            Toast.makeText(mContext, "Loading products... Please try again shortly.", Toast.LENGTH_SHORT).show()
            return
        }

        val productDetails = productDetailsMap[productId]
        if (productDetails != null) {
            // ✅ Get offerToken of the first subscription offer
            val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken

            val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)

            // ✅ Monthly/yearly — subscriptions need an offerToken
            when (productId) {
                // The lifetime id matches neither branch and proceeds without a token; a
                // subscription with no offer token stops here.
                monthlyProductId, yearlyProductId -> {
                    if (offerToken != null) {
                        productDetailsParams.setOfferToken(offerToken)
                    } else {
                        Toast.makeText(mContext, "Offer Token not available for $productId", Toast.LENGTH_SHORT).show()
                        Log.e("Billing", "Offer Token not available for $productId")
                        return
                    }
                }
            }

            val productDetailsParamsList = listOf(productDetailsParams.build())

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

            // requireActivity throws if the fragment is no longer attached.
            billingClient.launchBillingFlow(requireActivity(), billingFlowParams)

        } else {
            Toast.makeText(mContext, "Product not ready", Toast.LENGTH_SHORT).show()
        }
    }


    fun onPurchaseSuccess() {
        // The purchase is persisted before the ad references are cleared and the screen is popped.
        mContext.setPurchased(true)
        Toast.makeText(mContext, "Product Purchased Successfully!", Toast.LENGTH_SHORT).show()

        // Reset cached ads
        AppState.newInfo = null
        AppState.openAddNew = null
        AppState.homeAdd = null
        AdCache.openBackPress = null
        findNavController().popBackStack()
    }

    fun updateProductUi(productDetails: ProductDetails) {

        Log.d("Billing-UI", "Updating UI for productId: ${productDetails.productId}")

        // If the fragment has no activity, the update is dropped silently.
        activity?.runOnUiThread(TaskRunnable(3, productDetails, this))
    }

}
