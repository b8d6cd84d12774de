/*
 * If the user has not purchased and every ad gate passes, shows the ad dialog, waits 750 ms,
 * dismisses dialogs and then shows an interstitial ad.
 */
package app.handlers

import kotlinx.coroutines.delay
import state.AppState
import ads.AdHelper
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog

suspend fun ClapFinderSetupTaskC(fragment: PhoneFinderByClapFragment) {
    // Reduces to: not purchased, the interval has elapsed, and notifications, ads, remote config
    // and location are all enabled; if any one of these is false, the block is skipped.
    if (!isPurchased(fragment.mContext) && !(!AdHelper.isIntervalElapsed() || !AppState.notificationsEnabled || !AppState.adsEnabled || !AppState.remoteConfigReady || !AppState.locationEnabled)) {
        showAdDialog(fragment.mContext)
        delay(750)
        dismissDialogs(fragment.mContext)
        // requireActivity() throws if the fragment was detached during the delay.
        AdHelper.showInterstitialAd(fragment.requireActivity())
    }
}
