/*
 * Builds the home screen: it connects a billing client for one product, places the activity's
 * shared banner ad, wires the feature and suggestion controls, and shows a one-time welcome
 * dialog. onAttach stores mContext before onCreateView, onResume and onViewCreated use it.
 * onCreateView builds binding and billingClient, which later callbacks and onDestroyView rely on.
 * On resume, texts and drawer titles are reloaded in the stored language. When a purchase matches
 * the product id, handlePurchase marks the app as purchased, drops cached ads and leaves the
 * screen.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.ui

import com.android.billingclient.api.PendingPurchasesParams
import ads.AdHelper
import ads.AppOpenAdManager
import app.handlers.ClickHandler
import app.handlers.FeatureClickListener
import app.handlers.PhoneFinderBillingListener
import androidx.fragment.app.Fragment
import com.android.billingclient.api.BillingClient
import androidx.appcompat.app.AlertDialog
import databinding.FragmentPhoneFinderBinding
import listeners.BillingSetupListener
import state.AppState
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.AdView
import androidx.navigation.fragment.NavHostFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.setPurchased
import java.util.Locale

class PhoneFinderFragment : Fragment() {
    /**
     * Assigned in onCreateView, so it is only safe to read from then until the view is destroyed.
     */
    lateinit var binding: FragmentPhoneFinderBinding
    lateinit var mContext: Context // Context stored in onAttach
    /**
     * Built in onCreateView, which is why onDestroyView checks isInitialized before touching it.
     */
    lateinit var billingClient: BillingClient
    @JvmField
    val resultMap = mutableMapOf<Any?, Any?>()

    /**
     * Runs during construction, before the fragment reaches CREATED, which is when activity-result
     * registration must happen.
     */
    init {
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PhoneFinderBillingListener(this, 0))
    }

    @JvmField val resultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PhoneFinderBillingListener(this, 2)
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context // Store context for later use
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("rectBannerViewMain", " onCreate fragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent; the fragment framework attaches the returned root to the
        // container.
        binding = FragmentPhoneFinderBinding.inflate(layoutInflater)
        val application = activity?.application as AppClass
        // The same string resource is compared against in handlePurchase, so both places must use
        // one id.
        val productId = getString(2131951618)

        Log.d("YourFragment", "Initializing BillingClient")

        // The listener built with code 3 receives purchase updates for this client.
        val builder = BillingClient.newBuilder(mContext)
        builder.setListener(PhoneFinderBillingListener(this, 3))
        // The billing library refuses to build a client unless pending purchases are enabled, here
        // for one-time products.
        builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        billingClient = builder.build()
        Log.d("YourFragment", "Starting BillingClient connection")
        // The connection is asynchronous; BillingSetupListener gets this fragment and the product
        // id and handles the result later.
        billingClient.startConnection(BillingSetupListener(this, productId))

        binding.shimmerLayout.startShimmer()

        (requireActivity() as? MainActivity)?.loadBannerAd()
        // The banner is placed only when ads are on, nothing is purchased, banners are enabled and
        // an activity is attached. Any exception is logged so the rest of the view still gets
        // built.
        if (AppState.adsEnabled) {
            if (!isPurchased(mContext) && AppState.bannerEnabled && activity != null) {
                try {
                    Log.d("rectBannerViewMain", "onCreateView try")
                    reattachBannerAd()

                } catch (e: Exception) {
                    Log.d("rectBannerViewMain", "onCreateView exceptiom ${e.message}")
                }
            }
        }
        binding.classicAdContainer.apply {
            // INVISIBLE keeps the container's layout space after purchase, unlike GONE.
            if (!isPurchased(mContext)) visibility = View.VISIBLE else visibility = View.INVISIBLE
            setOnClickListener(FeatureClickListener(this@PhoneFinderFragment, 3))
        }
        // With no stored value the default is true, so suggestions show until the preference is
        // set to false.
        if (mContext.getSharedPreferences("SuggestionsPref", Context.MODE_PRIVATE)
                .getBoolean("isAllowed", true)
        )
            binding.suggestionLayout.suggestionsScrollView.visibility =
                View.VISIBLE else binding.suggestionLayout.suggestionsScrollView.visibility = View.GONE
        // Each control gets this fragment and its own integer: 4 to 7 for the cards and 8, 0, 1, 2
        // for the feature layouts below. No two controls share a value.
        binding.suggestionLayout.firstCard.setOnClickListener(FeatureClickListener(this, 4))
        binding.suggestionLayout.secondCard.setOnClickListener(FeatureClickListener(this, 5))
        binding.suggestionLayout.thirdCard.setOnClickListener(FeatureClickListener(this, 6))
        binding.suggestionLayout.fourthCard.setOnClickListener(FeatureClickListener(this, 7))


        binding.allFeaturesLayout.setOnClickListener(FeatureClickListener(this, 8))
        binding.phoneLocationLayout.setOnClickListener(FeatureClickListener(this, 0))
        binding.areaCodesLayout.setOnClickListener(FeatureClickListener(this, 1))
        binding.volumeLocatorLayout.setOnClickListener(FeatureClickListener(this, 2))

        return binding.root
    }

    // Moves the activity's shared banner into the placeholder inflated from the stub
    fun reattachBannerAd() {
        // A ViewStub leaves its parent once inflated, so this guard lets the placement run only
        // once per view. A second call only logs.
        if (binding.statBannerStub.parent != null) {
            // The inflated AdView is only a marker; its parent becomes the container for the
            // activity's real banner.
            val placeholderAdView = binding.statBannerStub.inflate().findViewById<AdView>(2131296455)
            val adView = (activity as? MainActivity)?.bannerAdView
            if (adView != null) {
                try {
                    // A view can have only one parent, and adding one that still has a parent
                    // throws, so it is first detached from wherever it was shown before.
                    val currentParent = adView.parent as? ViewGroup
                    if (currentParent != null) {
                        currentParent.removeView(adView)
                        Log.d("rectBannerViewMain", "AdView removed from current parent")
                    }
                    val targetParent = placeholderAdView.parent as? ViewGroup
                    // The parent is checked again so addView is skipped if the removal did not
                    // take effect.
                    if (targetParent != null && adView.parent == null) {
                        targetParent.addView(adView)
                        Log.d("rectBannerViewMain", "AdView added to target parent")
                    } else {
                        Log.w(
                            "rectBannerViewMain",
                            "Cannot add AdView - target parent null or AdView already has parent",
                        )
                    }
                } catch (e: Exception) {
                    Log.e("rectBannerViewMain", "Error manipulating AdView", e)
                }
            } else {
                Log.e("rectBannerViewMain", "AdView from MainActivity is null")
            }
        } else {
            Log.e("rectBannerViewMain", "ViewStub is already inflated or not found")
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onAttach may not have run if the fragment never attached, hence the check.
        if (::mContext.isInitialized) {
            AdHelper.destroyBannerAd(mContext)
        } else {
            Log.w("YourFragment", "mContext is not initialized in onDestroyView")
        }
        // endConnection is called only if the client was built and has a live connection;
        // otherwise nothing is closed here.
        if (::billingClient.isInitialized && billingClient.isReady()) {
            Log.d("YourFragment", "Ending billing client connection")
            billingClient.endConnection()
        } else {
            Log.d("YourFragment", "Billing client not initialized or not ready in onDestroyView")
        }
    }

    override fun onResume() {
        super.onResume()
        val sharedPreferences =
            mContext.getSharedPreferences(
                "LocalePref",
                Context.MODE_PRIVATE
            )
        // If the key is absent the default "en" is returned, so a language is always applied on
        // first run.
        val selectedLanguage = sharedPreferences.getString(
            "Locale.Helper.Selected.Language",
            "en"
        )
        val resources = if (selectedLanguage != null) {
            // The process default locale is also changed, which affects locale-dependent
            // formatting elsewhere in the app.
            val locale = Locale(selectedLanguage)
            Locale.setDefault(locale)
            val config = mContext.resources.configuration
            config.setLocale(locale)
            // A configuration context yields resources for the chosen locale, so the strings below
            // come out in that language even if the activity was created with another one.
            mContext.createConfigurationContext(config).resources
        } else null

        if (resources != null) {
            // Texts are set again on every resume so they follow a language change made elsewhere
            // while this screen was paused.
            binding.headerTitle.text = resources.getString(2131951955)
            binding.suggestionLayout.firstCaption.text = resources.getString(2131952017)
            binding.suggestionLayout.secondCaption.text = resources.getString(2131952018)
            binding.suggestionLayout.thirdCaption.text = resources.getString(2131952019)
            binding.suggestionLayout.fourthCaption.text = resources.getString(2131952020)
            binding.suggestionLayout.firstLabel.text = resources.getString(2131951774)
            binding.suggestionLayout.secondLabel.text = resources.getString(2131951750)
            binding.suggestionLayout.thirdLabel.text = resources.getString(2131952029)
            binding.suggestionLayout.fourthLabel.text = resources.getString(2131951921)
            // Each safe call skips the update when the drawer view or the menu item is absent.
            AppState.navView?.menu?.findItem(2131297056)?.title =
                resources.getString(2131951955)
            AppState.navView?.menu?.findItem(2131296868)?.title =
                resources.getString(2131951933)
            AppState.navView?.menu?.findItem(2131296762)?.title =
                resources.getString(2131951779)
            AppState.navView?.menu?.findItem(2131297151)?.title =
                resources.getString(2131951995)

            binding.allFeaturesTitle.text = resources.getString(2131951734)
            binding.phoneLocationTitle.text = resources.getString(2131951768)
            binding.areaCodesTitle.text = resources.getString(2131951657)
            binding.volumeLocatorTitle.text = resources.getString(2131951656)
            binding.allFeaturesDesc.text = resources.getString(2131951742)
            binding.phoneLocationDesc.text = resources.getString(2131951958)
            binding.areaCodesDesc.text = resources.getString(2131952035)
            binding.volumeLocatorDesc.text = resources.getString(2131952036)

        }
    }

    fun handlePurchase(purchase: Purchase) {
        val orderId = purchase.orderId
        Log.d("YourFragment", "Purchase acknowledged and confirmed: $orderId")

        // Only the first product is checked. An empty product list gives null, which never
        // matches, so the purchase is logged as unknown.
        val productId = purchase.products.firstOrNull()
        if (productId == getString(2131951618)) {
            Log.d("YourFragment", "Purchase acknowledged for product: $productId")
            // The purchased flag is stored before the cached ads are cleared, so later isPurchased
            // checks suppress ads.
            setPurchased(mContext, true)
            Toast.makeText(mContext, "Product Purchased Successfully!", Toast.LENGTH_SHORT).show()
            // Clearing these references stops ads that were already loaded from being shown after
            // the purchase.
            AppState.interstitialAd = null
            AppOpenAdManager.loadedAd = null
            AppState.nativeAd = null
            AppState.rewardedInterstitialAd = null
            // Pops this destination off the navigation back stack.
            NavHostFragment.findNavController(this).navigateUp()
        } else {
            Log.w("YourFragment", "Unknown product purchased: $productId")
        }
    }

    override fun onStart() {
        super.onStart()
        Log.d("rectBannerViewMain", " onStart fragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Dialog is shown once, when the activity was opened from the splash screen
        if (!isPurchased(mContext) && AppState.showWelcomeDialog) {
            val intent = requireActivity().intent
            if (intent != null && intent.hasExtra("isFromSplash")) {
                // The extra is removed from the activity's intent so recreating the activity does
                // not show the dialog again.
                val newIntent = requireActivity().intent
                newIntent?.removeExtra("isFromSplash") // clears the extra safely
                requireActivity().intent = newIntent

                val builderDialog = AlertDialog.Builder(requireContext())
                val dialogView = layoutInflater.inflate(2131492923, null, false)
                val okButton = dialogView.findViewById<Button>(2131296651)
                // Returns the first required view id that is missing, checked in this order, or
                // null if all are present.
                val missingId = when {
                    okButton == null -> 2131296651
                    dialogView.findViewById<ImageView>(2131296652) == null -> 2131296652
                    dialogView.findViewById<TextView>(2131296653) == null -> 2131296653
                    dialogView.findViewById<TextView>(2131296654) == null -> 2131296654
                    dialogView.findViewById<LottieAnimationView>(2131296873) == null -> 2131296873
                    else -> null
                }
                if (missingId != null) {
                    val resourceName = dialogView.resources.getResourceName(missingId)
                    // Fails fast with the resource name instead of crashing later on a null view.
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
                // The cast throws if the dialog layout's root is not a ConstraintLayout.
                builderDialog.setView(dialogView as ConstraintLayout)
                // The dialog can't be dismissed by back or outside touches, so the OK button's
                // ClickHandler is its only way out.
                builderDialog.setCancelable(false)
                val dialog = builderDialog.create()
                // okButton is non-null here, because a null button would have been thrown on
                // above.
                okButton.setOnClickListener(ClickHandler(3, this, dialog))
                dialog.show()
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
