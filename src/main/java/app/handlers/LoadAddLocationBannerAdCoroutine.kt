/*
 * Loads an expandable banner into the add-location screen after 500 ms, unless y() is false or the
 * activity is missing or destroyed.
 */
package app.handlers

import ads.AdHelper
import ads.CallbackDispatcher2
import com.torteren.locator.location.areacalculator.map.areacodes.ui.AddNewLocationFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.logToCrashlytics
import kotlinx.coroutines.delay

internal suspend fun AddNewLocationFragment.loadAddLocationBannerAdCoroutine() {
    if (!y()) return
    if (activity == null || requireActivity().isDestroyed) return
    delay(500)
    try {
        // activity is read again after the delay, and if it was detached meanwhile nothing loads.
        activity?.let { activity ->
            AdHelper.loadExpandableBannerAd(
                binding.bannerFrame,
                binding.bannerCard,
                activity,
                CallbackDispatcher2(2)
            )
        }
    } catch (e: IllegalArgumentException) {
        logToCrashlytics(mContext, "Error with loadExpandableBannerAd")
    }
}
