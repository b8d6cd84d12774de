/*
 * Briefly shows an ad dialog, then an interstitial. It returns early on purchase or on missing
 * location or notification permission. It also returns early when neither the ad interval has
 * elapsed nor the show count has been reached.
 */
package app.handlers

import ads.AdHelper
import com.torteren.locator.location.areacalculator.map.areacodes.ui.LocatorFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import kotlinx.coroutines.delay
import state.AppState

internal suspend fun locatorStartCoroutineE(fragment: LocatorFragment) {
    if (isPurchased(fragment.mContext) || (!AdHelper.isIntervalElapsed() && !AdHelper.isShowCountReached()) || !AppState.locationGranted || !AppState.notificationGranted) return
    showAdDialog(fragment.mContext)
    // Holds the dialog for 750 ms and dismisses it ahead of the interstitial.
    delay(750L)
    dismissDialogs(fragment.mContext)
    AdHelper.showInterstitialAd(fragment.requireActivity())
}
