/*
 * Implements suspend (CoroutineScope) -> Unit, so the phone finder fragment can hand an instance
 * to code that expects a coroutine body. When the purchase, timing, ad-setting and connectivity
 * checks pass, a loading dialog shows for 750 ms before AdHelper shows an interstitial on the
 * fragment's activity.
 */
package app.handlers

import kotlinx.coroutines.CoroutineScope
import ads.AdHelper
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import state.AppState
import kotlinx.coroutines.delay

class PhoneFinderAdPreload(private val fragment: PhoneFinderFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.mContext.isPurchased()) return
        if (!(AdHelper.isIntervalElapsed() || AdHelper.isShowCountReached())) return
        // Both flags come from the shared AppState, and both must be true to continue.
        if (!AppState.isAdEnabled || !AppState.isConnected) return
        
        fragment.mContext.showAdDialog()
        delay(750)
        // The dialog is dismissed before the ad call, so it is already closed when the
        // interstitial is requested.
        fragment.mContext.dismissDialogs()
        AdHelper.showInterstitialAd(fragment.requireActivity())
    }
}
