/*
 * Gates and shows an interstitial for a GpsToolsFragment. Purchases, AdHelper's interval and count
 * checks and two AppState flags decide. A 750 ms loading dialog comes first and is dismissed just
 * before the ad.
 */
package app.handlers

import ads.AdHelper
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsToolsFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import kotlinx.coroutines.delay
import state.AppState

object GpsToolsAdLoader {
    suspend fun loadGpsToolsAd(fragment: GpsToolsFragment) {
        if (fragment.mContext.isPurchased()) return
        if (!AdHelper.isIntervalElapsed() && !AdHelper.isShowCountReached()) return
        // Both bannerEnabled and nativeEnabled must be true. If either is false, nothing is shown.
        if (!AppState.bannerEnabled || !AppState.nativeEnabled) return

        fragment.mContext.showAdDialog()
        delay(750L)
        fragment.mContext.dismissDialogs()
        AdHelper.showInterstitialAd(fragment.requireActivity())
    }
}
