/*
 * Shows an interstitial ad on the ISD codes screen when four conditions hold: the user has not
 * purchased, one of the two AdHelper timing checks passes, ads are enabled, and the device is
 * connected. Before the ad, a loading dialog is shown for 750 ms and then dismissed.
 */
package app.handlers

import ads.AdHelper
import com.torteren.locator.location.areacalculator.map.areacodes.ui.ISDCodesFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.dismissDialogs
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showAdDialog
import state.AppState
import kotlinx.coroutines.delay

class ISDCodesAdLoader(private val fragment: ISDCodesFragment) {
    suspend operator fun invoke() {
        if (fragment.mContext.isPurchased()) return
        // Either check is enough. For example, if the interval has not elapsed but the show count
        // is reached, the call still goes on.
        if (!(AdHelper.isIntervalElapsed() || AdHelper.isShowCountReached())) return
        if (!AppState.isAdEnabled || !AppState.isConnected) return
        
        fragment.mContext.showAdDialog()
        delay(750)
        fragment.mContext.dismissDialogs()
        AdHelper.showInterstitialAd(fragment.requireActivity())
    }
}
