/*
 * Loads an expandable banner ad into the area calculator fragment's ad container and card after a
 * half-second pause. It returns without loading when the fragment is not added, or when its
 * activity is null or destroyed.
 */
package app.handlers

import ads.AdHelper
import ads.CallbackDispatcher2
import com.torteren.locator.location.areacalculator.map.areacodes.ui.AreaCalculateFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.logToCrashlytics
import kotlinx.coroutines.delay

class AreaCalculateBannerAd(private val fragment: AreaCalculateFragment) {
    suspend operator fun invoke() {
        if (!fragment.isAdded) return
        val activity = fragment.activity
        if (activity == null || activity.isDestroyed) return

        delay(500)

        try {
            // The activity is read again after the delay, because the fragment can lose it during
            // the pause; a null value ends the call without loading.
            val hostActivity = fragment.activity ?: return
            val binding = fragment.binding
            AdHelper.loadExpandableBannerAd(
                binding.adContainer,
                binding.adCard,
                hostActivity,
                CallbackDispatcher2(2)
            )
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from the ad load is logged and not rethrown, so the
            // coroutine finishes normally.
            fragment.mContext.logToCrashlytics("Error with loadExpandableBannerAd")
        }
    }
}
