/*
 * Follows the same steps as the codes-screen loader, but for the ISD details screen: check the
 * fragment, wait 500 ms, re-read the activity, then load a banner into the binding's container and
 * card.
 */
package app.handlers

import com.torteren.locator.location.areacalculator.map.areacodes.ui.ISDDetailsFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.logToCrashlytics
import ads.AdHelper
import ads.CallbackDispatcher2
import kotlinx.coroutines.delay

class IsdDetailsBannerLoader(private val fragment: ISDDetailsFragment) {

    suspend fun execute() {
        if (!fragment.y()) return
        val activity = fragment.n() ?: return
        if (activity.isDestroyed) return
        delay(500)
        try {
            val activity = fragment.n()
            if (activity != null) {
                AdHelper.loadExpandableBannerAd(
                    fragment.binding.bannerContainer,
                    fragment.binding.bannerCard,
                    activity,
                    CallbackDispatcher2(2)
                )
            }
        } catch (e: IllegalArgumentException) {
            // Only an IllegalArgumentException from the ad load is caught, and it is logged rather
            // than shown.
            logToCrashlytics(fragment.mContext, "Error with loadExpandableBannerAd")
        }
    }
}
