/*
 * Shows an interstitial ad on the phone finder screen, except for users who have purchased. It
 * returns early only when both the interval check and the show-count check are false. If ads are
 * enabled and one is ready, it shows the loading dialog, waits 750 ms, dismisses dialogs and then
 * shows the interstitial.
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

/**
 * Implementing the suspend function type lets an instance be passed directly as a coroutine block.
 */
class PhoneFinderAdLoader4(private val fragment: PhoneFinderFragment) : suspend (CoroutineScope) -> Unit { override suspend fun invoke(scope: CoroutineScope) {

    if (isPurchased(fragment.mContext)) {
        return
    }
    if (!AdHelper.isIntervalElapsed() && !AdHelper.isShowCountReached()) {
        return
    }

    // Shows the loading dialog briefly, then the interstitial
    if (AppState.adsEnabled && AppState.adReady) {
        showAdDialog(fragment.mContext)

        delay(750L)

        dismissDialogs(fragment.mContext)
        AdHelper.showInterstitialAd(fragment.requireActivity())
    }
}
}
