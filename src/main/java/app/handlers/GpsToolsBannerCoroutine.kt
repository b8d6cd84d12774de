/*
 * Runs the same sequence for GpsToolsFragment: a purchase check, the AdHelper gates and the GPS
 * and location readiness flags, then a 750 ms dialog, then the interstitial on the hosting
 * activity.
 */
package app.handlers

import ads.AdHelper
import state.AppState
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsToolsFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import kotlinx.coroutines.delay

suspend fun gpsToolsBannerCoroutine(fragment: GpsToolsFragment) {
    if (isPurchased(fragment.mContext)) return
    // Continues when either the interval check or the show-count check is true, and stops only
    // when both are false.
    if (!AdHelper.isIntervalElapsed() && !AdHelper.isShowCountReached()) return

    if (!AppState.gpsReady || !AppState.locationReady) return

    showAdDialog(fragment.mContext)
    delay(750)
    dismissDialogs(fragment.mContext)

    AdHelper.showInterstitialAd(fragment.requireActivity())
}
