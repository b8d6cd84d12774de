/*
 * Loads an expandable banner into the speedometer screen after 500 ms, unless the fragment is not
 * added or its activity is missing or destroyed; an IllegalArgumentException is logged to
 * Crashlytics.
 */
package app.handlers

import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import ads.AdHelper
import ads.CallbackDispatcher2
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SpeedoMeterFragment
import com.torteren.locator.location.areacalculator.map.areacodes.utils.logToCrashlytics
import kotlinx.coroutines.delay

internal suspend fun SpeedoMeterFragment.loadSpeedoBannerAdCoroutine() {
    if (!isAdded) return
    if (activity == null || requireActivity().isDestroyed) return
    delay(500)
    try {
        // The binding views are cast to FrameLayout and CardView, and a ClassCastException from
        // those casts is not covered by the catch below.
        activity?.let { activity ->
            AdHelper.loadExpandableBannerAd(
                binding.adContainer as FrameLayout,
                binding.adCard as CardView,
                activity,
                CallbackDispatcher2(2)
            )
        }
    } catch (e: IllegalArgumentException) {
        logToCrashlytics(mContext, "Error with loadExpandableBannerAd")
    }
}
