/*
 * For STDCodesFragment, shows the ad dialog for 750 ms and then an interstitial. It needs no
 * purchase, one passing AdHelper gate, and both the GPS and location flags.
 */
package app.handlers

import ads.AdHelper
import state.AppState
import com.torteren.locator.location.areacalculator.map.areacodes.ui.STDCodesFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import kotlinx.coroutines.delay

suspend fun stdCodesAdCoroutine(fragment: STDCodesFragment) {
    if (isPurchased(fragment.mContext)) return
    // Skips only when the interval has not elapsed and the show count is not reached either.
    if (!AdHelper.isIntervalElapsed() && !AdHelper.isShowCountReached()) return

    if (!AppState.gpsReady || !AppState.locationReady) return

    showAdDialog(fragment.mContext)
    delay(750)
    dismissDialogs(fragment.mContext)

    AdHelper.showInterstitialAd(fragment.requireActivity())
}
