/*
 * Holds process-wide mutable state in a Kotlin object, created on first access and kept until the
 * process ends. Fields are read and written with no locking, so concurrent writers can overwrite
 * each other. The values cover ad switches, readiness and permission flags, banner, native and
 * full-screen ad settings, loaded ads, screen references, and the alarm players and main-thread
 * handler. Nothing here saves or restores values, so each new process starts from these initial
 * values.
 */
package state

import android.hardware.camera2.CameraManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.view.View
import app.locations.database.LocationDao
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * App-wide state shared by the screens, services and ad code. Java callers read and write the
 * fields directly. The flags that gate ads and features start on; those that hold something back
 * start off.
 */
object AppState {

    // Ads as a whole. "Ads on" is one value, adsEnabled; the other names read and write it.
    @JvmField var adsEnabled = true
    var isAdsEnabled by ::adsEnabled
    var isAdEnabled by ::adsEnabled
    var remoteAdsEnabled by ::adsEnabled
    var showAds by ::adsEnabled
    @JvmField var adsBehaviour = true
    @JvmField var preloadAdsEnabled = true
    // The purchase that the billing code saves (isPurchased), set at start and by setPurchased.
    @JvmField var purchased = false
    @JvmField var isPremium = false
    @JvmField var isTrial = false
    @JvmField var testMode = false
    @JvmField var deviceBehave = true
    @JvmField var deviceBehaveNormal = true

    // Readiness, connectivity and permissions as the ad gates see them.
    @JvmField var adReady = true
    @JvmField var adsReady = true
    @JvmField var isReady = true
    @JvmField var remoteConfigReady = true
    @JvmField var isConnected = true
    @JvmField var isOnline = true
    @JvmField var gpsReady = true
    @JvmField var locationReady = true
    @JvmField var clapReady = true
    @JvmField var micReady = true
    @JvmField var locationEnabled = true
    @JvmField var notificationsEnabled = true
    @JvmField var locationGranted = true
    @JvmField var notificationGranted = true
    @JvmField var microphoneGranted = true
    @JvmField var clapFeatureEnabled = true
    @JvmField var isFeatureEnabled = true
    @JvmField var isFallbackEnabled = true

    // Banners.
    @JvmField var bannerEnabled = true
    @JvmField var bannerAdEnabled = true
    @JvmField var bannerAdReady = true
    @JvmField var showBannerAds = true
    @JvmField var adaptiveBannerEnabled = true
    @JvmField var areaBannerEnabled = true
    @JvmField var languageBannerEnabled = true
    @JvmField var numberLocationBannerEnabled = true
    @JvmField var showSpeedoMeterBanner = true
    @JvmField var isAdsDisabledPriv = false
    @JvmField var isNativeOnBannerPriv = true
    @JvmField var bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111"
    /**
     * Starts null, so readers must handle null until some code assigns a view.
     */
    @JvmField var bannerAdView: AdView? = null

    // Native ads.
    @JvmField var nativeEnabled = true
    @JvmField var nativeAdEnabled = true
    @JvmField var nativeAdsEnabled = true
    @JvmField var isNativeAdEnabled = true
    @JvmField var nativePlacementEnabled = true
    @JvmField var introNativeEnabled = true
    @JvmField var introNativeBannerEnabled = true
    @JvmField var historyNativeEnabled = true
    @JvmField var trackerNativeEnabled = true
    @JvmField var fullScreenNativeEnabled = true
    @JvmField var fullScreenNativeRestricted = false
    @JvmField var fullScreenNativeAllowed = true
    @JvmField var showNativeAd = true
    @JvmField var nativeAdBlocked = false
    @JvmField var nativeAdLoaded = false
    @JvmField var nativeAdOnlyOnce = false
    @JvmField var nativeAdShownBefore = false
    /**
     * The six native ad ids start with the same text but are separate fields. Assigning one leaves
     * the others unchanged, unlike the adsEnabled aliases.
     */
    @JvmField var adUnitId = "ca-app-pub-3940256099942544/2247696110"
    @JvmField var nativeAdId = "ca-app-pub-3940256099942544/2247696110"
    @JvmField var nativeAdUnitId = "ca-app-pub-3940256099942544/2247696110"
    @JvmField var nativeBannerAdId = "ca-app-pub-3940256099942544/2247696110"
    @JvmField var historyNativeAdId = "ca-app-pub-3940256099942544/2247696110"
    @JvmField var trackerNativeAdId = "ca-app-pub-3940256099942544/2247696110"
    /**
     * Each slot starts null and holds a reference, not a copy, so an ad stored in two slots is the
     * same object in both.
     */
    @JvmField var nativeAd: NativeAd? = null
    @JvmField var currentNativeAd: NativeAd? = null
    @JvmField var currentFullNativeAd: NativeAd? = null
    @JvmField var pendingNativeAd: NativeAd? = null

    // Interstitial, rewarded and app-open ads.
    @JvmField var interstitialEnabled = true
    @JvmField var interstitialAllowed = true
    @JvmField var introInterstitialEnabled = true
    @JvmField var backInterstitialEnabled = true
    @JvmField var featureAdEnabled = true
    @JvmField var inputAdEnabled = true
    @JvmField var numberDetailsAdEnabled = true
    @JvmField var rewardedEnabled = true
    @JvmField var appOpenAdEnabled = true
    @JvmField var showWelcomeDialog = true
    @JvmField var instantInterstitial = false
    @JvmField var resetCounter = false
    /**
     * A plain Int with no bounds enforced here, so zero or negative values are accepted.
     */
    @JvmField var interstitialThreshold = 3
    @JvmField var defaultShowCount = 0
    @JvmField var rewardedInterstitialId = "ca-app-pub-3940256099942544/5354046379"
    @JvmField var appOpenAdUnitId = "ca-app-pub-3940256099942544/9257395921"
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var rewardedInterstitialAd: RewardedInterstitialAd? = null
    @JvmField var pendingAd: InterstitialAd? = null
    @JvmField var newInfo: InterstitialAd? = null
    @JvmField var openAddNew: InterstitialAd? = null
    @JvmField var homeAdd: InterstitialAd? = null

    // Screens.
    @JvmField var showIntro = true
    @JvmField var useAlternateLayout = false
    @JvmField var updateType = "flexible"
    @JvmField var navView: BottomNavigationView? = null
    @JvmField var iconView: View? = null
    @JvmField var selectedFeature: String? = null
    /**
     * Starts null, so any use before some code assigns a DAO must check for null.
     */
    @JvmField var locationDao: LocationDao? = null

    // Alarms: the players, vibration and flash that the detectors and services share.
    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var voicesPlayer: MediaPlayer? = null
    @JvmField var vibrator: Vibrator? = null
    @JvmField var cameraManager: CameraManager? = null
    /**
     * A val, so every caller shares one Handler. It is bound to the main looper explicitly, so it
     * can be built on whichever thread first touches AppState, and its posted runnables run on the
     * main thread.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * handler.removeCallbacks matches by identity, so only this exact stored instance can be
     * removed from the queue.
     */
    @JvmField var vibrationRunnable: Runnable? = null
    @JvmField var currentMicPeak = 0f

    /** 1 while a charger is plugged in (AC or USB), 0 on battery. */
    @JvmField var chargingState = 0
}
