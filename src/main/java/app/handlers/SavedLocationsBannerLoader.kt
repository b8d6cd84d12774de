/*
 * Loads an expandable banner into a SavedLocationsFragment's ad container and card after 500 ms.
 * It skips the load if the fragment is detached or its activity is missing or destroyed.
 */
package app.handlers

import ads.AdHelper
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SavedLocationsFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.logToCrashlytics
import kotlinx.coroutines.delay

object SavedLocationsBannerLoader {
    suspend fun loadSavedLocationsBanner(fragment: SavedLocationsFragment) {
        if (!fragment.isAdded) return
        val activity = fragment.activity
        if (activity == null || activity.isDestroyed) return
        delay(500L)
        try {
            // The activity is read again after the delay, so a fragment detached during the wait
            // skips the load.
            fragment.activity?.let { act ->
                AdHelper.loadExpandableBannerAd(
                    fragment.binding.adContainer as FrameLayout,
                    fragment.binding.adCard as CardView,
                    act,
                    { }
                )
            }
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException is logged here, and any other exception reaches the
            // caller.
            logToCrashlytics(fragment.mContext, "Error with loadExpandableBannerAd")
        }
    }
}
