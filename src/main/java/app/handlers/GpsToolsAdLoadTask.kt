/*
 * Suspends to show an interstitial over a GpsToolsFragment. Unless a purchase exists, it shows a
 * dialog, waits 750 ms, dismisses the dialog and asks AdHelper for the interstitial.
 */
package app.handlers

import ads.AdHelper
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsToolsFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import kotlinx.coroutines.delay
import state.AppState

object GpsToolsAdLoadTask {
    suspend fun loadGpsToolsAdTask(fragment: GpsToolsFragment) {
        if (fragment.mContext.isPurchased()) return
        // Continues if either the interval has elapsed or the show count is reached, and returns
        // only when both checks fail.
        if (!AdHelper.isIntervalElapsed() && !AdHelper.isShowCountReached()) return
        if (!AppState.bannerEnabled || !AppState.nativeEnabled) return

        fragment.mContext.showAdDialog()
        delay(750L)
        fragment.mContext.dismissDialogs()
        AdHelper.showInterstitialAd(fragment.requireActivity())
    }
}
