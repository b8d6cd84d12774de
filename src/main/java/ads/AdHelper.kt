package ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.cardview.widget.CardView
import databinding.NativeAdUnifiedBinding
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isInternetAvailable
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import common.Const
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import state.AppState

/**
 * The app's ads: the shared banner, native ads in their layouts, the interstitial with its
 * frequency cap (Const.Ads_Frequency since the last one, or Const.Ads_Click counted clicks), and the
 * native dialog shown after it. A load is skipped when the app is purchased, when its AppState flag,
 * its remote-config flag (Const) or AppState.adsEnabled is off, or when there is no internet.
 */
object AdHelper {

    /** Clicks counted toward the next interstitial; reset when one is dismissed. */
    @JvmField var interstitialShowCount = 0

    /** When the last full-screen ad was dismissed, in ms. */
    @JvmField var lastAdShownTime = 0L

    /** True while a full-screen ad (interstitial, rewarded, splash) is on screen. */
    @JvmField var rewardedAdShowing = false

    @JvmField var isInitialized = false

    /** The dialog that shows AppState.nativeAd after an interstitial. */
    @JvmField var nativeAdDialog: Dialog? = null

    @JvmField var loadingDialog: Dialog? = null

    private fun canRequest(context: Context, enabled: Boolean): Boolean =
        enabled && AppState.adsEnabled && !context.isPurchased() && context.isInternetAvailable()

    @JvmStatic
    fun isIntervalElapsed(): Boolean = System.currentTimeMillis() - lastAdShownTime >= Const.Ads_Frequency

    @JvmStatic
    fun isShowCountReached(): Boolean = interstitialShowCount >= Const.Ads_Click

    @JvmStatic
    fun isPrimaryAdReady(): Boolean = AppState.interstitialAd != null

    @JvmStatic
    fun isSecondaryAdReady(): Boolean = AppState.rewardedInterstitialAd != null

    /** Loads the interstitial into AppState.interstitialAd unless one is held already. */
    @JvmStatic
    fun loadInterstitialAd(activity: Activity) {
        if (AppState.interstitialAd != null || !canRequest(activity, AppState.interstitialEnabled && Const.appInterEnabled)) return
        InterstitialAd.load(activity, Const.appInterId, AdRequest.Builder().build(), InterstitialLoadCallback())
    }

    /**
     * Shows the held interstitial when the cap allows it (interval elapsed or click count reached);
     * with none held, one is requested for the next time.
     */
    @JvmStatic
    fun showInterstitialAd(activity: Activity) {
        if (activity.isPurchased() || !AppState.adsEnabled || !AppState.interstitialEnabled || !Const.appInterEnabled) return
        if (!isIntervalElapsed() && !isShowCountReached()) return
        val ad = AppState.interstitialAd
        if (ad == null || rewardedAdShowing) {
            loadInterstitialAd(activity)
            return
        }
        ad.setFullScreenContentCallback(FullScreenAdCallback(activity, 0))
        ad.show(activity)
    }

    /** The interstitial, and the native ad that the dialog after it shows. */
    @JvmStatic
    fun preloadAds(activity: Activity) {
        loadInterstitialAd(activity)
        if (activity is LifecycleOwner && canRequest(activity, AppState.nativeAdEnabled)) {
            @Suppress("UNCHECKED_CAST")
            activity.lifecycleScope.launch(block = NativeAdDialogCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** Shows AppState.nativeAd in a dialog; the alert icon closes it and drops the ad. */
    @JvmStatic
    fun showNativeAdDialog(activity: Activity) {
        val nativeAd = AppState.nativeAd ?: return
        if (activity.isFinishing || activity.isDestroyed || nativeAdDialog?.isShowing == true) return
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_native_ad)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = NativeAdUnifiedBinding.inflate(activity.layoutInflater)
        binding.adMedia.setOnHierarchyChangeListener(NativeAdHierarchyListener())
        populateNativeAdView(nativeAd, binding) { }
        if (nativeAd.mediaContent?.hasVideoContent() == true) {
            nativeAd.mediaContent?.videoController?.setVideoLifecycleCallbacks(SilentVideoLifecycleCallback())
        }
        dialog.findViewById<FrameLayout>(R.id.nativeAdFrame).addView(binding.root)
        dialog.findViewById<View>(R.id.alertIcon).setOnClickListener(DialogClickListener(0))
        dialog.setOnDismissListener(AdDialogDismissListener())
        nativeAdDialog = dialog
        dialog.show()
    }

    /** Fills the native_ad_unified views; onFailed gets true when the ad has nothing to show. */
    @JvmStatic
    fun populateNativeAdView(nativeAd: NativeAd, binding: NativeAdUnifiedBinding, onFailed: (Boolean) -> Any?) {
        val adView = binding.root
        val headline = nativeAd.headline
        if (headline == null) {
            onFailed(true)
            return
        }
        adView.setHeadlineView(binding.adHeadline)
        adView.setBodyView(binding.adBody)
        adView.setCallToActionView(binding.adCallToAction)
        adView.setIconView(binding.adIcon)
        adView.setMediaView(binding.adMedia)
        binding.adHeadline.text = headline
        binding.adBody.text = nativeAd.body
        binding.adBody.visibility = if (nativeAd.body == null) View.INVISIBLE else View.VISIBLE
        binding.adCallToAction.text = nativeAd.callToAction
        binding.adCallToAction.visibility = if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE
        val icon = nativeAd.icon?.drawable
        binding.adIcon.setImageDrawable(icon)
        binding.adIcon.visibility = if (icon == null) View.GONE else View.VISIBLE
        nativeAd.mediaContent?.let { binding.adMedia.setMediaContent(it) }
        adView.setNativeAd(nativeAd)
        onFailed(false)
    }

    /**
     * The full native ad into nativeAdView: onLoaded gets the ad, onFailed true when the load fails,
     * onPopulateFailed true when the ad cannot be shown.
     */
    @JvmStatic
    fun loadNativeAdWithOptions(
        activity: Activity,
        adUnitId: String,
        nativeAdView: NativeAdView,
        onLoaded: (NativeAd) -> Any?,
        onFailed: (Boolean) -> Any?,
        onPopulateFailed: (Boolean) -> Any?
    ) {
        if (!canRequest(activity, AppState.nativeAdEnabled)) {
            onFailed(true)
            return
        }
        val options = NativeAdOptions.Builder()
            .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
            .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
            .build()
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd(FullScreenAdLoader(activity, nativeAdView, onLoaded, onPopulateFailed))
            .withAdListener(NativeAdListener(onFailed, 0))
            .withNativeAdOptions(options)
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** The same load, under the name that IntroActivity calls. */
    @JvmStatic
    fun loadNativeAd(activity: Activity, adUnitId: String, nativeAdView: NativeAdView, onLoaded: (NativeAd) -> Any?, onFailed: (Boolean) -> Any?, onPopulateFailed: (Boolean) -> Any?) =
        loadNativeAdWithOptions(activity, adUnitId, nativeAdView, onLoaded, onFailed, onPopulateFailed)

    /** A native ad in ad_unified (NativeAdBinder variant 0) put into container. */
    @JvmStatic
    fun loadNativeAd(activity: Activity, adUnitId: String, container: FrameLayout, onLoaded: (NativeAd) -> Any?, onFailed: (Boolean) -> Any?) {
        loadNative(activity, adUnitId, container, 0, onLoaded, onFailed)
    }

    /** The small native ad of ad_item_location (NativeAdBinder variant 2) put into container. */
    @JvmStatic
    fun loadNativeBannerAd(activity: Activity, adUnitId: String, container: FrameLayout, onLoaded: (NativeAd) -> Any?, onFailed: (Boolean) -> Any?) {
        loadNative(activity, adUnitId, container, 2, onLoaded, onFailed)
    }

    /** The native ad of ad_add_location (NativeAdBinder variant 1) put into container. */
    @JvmStatic
    fun loadBannerAd(context: Context, container: FrameLayout) {
        loadNative(context as Activity, AppState.nativeAdUnitId, container, 1, {}, {})
    }

    /**
     * The text ad of the code screens: an ad_item_location ad in a frame of its own, whose parent
     * frame the caller adds to its layout.
     */
    @JvmStatic
    fun getSharedTextAd(context: Context): View {
        val holder = FrameLayout(context)
        val frame = FrameLayout(context)
        holder.addView(frame)
        loadNative(context as Activity, AppState.nativeBannerAdId, frame, 2, {}, {})
        return frame
    }

    private fun loadNative(activity: Activity, adUnitId: String, container: FrameLayout, variant: Int, onLoaded: (NativeAd) -> Any?, onFailed: (Boolean) -> Any?) {
        if (!canRequest(activity, AppState.nativeAdEnabled)) {
            onFailed(true)
            return
        }
        val binder = NativeAdBinder(activity, container, variant)
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { nativeAd ->
                binder.onNativeAdLoaded(nativeAd)
                onLoaded(nativeAd)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("addloaded", "native failed " + loadAdError.message)
                    onFailed(true)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** The adaptive banner size for a container width in pixels (the screen width when 0). */
    @JvmStatic
    fun getAdaptiveAdSize(activity: Activity, widthPixels: Int): AdSize {
        val metrics = activity.resources.displayMetrics
        val width = if (widthPixels > 0) widthPixels else metrics.widthPixels
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (width / metrics.density).toInt())
    }

    /**
     * The shared collapsible banner (AppState.bannerAdView) put into adContainer; callback gets
     * false when it loads and true when it fails.
     */
    @JvmStatic
    fun loadExpandableBannerAd(adContainer: FrameLayout, cardView: CardView, activity: Activity, callback: (Boolean) -> Any?) {
        if (!canRequest(activity, AppState.bannerEnabled && Const.expandBannerEnable)) return
        destroyBannerAd(activity)
        val adView = AdView(activity)
        adView.setAdSize(getAdaptiveAdSize(activity, adContainer.width))
        adView.setAdUnitId(AppState.bannerAdUnitId)
        adView.setAdListener(BannerAdListener(adContainer, cardView, activity, callback))
        AppState.bannerAdView = adView
        adContainer.removeAllViews()
        adContainer.addView(adView)
        val extras = Bundle()
        extras.putString("collapsible", "bottom")
        adView.loadAd(AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build())
    }

    /** Takes the shared banner off its layout and destroys it. */
    @JvmStatic
    fun destroyBannerAd(context: Context) {
        val adView = AppState.bannerAdView ?: return
        (adView.parent as? ViewGroup)?.removeView(adView)
        adView.destroy()
        AppState.bannerAdView = null
    }

    @JvmStatic
    fun pauseAds(context: Context) {
        AppState.bannerAdView?.pause()
    }
}
