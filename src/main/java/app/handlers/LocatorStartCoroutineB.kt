/*
 * Shows a short ad dialog followed by an interstitial ad. It skips both if the user has purchased,
 * or if location or notification permission is missing. It also skips them if the ad interval has
 * not elapsed and the show count is not yet reached.
 */
package app.handlers

import ads.AdHelper
import com.torteren.locator.location.areacalculator.map.areacodes.ui.LocatorFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import kotlinx.coroutines.delay
import state.AppState

internal suspend fun locatorStartCoroutineB(fragment: LocatorFragment) {
    if (isPurchased(fragment.mContext) || (!AdHelper.isIntervalElapsed() && !AdHelper.isShowCountReached()) || !AppState.locationGranted || !AppState.notificationGranted) return
    showAdDialog(fragment.mContext)
    // The dialog is held for 750 ms, then dismissed so it is gone before the interstitial opens.
    delay(750L)
    dismissDialogs(fragment.mContext)
    AdHelper.showInterstitialAd(fragment.requireActivity())
}
