package app.handlers

import ads.AdHelper
import com.torteren.locator.location.areacalculator.map.areacodes.ui.LocatorFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import state.AppState
import kotlinx.coroutines.delay

/**
 * Unless purchased, and when an interstitial is due (interval elapsed or show
 * count reached) and both app state flags are set, shows the ad dialog, waits
 * briefly, dismisses the dialogs and shows the interstitial ad.
 */
internal suspend fun LocatorFragment.showInterstitialTaskD() {
    val ctx = mContext
    if (ctx.isPurchased) return

    val shouldShowAd = AdHelper.isIntervalElapsed() || AdHelper.isShowCountReached()
    if (!shouldShowAd) return
    if (!AppState.interstitialEnabled || !AppState.interstitialAllowed) return

    val ctx2 = mContext
    showAdDialog(ctx2)

    delay(750L)

    val ctx3 = mContext
    dismissDialogs(ctx3)

    AdHelper.showInterstitialAd(requireActivity())
}
