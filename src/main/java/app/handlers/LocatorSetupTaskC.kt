/*
 * For users who have not purchased, shows the ad dialog for 750 ms, dismisses it and then shows an
 * interstitial ad.
 */
package app.handlers

import kotlinx.coroutines.delay
import state.AppState
import ads.AdHelper
import com.torteren.locator.location.areacalculator.map.areacodes.ui.LocatorFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog

suspend fun LocatorSetupTaskC(fragment: LocatorFragment) {
    // Since && binds before ||, this reduces to (interval elapsed OR show count reached) AND ads
    // enabled AND remote config ready; for example, the interval not elapsed but the count reached
    // still shows the ad.
    if (!isPurchased(fragment.mContext) && !(!AdHelper.isIntervalElapsed() && !AdHelper.isShowCountReached() || !AppState.adsEnabled || !AppState.remoteConfigReady)) {
        showAdDialog(fragment.mContext)
        delay(750)
        dismissDialogs(fragment.mContext)
        AdHelper.showInterstitialAd(fragment.requireActivity())
    }
}
