/*
 * Shows an interstitial from a GpsToolsFragment after checks on purchase state, AdHelper timing
 * and count, and the AppState banner and native flags. A brief 750 ms dialog precedes it.
 */
package app.handlers

import ads.AdHelper
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsToolsFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import kotlinx.coroutines.delay
import state.AppState

object GpsToolsInterstitialLoader {
    suspend fun loadGpsToolsInterstitial(fragment: GpsToolsFragment) {
        if (fragment.mContext.isPurchased()) return
        if (!AdHelper.isIntervalElapsed() && !AdHelper.isShowCountReached()) return
        if (!AppState.bannerEnabled || !AppState.nativeEnabled) return

        fragment.mContext.showAdDialog()
        delay(750L)
        fragment.mContext.dismissDialogs()
        // requireActivity throws IllegalStateException if the fragment was detached during the
        // delay.
        AdHelper.showInterstitialAd(fragment.requireActivity())
    }
}
