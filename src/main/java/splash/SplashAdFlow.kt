package splash

import ads.InterstitialCallbackPair
import ads.InterstitialShowListenerKind
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SplashActivity
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isInternetAvailable
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import common.Const

/**
 * The splash screen's ad: the splash interstitial, loaded again once when a load or show fails,
 * then the app-open ad (InterstitialShowListenerKind, SplashFullScreenCallback,
 * FallbackAdContinuation). onDone runs once the ad is over, whichever way it ends; with the splash
 * ad switched off, purchased or offline it runs at once.
 */
class SplashAdFlow(@JvmField val host: SplashActivity) {

    /** Loads made so far; the first load is attempt 1. */
    @JvmField
    var attempt = 0

    fun connect(onDone: () -> Unit) {
        if (!Const.splashAdEnable || isPurchased(host) || !isInternetAvailable(host)) {
            onDone()
            return
        }
        load(onDone)
    }

    /** Requests the splash interstitial: InterstitialShowListenerKind 0 shows it, kind 1 handles a failure. */
    fun load(onDone: () -> Unit) {
        attempt++
        InterstitialAd.load(
            host, Const.splashInterId, AdRequest.Builder().build(),
            InterstitialCallbackPair(InterstitialShowListenerKind(1, onDone, this), InterstitialShowListenerKind(0, onDone, this))
        )
    }

    companion object {
        @JvmStatic
        fun logEvent(event: String) {
            Log.d("SplashAdFlow", event)
        }
    }
}
