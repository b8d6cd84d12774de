/*
 * Shows an interstitial from NumberDetailsFragment after a 750 ms dialog, for users who have not
 * purchased. Beyond the GpsTools checks, this one also accepts a dedicated AppState flag in place
 * of the interval and count checks.
 */
package app.handlers

import ads.AdHelper
import state.AppState
import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberDetailsFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import kotlinx.coroutines.delay

suspend fun NumberDetailsFragment.numberDetailsAdDelayCoroutine() {
    if (isPurchased(mContext).not()) {
        // AppState.numberDetailsAdEnabled can satisfy this condition on its own.
        // AppState.featureAdEnabled and AppState.adsEnabled are still both required below.
        if (AdHelper.isIntervalElapsed() || AdHelper.isShowCountReached() || AppState.numberDetailsAdEnabled) {
            if (AppState.featureAdEnabled) {
                if (AppState.adsEnabled) {
                    mContext?.let { showAdDialog(it) }
                    delay(750)
                    mContext?.let { dismissDialogs(it) }
                    // Calls requireActivity, which throws if the fragment detached during the 750
                    // ms wait.
                    AdHelper.showInterstitialAd(requireActivity())
                }
            }
        }
    }


}
