package com.torteren.locator.location.areacalculator.map.areacodes.ui.intro

import localization.LocaleHelper
import app.callbacks.TaskDispatcher
import app.ui.main.PagerFragmentAdapter
import ads.AdHelper
import ads.NativeAdListener
import ads.DelayedTask
import ads.DispatchingCallback
import ads.StatelessCallback
import app.handlers.ClickHandler
import app.intro.IntroAdHandler
import app.intro.IntroPageChangeListener
import state.AppState
import config.WindowInsetsHelper
import databinding.NativeAdUnifiedBinding
import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.tabs.TabLayout
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass
import androidx.core.view.WindowCompat
import androidx.appcompat.app.AppCompatActivity
import databinding.ActivityIntroBinding
import com.google.android.material.tabs.TabLayoutMediator
import java.util.ArrayList
import java.util.Locale
/* Imports of the placeholder names that the code now calls by their real names; kept as text.
import A.LocaleHelper
import A0.ResultDispatcher
import A5.PagerFragmentAdapter
import B5.AdHelper
import B5.AdLoadListener
import B5.DelayedTask
import B5.DispatchingCallback
import B5.StatelessCallback
import I5.ClickHandler
import J0.T_2
import J5.IntroAdHandler
import J5.IntroPageChangeListener
import K5.AppState
import K5.WindowInsetsHelper
import a4.NumberLocationBinding
import androidx.lifecycle.p_2
import h3.e_2
import i.g_2
import j1.B_2
import o0.D_2
import o0.G_2
import o0.K_2
import w5.ActivityIntroBinding
import w5.LayoutBindings
*/

class IntroActivity : AppCompatActivity() {

    lateinit var nativeAdBinding: NativeAdUnifiedBinding
    lateinit var mainBinding: ActivityIntroBinding
    @JvmField
    var pagerAdapter: PagerFragmentAdapter? = null

    /**
     * Runs before any resource is loaded, so every string and layout direction on this screen
     * follows the saved language. With nothing saved, the device's default language is used.
     */
    override fun attachBaseContext(newBase: Context) {
        val locale = Locale.getDefault().language
        val selectedLanguage = newBase.getSharedPreferences("LocalePref", MODE_PRIVATE).getString("Locale.Helper.Selected.Language", locale)
        val selectedLocale = LocaleHelper.toLocale(selectedLanguage)
        val resources = newBase.resources
        val configuration = resources.configuration
        configuration.setLocale(selectedLocale)
        configuration.setLayoutDirection(selectedLocale)
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        super.onCreate(savedInstanceState)
        // Bind the intro layout; the id of the first missing view ends up in the error
        val view = layoutInflater.inflate(2131492892, null, false)
        var missingId = 2131296819
        mainBinding = run bind@{
            val pager = view.findViewById<ViewPager2>(missingId) ?: return@bind null
            missingId = 2131296862
            val progressBar = view.findViewById<ProgressBar>(missingId) ?: return@bind null
            missingId = 2131296969
            val adFrame = view.findViewById<FrameLayout>(missingId) ?: return@bind null
            missingId = 2131296970
            val adFrame2 = view.findViewById<FrameLayout>(missingId) ?: return@bind null
            missingId = 2131296971
            val adFrame3 = view.findViewById<FrameLayout>(missingId) ?: return@bind null
            missingId = 2131296972
            val adFrame4 = view.findViewById<FrameLayout>(missingId) ?: return@bind null
            missingId = 2131296973
            val adFrame5 = view.findViewById<FrameLayout>(missingId) ?: return@bind null
            missingId = 2131296992
            val nextButton = view.findViewById<AppCompatButton>(missingId) ?: return@bind null
            missingId = 2131297145
            val titleText = view.findViewById<TextView>(missingId) ?: return@bind null
            missingId = 2131297252
            val tabLayout = view.findViewById<TabLayout>(missingId) ?: return@bind null
            missingId = 2131297313
            // This view is only checked for presence. The binding does not keep it.
            if (view.findViewById<ConstraintLayout>(missingId) == null) return@bind null
            // Assumes the inflated layout's root is a ConstraintLayout.
            ActivityIntroBinding(view as ConstraintLayout, pager, progressBar, adFrame, adFrame2, adFrame3, adFrame4,
                adFrame5, nextButton, titleText, tabLayout)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        nativeAdBinding = NativeAdUnifiedBinding.inflate(layoutInflater)
        /* Inflations of two layouts that this build lacks; their results were never used, so they are kept as text.
        LayoutBindings.inflatePrimary(layoutInflater)
        LayoutBindings.inflateSecondary(layoutInflater)
        */

        setContentView(mainBinding.root)
        // Insets are applied only on Android 15 (API 35) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsHelper.applyInsets(mainBinding.root, this)
        }
        application as AppClass
        // Preloading needs both the global ads switch and the preload switch.
        if (AppState.isAdsEnabled && AppState.preloadAdsEnabled) {
            AdHelper.preloadAds(this)
        }

        val pager = mainBinding.viewPager as ViewPager2
        val fragmentManager = supportFragmentManager
        val lifecycleRegistry = lifecycle
        pagerAdapter = PagerFragmentAdapter(fragmentManager, lifecycleRegistry)
        pager.adapter = pagerAdapter

        // Link the tabs to the pager pages
        val tabLayout = mainBinding.tabLayout as TabLayout
        /* Library code inlined by the build; the call next to it does the work, so it is kept as text.
        val mediator = d4.k(tabLayout, pager, DispatchingCallback(mainBinding, this))
        // A second attach on the same mediator is refused. The flag is set only after the adapter
        // check passes, so a failed attach leaves it unattached.
        if (mediator.e) {
            throw IllegalStateException("TabLayoutMediator is already attached")
        }
        mediator.d = pager.adapter
        */
        val mediator = TabLayoutMediator(tabLayout, pager, DispatchingCallback(mainBinding, this))
        // The pager's adapter must be set before this point. It is assigned just above.
        /* Library code inlined by the build; the call next to it does the work, so it is kept as text.
        if (mediator.d == null) {
            throw IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter")
        }
        mediator.e = true
        (pager.y.b as ArrayList<Any?>).add(d4.i_2(tabLayout))
        val tabSelectedListener = d4.j(pager)
        val selectedListeners = tabLayout.k0
        // The guard keeps the tab-selected listener from being added twice.
        if (!selectedListeners.contains(tabSelectedListener)) {
            selectedListeners.add(tabSelectedListener)
        }
        mediator.d!!.a.registerObserver(T_2(mediator, 1))
        mediator.a()
        tabLayout.h(pager.currentItem, 0.0f, true, true, true)
        */
        mediator.attach()

        (mainBinding.nextButton as AppCompatButton).setOnClickListener(ClickHandler(4, mainBinding, this))

        pager.registerOnPageChangeCallback(IntroPageChangeListener(mainBinding, this))

        // The intro banner loads only when ads are on and the banner flag is set. The device must
        // also be flagged as not behaving normally, or adsBehaviour must be set.
        if ((!AppState.deviceBehaveNormal || AppState.adsBehaviour) && AppState.introNativeBannerEnabled && AppState.isAdsEnabled) {
            Log.d("intronative"," deviceBehaveNormal ${AppState.deviceBehaveNormal} adsBehaviour ${AppState.adsBehaviour} introNativeBannerEnabled ${AppState.introNativeBannerEnabled} isAdsEnabled ${AppState.isAdsEnabled}")
            val id = AppState.nativeBannerAdId
            AdHelper.loadNativeBannerAd(this, id, mainBinding.adContainer as FrameLayout, IntroAdHandler(this, 0), IntroAdHandler(this, 6))
            // The full native ad needs the same device condition plus nativeAdsEnabled, and then
            // the spinner is hidden. Otherwise the spinner stays visible.
            if (AppState.nativeAdsEnabled && (!AppState.deviceBehaveNormal || AppState.adsBehaviour) && AppState.isAdsEnabled) {
                (mainBinding.progressBar as ProgressBar).visibility = View.GONE
                val nativeId = AppState.nativeAdId
                val container = mainBinding.nativeContainerFallback as FrameLayout
                val onFirst = IntroAdHandler(this, 7)
                val onSecond = IntroAdHandler(this, 8)
                val builder = AdLoader.Builder(this, nativeId)
                builder.forNativeAd(DispatchingCallback(0, this, container))
                val loader = builder.withAdListener(NativeAdListener(onSecond, 0)).build()
                loader.loadAd(AdRequest.Builder().build())
                // Runs 500 ms after the load request on the main thread, whether or not the ad has
                // arrived.
                // Kind 10 has nothing to do (DelayedTask's default): the spinner is hidden above and
                // the ad's container is shown or hidden by the load's own callbacks.
                Handler(Looper.getMainLooper()).postDelayed(DelayedTask(this, 10), 500L)
            } else {
                (mainBinding.progressBar as ProgressBar).visibility = View.VISIBLE
            }
        }
        // Independent of the banner block above; it also needs nativePlacementEnabled.
        if (AppState.nativePlacementEnabled && (!AppState.deviceBehaveNormal || AppState.adsBehaviour) && AppState.isAdsEnabled && AppState.nativeAdsEnabled) {
            val id = AppState.nativeAdId
            AdHelper.loadNativeAd(this, id, nativeAdBinding.NativeAdViewPlace as NativeAdView, StatelessCallback(27), StatelessCallback(28), IntroAdHandler(this, 9))
        }

        // Listen for the language picked on the language screen
        /* Library code inlined by the build; the call next to it does the work, so it is kept as text.
        val resultListener = ResultDispatcher(this, 13)
        // Registration is skipped once the lifecycle is DESTROYED.
        if (lifecycleRegistry.d == p_2.DESTROYED) {
            return
        }
        val observer = D_2(fragmentManager, resultListener, lifecycleRegistry)
        // Only one listener is kept per key. An entry already stored under "languageSelected" is
        // replaced and cleaned up below, so two listeners never both receive the result.
        val previous = fragmentManager.l.put("languageSelected", G_2(lifecycleRegistry, resultListener, observer)) as G_2?
        if (previous != null) {
            previous.a.f(previous.c)
        }
        if (K_2.I(2)) {
            Log.v("FragmentManager", "Setting FragmentResultListener with key languageSelected lifecycleOwner $lifecycleRegistry and listener $resultListener")
        }
        lifecycleRegistry.a(observer)
        */
        val resultListener = TaskDispatcher(this, 13)
        fragmentManager.setFragmentResultListener("languageSelected", this, resultListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        val mediaPlayer: MediaPlayer? = AppState.mediaPlayer

        // The shared native ad is destroyed along with this screen.
        AppState.nativeAd?.destroy()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the title and button show a language picked while this
        // screen was paused. The fallback here is "en", unlike attachBaseContext, which falls back
        // to the device language.
        val selectedLanguage = this.getSharedPreferences("LocalePref", MODE_PRIVATE).getString("Locale.Helper.Selected.Language", "en")
        selectedLanguage?.let {
            val locale = LocaleHelper.toLocale(selectedLanguage)
            val configuration = this.resources.configuration
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            // Strings come from a new localized context because the activity's own resources were
            // fixed at attach time.
            val context = this.createConfigurationContext(configuration)
            val resources = context.resources
            mainBinding.selectLanguageTitle.text = resources.getString(2131951993)
            (mainBinding.nextButton as AppCompatButton).text = resources.getString(R.string.next)
        }
    }

    // Back navigation is disabled on the intro screen
    override fun onBackPressed() {
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }


}
