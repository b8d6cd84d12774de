/*
 * Shows an interstitial on the phone finder screen through a plain suspend invoke operator, so
 * callers run it as a function call inside a coroutine. It passes the same purchase, timing,
 * ad-enabled and connectivity checks, then holds a loading dialog for 750 ms first.
 */
package app.handlers

import ads.AdHelper
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import state.AppState
import kotlinx.coroutines.delay

class PhoneFinderAdRetry(private val fragment: PhoneFinderFragment) {
    suspend operator fun invoke() {
        if (fragment.mContext.isPurchased()) return
        if (!(AdHelper.isIntervalElapsed() || AdHelper.isShowCountReached())) return
        // AppState must report both that ads are enabled and that the device is connected.
        if (!AppState.isAdEnabled || !AppState.isConnected) return
        
        fragment.mContext.showAdDialog()
        delay(750)
        fragment.mContext.dismissDialogs()
        // The ad is requested only after the dialog is dismissed.
        AdHelper.showInterstitialAd(fragment.requireActivity())
    }
}
