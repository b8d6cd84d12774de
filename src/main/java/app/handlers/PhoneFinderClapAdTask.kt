/*
 * For a PhoneFinderByClapFragment without a purchase, waits behind a dialog for 750 ms, dismisses
 * it and shows an interstitial through AdHelper.
 */
package app.handlers

import ads.AdHelper
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import kotlinx.coroutines.delay
import state.AppState

object PhoneFinderClapAdTask {
    suspend fun loadPhoneFinderClapAd(clapFragment: PhoneFinderByClapFragment) {
        // Any single failing condition returns early. The AdHelper interval must have elapsed and
        // all four AppState ad flags must be set.
        if (clapFragment.mContext.isPurchased() || !AdHelper.isIntervalElapsed() || !AppState.adsEnabled || !AppState.bannerEnabled || !AppState.nativeEnabled || !AppState.interstitialEnabled) {
            return
        }
        clapFragment.mContext.showAdDialog()
        delay(750L)
        clapFragment.mContext.dismissDialogs()
        // requireActivity throws if the fragment detached during the delay.
        AdHelper.showInterstitialAd(clapFragment.requireActivity())
    }
}
