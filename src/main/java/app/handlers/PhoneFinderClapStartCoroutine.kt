/*
 * Shows a short ad dialog and then an interstitial ad. This requires that the user has not
 * purchased, the ad interval has elapsed, and the microphone, location and notification
 * permissions are granted. The clap feature must also be enabled.
 */
package app.handlers

import ads.AdHelper
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import kotlinx.coroutines.delay
import state.AppState

internal suspend fun phoneFinderClapStartCoroutine(fragment: PhoneFinderByClapFragment) {
    // Here the interval itself must have elapsed; a reached show count alone does not let the ad
    // through.
    if (isPurchased(fragment.mContext) || !AdHelper.isIntervalElapsed() || !AppState.microphoneGranted || !AppState.locationGranted || !AppState.notificationGranted || !AppState.clapFeatureEnabled) return
    showAdDialog(fragment.mContext)
    // The dialog stays for 750 ms and is dismissed before the interstitial opens.
    delay(750L)
    dismissDialogs(fragment.mContext)
    AdHelper.showInterstitialAd(fragment.requireActivity())
}
