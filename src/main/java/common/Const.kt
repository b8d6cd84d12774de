package common

import android.hardware.camera2.CameraManager

/**
 * Ad settings that the remote config fills in (applyRemoteConfig, or setDefaultAdConfig when the
 * fetch cannot start), and the camera used for the torch. Until then each holds the remote
 * config default of AppConfig.
 */
object Const {
    var RewardedInterEnabled = true
    var subsBtnText = "Subscribe Now"
    var premiumTestV2 = false
    var showIntro = true
    var nativeEnable = false
    var nativeAfterInter = false
    var Ads_Frequency = 15000L
    var Ads_Click = 3
    var AdsV5_3 = true
    var adsBehaviour = true
    var crazyAdsOne = true
    var infoInter = false
    var splash_Inter2 = true
    var nativeInter = false
    var bannerExpandable = true
    var doneInter = true
    var bannerNativeEnable = true
    var fragNativeEnable = true
    var appInterEnabled = true
    var simpleBannerEnabled = true
    var iconInterEnabled = false
    var expandBannerEnable = true
    var rectBannerEnable = true
    var splashAdEnable = false
    var appOpenEnable = true

    // Ad unit ids; an empty id from the remote config keeps these.
    var bannerNativeId = "ca-app-pub-3940256099942544/2247696110"
    var fullNativeId = "ca-app-pub-3940256099942544/2247696110"
    var splashInterId = "ca-app-pub-3940256099942544/1033173712"
    var appInterId = "ca-app-pub-3940256099942544/1033173712"
    var simpleBannerId = "ca-app-pub-3940256099942544/6300978111"
    var collapsibleBannerId = "ca-app-pub-3940256099942544/2014213617"
    var rewardedInterId = "ca-app-pub-3940256099942544/5354046379"
    var appOpenId = "ca-app-pub-3940256099942544/9257395921"

    var cameraManager: CameraManager? = null
    var cameraId = ""
}
