/*
 * Shows an ad dialog and then an interstitial ad for a non-purchasing user who has granted
 * location and notification permission. It does so only when the ad interval has elapsed or the
 * show count has been reached.
 */
package app.handlers

import ads.AdHelper
import com.torteren.locator.location.areacalculator.map.areacodes.ui.LocatorFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import kotlinx.coroutines.delay
import state.AppState

internal suspend fun locatorStartCoroutineD(fragment: LocatorFragment) {
    if (isPurchased(fragment.mContext) || (!AdHelper.isIntervalElapsed() && !AdHelper.isShowCountReached()) || !AppState.locationGranted || !AppState.notificationGranted) return
    showAdDialog(fragment.mContext)
    // The dialog is visible for 750 ms and is dismissed before the interstitial starts.
    delay(750L)
    dismissDialogs(fragment.mContext)
    AdHelper.showInterstitialAd(fragment.requireActivity())
}
