/*
 * Runs the launch screen. onCreate builds the binding, starts the ad setup on an IO coroutine,
 * creates a screen-state receiver, fetches remote config values and starts a delay coroutine tied
 * to the activity's lifecycle. The companion's static functions take the activity as a parameter.
 * One handles purchase lists: a purchased, unacknowledged item is consumed if it is in-app and
 * acknowledged otherwise, both through billingClient, and the purchased flag is stored. Another
 * logs fetched product ids, and navigateNext opens the intro or main screen and finishes this
 * activity. onStart registers a battery receiver guarded by a static flag, logs an analytics event
 * and localizes two texts; onStop unregisters the receiver.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.ui

import ads.AdHelper
import ads.DispatchListener
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import splash.SplashAdFlow
import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.FirebaseAnalytics
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.ui.intro.IntroActivity
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass
import com.torteren.locator.location.areacalculator.map.areacodes.utils.getRemoteConfigValues
import com.torteren.locator.location.areacalculator.map.areacodes.utils.setPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showToast
import state.AppState
import config.WindowInsetsHelper
import app.handlers.SplashAdsInitTask
import app.handlers.splashDelayCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import localization.LocaleHelper
import com.android.billingclient.api.QueryProductDetailsResult
import models.SplashBinding
import app.alarm.ScreenStateReceiver
import com.android.billingclient.api.AcknowledgePurchaseParams
import screens.BaseActivity
/* Imports of the placeholder names that the code now calls by their real names; kept as text.
import billing.BillingConnection
import billing.ConsumeRequest
import billing.PurchaseClient
import config.AppState
import app.handlers.SplashDelayCoroutine
import models.ProductDetailsResult
import receivers.BatteryStateReceiver
import requests.TokenRequest
import views.ViewLookup
*/

class SplashActivity : BaseActivity() {

    companion object {
        @JvmField
        val splashDelay: Int = 0

        @JvmStatic
        fun onPurchasesUpdated(
            activity: SplashActivity,
            productType: String,
            purchases: List<Purchase>
        ) {
            // A purchase that is already acknowledged or is still pending is skipped and leaves
            // the stored flag unchanged. For example, a list with one acknowledged purchase
            // consumes nothing and produces only the second log line.
            purchases.forEach { purchase ->
                /* Purchase's own JSON read, inlined by the build; isAcknowledged and purchaseState do it, so it is kept as text.
                if (!purchase.c.optBoolean(
                        "acknowledged",
                        true
                    ) && purchase.b() == Purchase.PurchaseState.PURCHASED
                */
                if (!purchase.isAcknowledged && purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                ) {
                    // Consuming an in-app product lets it be bought again; every other product
                    // type, such as "subs", is acknowledged instead.
                    if (productType == "inapp") {
                        // In-App product
                        val billingConnection = activity.billingClient
                        // When billingClient is null, the purchase is neither consumed nor
                        // acknowledged, but the purchased flag below is still stored.
                        if (billingConnection != null) {
                            val purchaseToken = purchase.purchaseToken
                                ?: throw IllegalArgumentException("Purchase token must be set")
                            val consumeRequest = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
                            billingConnection.consumeAsync(consumeRequest, DispatchListener(20))
                        }
                    } else {
                        val billingConnection = activity.billingClient
                        if (billingConnection != null) {
                            val purchaseToken = purchase.purchaseToken
                                ?: throw IllegalArgumentException("Purchase token must be set")
                            val tokenRequest = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
                            billingConnection.acknowledgePurchase(tokenRequest, DispatchListener(21))
                        }
                    }

                    Log.d("Billing", "setPurchaseStatus: ${purchases.isNotEmpty()}")

                    // Inside the loop the list has at least one element, so this always stores
                    // true, once for each matching purchase.
                    activity.setPurchased(purchases.isNotEmpty())
                }
            }
            // Logged after the loop whether or not any purchase matched; an empty list prints
            // false.
            Log.d("Billing", "setPurchaseStatus2: ${purchases.isNotEmpty()}")
        }

        @JvmStatic
        fun onProductsFetched(
            activity: SplashActivity,
            result: QueryProductDetailsResult
        ) {
            // Nothing is stored here; when productDetailsList is null, the safe call makes the log
            // show null.
            Log.d("Billing", "Products fetched: ${result.productDetailsList?.map { it.productId }}")
        }

        @JvmStatic
        fun navigateNext(activity: SplashActivity) {
            // The intro opens only when "isNew" is true (it defaults to true when never written)
            // and showIntro is set. Otherwise "fromPendingIntent" is checked before
            // "fromPendingIntentTracking", so an intent carrying both extras forwards only the
            // first. For example, a returning user with no extras reaches MainActivity with
            // isFromSplash true.
            val nextScreen = if (activity.getSharedPreferences(
                    "UserEntryPref",
                    Context.MODE_PRIVATE
                ).getBoolean("isNew", true) && AppState.showIntro
            ) {
                Pair(IntroActivity::class.java, mapOf("isFromSplash" to true))
            } else {
                val intent = activity.intent
                if (intent != null && intent.hasExtra("fromPendingIntent")) {
                    Pair(MainActivity::class.java, mapOf("fromPendingIntent" to true))
                } else if (intent != null && intent.hasExtra("fromPendingIntentTracking")) {
                    Pair(
                        MainActivity::class.java,
                        mapOf("fromPendingIntentTracking" to true)
                    )
                } else {
                    Pair(MainActivity::class.java, mapOf("isFromSplash" to true))
                }
            }
            val (targetActivity, extras) = nextScreen
            val intent = Intent(activity, targetActivity)
            // Every extra value is the Boolean true, so the Boolean overload of putExtra is used.
            extras.forEach { (key, value) -> intent.putExtra(key, value) }
            activity.startActivity(intent)
            // The splash activity is finished, so going back from the next screen does not return
            // to it.
            activity.finish()
        }
    }

    lateinit var binding: SplashBinding
    @JvmField
    var appClass: AppClass? = null
    @JvmField
    var billingClient: BillingClient? = null

    @JvmField
    var purchaseClient: SplashAdFlow? = null
    lateinit var batteryStateReceiver: ScreenStateReceiver
    @JvmField
    val purchaseUpdateListener = DispatchListener(19)

    /**
     * super is not called, so back presses during the splash screen only show the toast.
     */
    override fun onBackPressed() {
        this.showToast("Please Wait. .")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout
        val root = layoutInflater.inflate(R.layout.splash, null, false)
        // Each required child is looked up in turn; missingId keeps the id of the first one that is absent
        var missingId = 2131296861
        run {
            val animationView = root.findViewById<LottieAnimationView>(missingId) ?: return@run
            missingId = 2131297195
            // This second animation view is only required to exist; it is not kept.
            root.findViewById<LottieAnimationView>(missingId) ?: return@run
            missingId = 2131297333
            val titleText = root.findViewById<TextView>(missingId) ?: return@run
            missingId = 2131297340
            val subtitleText = root.findViewById<TextView>(missingId) ?: return@run

            val layout = root as ConstraintLayout
            /* Generated binding code inlined by the build; SplashBinding.bind does it, so it is kept as text.
            val splashBinding = SplashBinding()
            splashBinding.rootLayout = layout
            splashBinding.animationView = animationView
            splashBinding.titleText = titleText
            splashBinding.subtitleText = subtitleText
            */
            val splashBinding = SplashBinding.bind(layout)
            binding = splashBinding
            setContentView(layout)
            // Insets are applied only on API 35 (VANILLA_ICE_CREAM) and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                WindowInsetsHelper.applyInsets(binding.root, this)
            }
            appClass = application as AppClass
            // Cleared before the ad setup task starts, so that task begins with no pending ad.
            AppState.pendingAd = null
            // This scope is not tied to the activity, so the ad setup keeps running even if the
            // activity is destroyed first.
            CoroutineScope(Dispatchers.IO).launch(block = SplashAdsInitTask(this, null) as suspend CoroutineScope.() -> Unit)
            batteryStateReceiver = ScreenStateReceiver(4)
            getRemoteConfigValues(this)
            // The delay runs in lifecycleScope and is cancelled if the activity is destroyed
            // before it finishes.
            lifecycleScope.launch { splashDelayCoroutine(this@SplashActivity) }
            return
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the billing connection when the activity goes away.
        billingClient?.endConnection()
        if (purchaseClient != null) {
            AdHelper.rewardedAdShowing = false
            val mediaPlayer = AppState.mediaPlayer
        }
    }

    override fun onStart() {
        super.onStart()
        // Reading the lateinit property fails fast when onCreate has not set it
        val receiver = batteryStateReceiver
        // onStart runs each time the activity becomes visible. The static flag stops a second
        // registration across starts and across instances.
        if (!ScreenStateReceiver.registered) {
            registerReceiver(ScreenStateReceiver(4), IntentFilter("android.intent.action.BATTERY_CHANGED"))
            ScreenStateReceiver.registered = true
        }
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Logs one of two event names, chosen by deviceBehave, with no parameters, on every start.
        val deviceName = if (AppState.deviceBehave) "device_behave_true" else "device_behave_false"
        firebaseAnalytics.logEvent(deviceName, null)
        val sharedPrefs = getSharedPreferences("LocalePref", Context.MODE_PRIVATE)
        val languageCode = sharedPrefs.getString("Locale.Helper.Selected.Language", "en")
        if (languageCode != null) {
            // Create a context with the selected locale
            val locale = LocaleHelper.localeFor(languageCode)
            val configuration = resources.configuration
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            // createConfigurationContext gives resources for the chosen locale, and the two texts
            // are read from them; with no saved language, "en" is used.
            val localizedResources = createConfigurationContext(configuration).resources

            // Apply localized text to the views
            binding.textView.setText(
                localizedResources.getString(R.string.speed)
            )
            binding.textView2.setText(
                localizedResources.getString(R.string.meter)
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Reading the lateinit property fails fast when onCreate has not set it
        val receiver = batteryStateReceiver
        // Paired with the registration in onStart; the static helper is given this activity.
        ScreenStateReceiver.unregister(this)
    }


}
