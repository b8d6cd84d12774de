/*
 * Shows a full-screen interstitial ad from GpsToolsFragment after a brief dialog. It does so only
 * for users who have not purchased, when an AdHelper gate passes, and when the GPS and location
 * flags are both set.
 */
package app.handlers

import ads.AdHelper
import state.AppState
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsToolsFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import kotlinx.coroutines.delay

suspend fun gpsToolsAdCoroutine(fragment: GpsToolsFragment) {
    if (isPurchased(fragment.mContext)) return
    // Exits only when both checks are false, so either one returning true is enough to continue.
    if (!AdHelper.isIntervalElapsed() && !AdHelper.isShowCountReached()) return

    if (!AppState.gpsReady || !AppState.locationReady) return

    showAdDialog(fragment.mContext)
    // The dialog stays up for 750 ms, and is dismissed before the interstitial is shown.
    delay(750)
    dismissDialogs(fragment.mContext)

    AdHelper.showInterstitialAd(fragment.requireActivity())
}
