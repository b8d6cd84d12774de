/*
 * Implements suspend (CoroutineScope) -> Unit, so the phone finder fragment can pass an instance
 * where a coroutine body is expected. Once the purchase, AdHelper timing, ad-setting and
 * connectivity checks pass, it shows a loading dialog for 750 ms, dismisses it, and shows an
 * interstitial on the fragment's activity.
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

class PhoneFinderAdShow(private val fragment: PhoneFinderFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.mContext.isPurchased()) return
        // Passing this check needs only one of the two AdHelper conditions to be true.
        if (!(AdHelper.isIntervalElapsed() || AdHelper.isShowCountReached())) return
        if (!AppState.isAdEnabled || !AppState.isConnected) return
        
        fragment.mContext.showAdDialog()
        delay(750)
        fragment.mContext.dismissDialogs()
        AdHelper.showInterstitialAd(fragment.requireActivity())
    }
}
