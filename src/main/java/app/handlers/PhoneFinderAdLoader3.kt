package app.handlers

import kotlinx.coroutines.CoroutineScope
import state.AppState
import com.torteren.locator.location.areacalculator.map.areacodes.ui.PhoneFinderFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import ads.AdHelper
import kotlinx.coroutines.delay

/**
 * The dialog opens only after every check passes, so an early return never leaves it showing.
 */
class PhoneFinderAdLoader3(private val fragment: PhoneFinderFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Don't show ad if purchased
        if (isPurchased(fragment.mContext)) return

        // Check if ad show count reached
        if(!AdHelper.isIntervalElapsed() && !AdHelper.isShowCountReached()) return

        // Ready for Ad Show
        if (!AppState.adsEnabled || !AppState.adsReady) return

        // set dialog show
        showAdDialog(fragment.mContext)

        // Dismiss dialog and Show Ad after 750ms delay
        delay(750)
        dismissDialogs(fragment.mContext)
        AdHelper.showInterstitialAd(fragment.requireActivity())

    }

}
