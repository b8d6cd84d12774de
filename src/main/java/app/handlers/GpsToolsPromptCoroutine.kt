/*
 * Puts up the ad dialog and then an interstitial for GpsToolsFragment. This happens only for users
 * without a purchase, when either AdHelper gate passes, and when gpsReady and locationReady are
 * both true.
 */
package app.handlers

import ads.AdHelper
import state.AppState
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsToolsFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import kotlinx.coroutines.delay

suspend fun gpsToolsPromptCoroutine(fragment: GpsToolsFragment) {
    if (isPurchased(fragment.mContext)) return
    // The show-count check can let the ad through even when the interval has not elapsed.
    if (!AdHelper.isIntervalElapsed() && !AdHelper.isShowCountReached()) return

    if (!AppState.gpsReady || !AppState.locationReady) return

    showAdDialog(fragment.mContext)
    // A fixed 750 ms pause, so the dialog is visible before the interstitial replaces it.
    delay(750)
    dismissDialogs(fragment.mContext)

    AdHelper.showInterstitialAd(fragment.requireActivity())
}
