package app.handlers

import state.AppState
import com.torteren.locator.location.areacalculator.map.areacodes.ui.InputNumberFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import ads.AdHelper
import kotlinx.coroutines.delay

/**
 * The dialog opens only once all checks pass, so an early return never leaves it showing.
 */
class InputNumberAdLoader(private val fragment: InputNumberFragment) {

    suspend fun execute() {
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
        // This runs after the 750 ms wait, so the dialog is closed before the interstitial call.
        dismissDialogs(fragment.mContext)
        AdHelper.showInterstitialAd(fragment.requireActivity())

    }

}
