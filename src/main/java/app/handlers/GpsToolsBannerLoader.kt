/*
 * For a GpsToolsFragment without a purchase, runs the same interval-or-count and flag gates as the
 * other GpsTools loaders. On passing, it covers the screen with a dialog and then shows an
 * interstitial through AdHelper.
 */
package app.handlers

import ads.AdHelper
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsToolsFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import kotlinx.coroutines.delay
import state.AppState

object GpsToolsBannerLoader {
    suspend fun loadGpsToolsBanner(fragment: GpsToolsFragment) {
        if (fragment.mContext.isPurchased()) return
        if (!AdHelper.isIntervalElapsed() && !AdHelper.isShowCountReached()) return
        if (!AppState.bannerEnabled || !AppState.nativeEnabled) return

        fragment.mContext.showAdDialog()
        // The dialog stays visible for these 750 ms, then is dismissed right before the
        // interstitial is requested.
        delay(750L)
        fragment.mContext.dismissDialogs()
        AdHelper.showInterstitialAd(fragment.requireActivity())
    }
}
