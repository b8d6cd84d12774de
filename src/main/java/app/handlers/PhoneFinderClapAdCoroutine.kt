/*
 * Shows an interstitial from PhoneFinderByClapFragment after a 750 ms dialog. It is stricter than
 * the GPS variants: only the interval gate counts, and all four AppState flags must be true.
 */
package app.handlers

import ads.AdHelper
import state.AppState
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import kotlinx.coroutines.delay

suspend fun phoneFinderClapAdCoroutine(fragment: PhoneFinderByClapFragment) {
    if (isPurchased(fragment.mContext)) return
    // There is no show-count fallback here, so an interval that has not elapsed always stops the
    // ad.
    if (!AdHelper.isIntervalElapsed()) return

    // Each of the clap, GPS, location and microphone flags must be set; any one that is false
    // skips the ad.
    if (!AppState.clapReady || !AppState.gpsReady || !AppState.locationReady || !AppState.micReady) return

    showAdDialog(fragment.mContext)
    delay(750)
    dismissDialogs(fragment.mContext)

    AdHelper.showInterstitialAd(fragment.requireActivity())
}
