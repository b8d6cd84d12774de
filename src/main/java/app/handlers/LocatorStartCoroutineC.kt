/*
 * Puts up an ad dialog and then an interstitial. The user must not have purchased and must have
 * granted location and notification. Either the ad interval must have elapsed or the show count
 * must have been reached.
 */
package app.handlers

import ads.AdHelper
import com.torteren.locator.location.areacalculator.map.areacodes.ui.LocatorFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import kotlinx.coroutines.delay
import state.AppState

internal suspend fun locatorStartCoroutineC(fragment: LocatorFragment) {
    if (isPurchased(fragment.mContext) || (!AdHelper.isIntervalElapsed() && !AdHelper.isShowCountReached()) || !AppState.locationGranted || !AppState.notificationGranted) return
    showAdDialog(fragment.mContext)
    // Waits 750 ms with the dialog visible, then dismisses it before the interstitial is
    // requested.
    delay(750L)
    dismissDialogs(fragment.mContext)
    AdHelper.showInterstitialAd(fragment.requireActivity())
}
