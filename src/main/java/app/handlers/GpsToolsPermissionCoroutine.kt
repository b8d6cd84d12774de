/*
 * Shows an interstitial from GpsToolsFragment. It skips purchasers, needs one of the two AdHelper
 * gates to pass and needs both AppState readiness flags, and it shows the ad dialog for 750 ms
 * first.
 */
package app.handlers

import ads.AdHelper
import state.AppState
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsToolsFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import kotlinx.coroutines.delay

suspend fun gpsToolsPermissionCoroutine(fragment: GpsToolsFragment) {
    if (isPurchased(fragment.mContext)) return
    // Both AdHelper checks have to return false for the ad to be skipped here.
    if (!AdHelper.isIntervalElapsed() && !AdHelper.isShowCountReached()) return

    if (!AppState.gpsReady || !AppState.locationReady) return

    showAdDialog(fragment.mContext)
    delay(750)
    dismissDialogs(fragment.mContext)

    // requireActivity throws if the fragment has detached during the 750 ms wait.
    AdHelper.showInterstitialAd(fragment.requireActivity())
}
