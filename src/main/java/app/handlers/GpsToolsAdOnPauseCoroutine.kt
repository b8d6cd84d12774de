/*
 * Runs the GpsToolsFragment interstitial sequence. When the ad checks pass, a dialog is shown, the
 * coroutine waits 750 ms, the dialog is dismissed, and then AdHelper shows the ad from the
 * fragment's activity.
 */
package app.handlers

import ads.AdHelper
import state.AppState
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsToolsFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import kotlinx.coroutines.delay

suspend fun GpsToolsFragment.gpsToolsAdOnPauseCoroutine() {
    if (isPurchased(this.mContext).not()){
        // Either AdHelper condition alone is enough here. AppState.featureAdEnabled and
        // AppState.adsEnabled must both be true as well.
        if (AdHelper.isIntervalElapsed() || AdHelper.isShowCountReached()) {
            if (AppState.featureAdEnabled) {
                if (AppState.adsEnabled) {
                    mContext?.let { showAdDialog(it) }
                    delay(750)
                    mContext?.let { dismissDialogs(it) }
                    // Throws IllegalStateException if the fragment is no longer attached after the
                    // 750 ms pause.
                    AdHelper.showInterstitialAd(this.requireActivity())
                }
            }
        }
    }
}
