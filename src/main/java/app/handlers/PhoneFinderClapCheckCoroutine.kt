/*
 * Checks purchase status, the AdHelper interval and four AppState readiness flags. When all pass,
 * it shows the ad dialog for 750 ms and then the interstitial over PhoneFinderByClapFragment's
 * activity.
 */
package app.handlers

import ads.AdHelper
import state.AppState
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import kotlinx.coroutines.delay

suspend fun phoneFinderClapCheckCoroutine(fragment: PhoneFinderByClapFragment) {
    if (isPurchased(fragment.mContext)) return
    // Unlike the GPS handlers, isShowCountReached is not consulted, so only the elapsed interval
    // opens this path.
    if (!AdHelper.isIntervalElapsed()) return

    // Clap, GPS, location and microphone readiness are all required.
    if (!AppState.clapReady || !AppState.gpsReady || !AppState.locationReady || !AppState.micReady) return

    showAdDialog(fragment.mContext)
    delay(750)
    dismissDialogs(fragment.mContext)

    AdHelper.showInterstitialAd(fragment.requireActivity())
}
