/*
 * Shows an interstitial for a PhoneFinderByClapFragment behind a 750 ms loading dialog. It does so
 * only when nothing was purchased and every ad gate passes.
 */
package app.handlers

import ads.AdHelper
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderByClapFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import kotlinx.coroutines.delay
import state.AppState

object PhoneFinderAdLoader {
    suspend fun loadPhoneFinderAd(clapFragment: PhoneFinderByClapFragment) {
        // This gate is stricter than the GpsTools one. The interval must have elapsed and the show
        // count is not consulted, and adsEnabled, bannerEnabled, nativeEnabled and
        // interstitialEnabled must all be true.
        if (clapFragment.mContext.isPurchased() || !AdHelper.isIntervalElapsed() || !AppState.adsEnabled || !AppState.bannerEnabled || !AppState.nativeEnabled || !AppState.interstitialEnabled) {
            return
        }
        clapFragment.mContext.showAdDialog()
        delay(750L)
        clapFragment.mContext.dismissDialogs()
        AdHelper.showInterstitialAd(clapFragment.requireActivity())
    }
}
