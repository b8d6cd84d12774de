/*
 * Wraps the phone finder's ad sequence in a class that is itself a suspend function of
 * CoroutineScope, so an instance can be passed as a coroutine block. The sequence runs only for
 * non-purchasing users with location and notification granted. The ad interval must also have
 * elapsed, or the show count must have been reached.
 */
package app.handlers

import kotlinx.coroutines.CoroutineScope
import ads.AdHelper
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import kotlinx.coroutines.delay
import state.AppState

class PhoneFinderStartCoroutine(private val fragment: PhoneFinderFragment) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {
    if (isPurchased(fragment.mContext) || (!AdHelper.isIntervalElapsed() && !AdHelper.isShowCountReached()) || !AppState.locationGranted || !AppState.notificationGranted) return
    showAdDialog(fragment.mContext)
    // The scope argument is unused. The ad dialog stays up for 750 ms and is dismissed before the
    // interstitial.
    delay(750L)
    dismissDialogs(fragment.mContext)
    AdHelper.showInterstitialAd(fragment.requireActivity())
}
}
